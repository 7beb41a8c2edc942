/*
 * Gson adapter that turns a JSON null or the literal text "null" into an empty string when
 * reading, while writing null back as JSON null.
 */
package com.welnetix.baselibrary.network.interceptor

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringNullAdapter : TypeAdapter<String>() {
    override fun write(writer: JsonWriter, value: String?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }

    override fun read(reader: JsonReader): String {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }
        // Numeric tokens come back as their text, so 42 reads as "42".
        val string = reader.nextString()
        if(string == "null")
            return ""
        return string
    }
}

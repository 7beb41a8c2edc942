/*
 * Gson adapter for nullable doubles that writes null as JSON null but reads null, "null" or an
 * empty string as 0.0.
 */
package com.welnetix.baselibrary.network.interceptor

import android.text.TextUtils
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DoubleDefault0Adapter : TypeAdapter<Double?>() {
    override fun write(writer: JsonWriter, value: Double?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }

    override fun read(reader: JsonReader): Double {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0.00
        }
        // nextString also accepts numeric tokens, so both 1.5 and "1.5" parse; any other text
        // throws NumberFormatException.
        val stringValue = reader.nextString()
        return if ("null" == stringValue || TextUtils.isEmpty(stringValue)) 0.00 else java.lang.Double.parseDouble(stringValue)
    }
}

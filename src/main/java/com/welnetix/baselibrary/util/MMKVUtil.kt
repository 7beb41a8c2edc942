/*
 * Wraps the default MMKV instance with typed get and put calls, each reading or writing one key.
 * init must run before the first get, put or clearAll, because those create the instance on first
 * use through the lazy field.
 */
package com.welnetix.baselibrary.util

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Key-value storage of the session, keys in MMKVKey. A key never written reads as the given
 * default.
 */
object MMKVUtil {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // decodeString may return null, so the Elvis operator falls back to defaultValue.
        return mmkv.decodeString(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double = mmkv.decodeDouble(key, defaultValue)

    fun putDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    /**
     * Removes every key, firstOpen included.
     */
    fun clearAll() {
        mmkv.clearAll()
    }
}

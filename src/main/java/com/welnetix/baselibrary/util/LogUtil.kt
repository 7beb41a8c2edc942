/*
 * Thin wrapper over android.util.Log that prints only when AppUtils reports a debuggable build,
 * formatting arguments with the default locale. The one-argument overloads log under a fixed tag.
 */
package com.welnetix.baselibrary.util

import android.util.Log
import java.util.Locale

/**
 * 日志打印
 */
class LogUtil private constructor() {
    companion object {
        private const val TAG = "WelneTix"
        private fun isLoggable(): Boolean {
            return AppUtils.isDebug()
        }

        fun i(tag: String, fmt: String, vararg args: Any?) {
            if (isLoggable()) {
                Log.i(tag, format(fmt, *args))
            }
        }

        fun i(msg: String) {
            // The message is passed as the format with no arguments, so format returns it as is
            // and a % in it is never interpreted.
            i(TAG, msg)
        }

        fun d(tag: String, fmt: String, vararg args: Any?) {
            if (isLoggable()) {
                Log.d(tag, format(fmt, *args))
            }
        }

        fun d(msg: String) {
            d(TAG, msg)
        }

        fun w(tag: String, fmt: String, vararg args: Any?) {
            if (isLoggable()) {
                Log.w(tag, format(fmt, *args))
            }
        }

        fun w(msg: String) {
            w(TAG, msg)
        }

        fun e(tag: String, fmt: String, vararg args: Any?) {
            if (isLoggable()) {
                Log.e(tag, format(fmt, *args))
            }
        }

        fun e(msg: String) {
            e(TAG, msg)
        }

        fun e(tag: String, t: Throwable, fmt: String, vararg args: Any?) {
            if (isLoggable()) {
                Log.e(tag, format(fmt, *args), t)
            }
        }

        private fun format(fmt: String, vararg args: Any?): String {
            // Without arguments the text skips String.format and stays literal; with them, the
            // default locale decides digits and separators.
            return if (args.isNotEmpty()) String.format(Locale.getDefault(), fmt, *args) else fmt
        }
    }
}

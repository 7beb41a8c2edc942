/*
 * Runtime exception carrying a numeric error code, built only through of(); its toString yields
 * just the code, for example "503", leaving the message to getMessage.
 */
package com.welnetix.baselibrary.network.exception

/**
 * @param code 错误码
 * @param message 错误信息
 */
class NetworkErrorCodeException private constructor(
    /** 错误码  */
    val code: Int,
    message: String
) : RuntimeException(message) {

    override fun toString(): String {
        return "$code"
    }

    companion object {
        /**
         * 构建一个自定义的网络错误实例
         */
        fun of(code: Int, message: String): NetworkErrorCodeException {
            return NetworkErrorCodeException(code, message)
        }
    }
}

/*
 * Runtime exception with a numeric code and message, created only through of(); toString prints
 * both, so of(500, "x") gives "exception code is 500 msg is x".
 */
package com.welnetix.baselibrary.network.exception

/**
 * @param code 错误码
 * @param message 错误信息
 */
class NetworkException private constructor(
    /** 错误码  */
    val code: Int,
    message: String
) : RuntimeException(message) {


    override fun toString(): String {
        return "exception code is $code msg is $message"
    }

    companion object {
        /**
         * 构建一个自定义的网络错误实例
         */
        fun of(code: Int, message: String): NetworkException {
            return NetworkException(code, message)
        }
    }
}

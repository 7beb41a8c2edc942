/*
 * Groups the integer status codes the network layer compares against as constants on the companion
 * of a source-retained annotation. They are read as ErrorCode.OK, and the annotation itself leaves
 * nothing in compiled classes.
 */
package com.welnetix.baselibrary.network.exception

@Retention(AnnotationRetention.SOURCE)
annotation class ErrorCode {
    companion object {
        const val OK = 200

        const val UNAUTHORIZED = 401 // 未授权
        const val ERROR = 500 // 请求错误
        const val DEVICE_RENEWAL = 501 // 设备服务续费
        const val TOKEN_OVERDUE = 502 // token 过期
        const val USER_PASSWORD_ERROR = 503 // 密码错误
        const val VERIFY_CODE_ERROR = 504 //  验证码输入有误，请重试
        const val REGISTER_FAIL = 506 // 服务器注册失败，请稍后再试
        /**
         * These two payment results use 1 and 2 rather than the 5xx range shared by the server
         * codes around them.
         */
        const val CREDIT_CARD_PAY_SUCCESS = 1 // 信用卡去支付成功
        const val CREDIT_CARD_PAY_FAIL = 2 // 信用卡去支付失败
        const val USER_NO_EXIST = 508 // 账户不存在
        const val USER_HAS_EXIST = 509 // 用户已存在
        const val EMAIL_FORMAT_ERROR = 510 // 邮箱格式错误
        const val VERIFY_CODE_EXPIRE = 511 // 验证码过期
        const val NO_SHARE_MYSELF = 512 // 不能共享给自己
        const val DEVICE_HAS_BOUND = 513 // 设别以绑定
        const val DEVICE_HAS_BIND = 514 // 设别以绑定
        const val DEVICE_NOT_EXIST = 515 // 设备不存在

        const val CUSTOM_FIRST = 600 //自定义错误码从这里开始
        const val VALUE_IS_NULL = 601

    }
}

/*
 * Copies three entries of the SDK result map into read-only properties. A null map or a missing
 * key leaves that property null, and toString then prints null.
 */
package com.welnetix.tracker.alipay

/**
 * 支付宝支付结果，由SDK返回的Map解析
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
            memo = it["memo"]
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}

/*
 * Envelope for each response; getResult treats code 200 as success.
 */
package com.welnetix.baselibrary.network.base

data class BaseResponse<T>(
    var code: Int = 0,
    val message: String? = null,
    val redirect: String? = null,
    val data: T? = null
)

/*
 * Logs each request URL with the time taken by everything after this interceptor in the chain,
 * returning the response unchanged.
 */
package com.welnetix.baselibrary.network.interceptor

import com.welnetix.baselibrary.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 响应日志拦截器
 */
class CommonResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Both timestamps are in milliseconds, so the logged difference is in ms.
        val startNs = System.currentTimeMillis() // 请求开后时间
        val request = chain.request() // 请求
        val response = chain.proceed(request) // 响应
        val endNs = System.currentTimeMillis() // 响应结束时间
        LogUtil.d("BaseNetworkApi","url=${request.url}, requestTime=${endNs - startNs}ms")
        return response
    }
}

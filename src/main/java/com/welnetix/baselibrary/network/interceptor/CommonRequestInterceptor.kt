/*
 * OkHttp interceptor that rebuilds each request with device brand and model headers, the stored
 * token and a signature derived from its parameters before passing it down the chain.
 */
package com.welnetix.baselibrary.network.interceptor

import android.os.Build
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class CommonRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        //添加参数

        builder.addHeader("brand", Build.BRAND)
        builder.addHeader("model", Build.MODEL)

        val list = ArrayList<String>()

        if (request.method == "GET") {
            val url = request.url.newBuilder().build()
            // The names form a set, so a repeated key contributes once, and queryParameter returns
            // its first value in decoded form.
            val iterator = url.queryParameterNames
            for (name in iterator) {
                val value = url.queryParameter(name)
                LogUtil.e(request.method + "请求参数", "$name," + value)
                list.add(name + value)
            }
        } else if (request.method == "POST") {
            // POST bodies other than forms add nothing, leaving the signature as the hash of the
            // key alone; form pairs are taken in their encoded form, unlike the decoded GET
            // values.
            if (request.body is FormBody) {
                val requestBody = request.body as FormBody
                for (i in 0 until requestBody.size) {
                    val name = requestBody.encodedName(i)
                    val value = requestBody.encodedValue(i)
                    LogUtil.e(request.method + "请求参数", "$name," + value)
                    list.add(name + value)
                }
            }
        }

        // 签名：密钥 + 排序后的参数拼接，再取 MD5
        val sign = if (list.size > 0) {
            // Each entry is name and value joined without a separator; for b=2&a=1 the sorted list
            // is a1, b2, so the hash input is the key followed by a1b2.
            list.sort()
            Utils.get32Md5Value(Utils.SECRET_KEY + list.joinToString(separator = ""))
        } else {
            Utils.get32Md5Value(Utils.SECRET_KEY)
        }
        builder.addHeader("token", MMKVUtil.getString("token"))
        builder.addHeader("sign", sign)
        return chain.proceed(builder.build())
    }
}

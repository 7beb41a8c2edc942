/*
 * Builds a Retrofit service for the interface given as the subclass's type argument, and maps its
 * responses to Kotlin Result values. On first access to service, getRetrofit sets up Gson with
 * custom adapters, picks an OkHttp client and creates the proxy for the class found by reflection.
 * The two stock clients live in the companion object, so every subclass shares them. Request
 * methods pass getResult a suspend block that returns a BaseResponse, and it maps codes and
 * messages to success or failure.
 */
package com.welnetix.baselibrary.network.base

import com.welnetix.baselibrary.network.exception.NetworkErrorCodeException
import com.welnetix.baselibrary.network.exception.NetworkException
import com.welnetix.baselibrary.network.interceptor.CommonRequestInterceptor
import com.welnetix.baselibrary.network.interceptor.CommonResponseInterceptor
import com.welnetix.baselibrary.network.interceptor.DoubleDefault0Adapter
import com.welnetix.baselibrary.network.interceptor.StringNullAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * 网络请求基类
 */
abstract class BaseNetworkApi<I>(private val baseUrl: String) : IService<I> {

    /**
     * Created once, on first access, so subclass overrides of getRetrofit and getBaseUrl apply.
     */
    val service: I by lazy {
        getRetrofit().create(getServiceClass())
    }

    protected open fun getRetrofit(): Retrofit {

        // String and Double values are decoded through the registered adapters instead of Gson's
        // defaults.
        val gson =
            GsonBuilder().registerTypeAdapter(String::class.java, StringNullAdapter())
                .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
                .create()
        return Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    protected open fun getCustomInterceptor(): Interceptor? = null

    protected open fun getBaseUrl(): String = baseUrl

    /**
     * Whether requests and responses are logged in full.
     */
    protected open fun needDevelopInterceptor(): Boolean = AppUtils.isDebug()

    /**
     * Needs a direct subclass whose type argument is a concrete class, or the casts throw
     * ClassCastException.
     */
    private fun getServiceClass(): Class<I> {

        val genericSuperclass = javaClass.genericSuperclass
        val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return type as Class<I>
    }

    private fun getOkHttpClient(): OkHttpClient {
        // A custom client wins; otherwise the debug check chooses the logging client.
        return getCustomOkHttpClient() ?: if (needDevelopInterceptor()) developOkHttpClient else defaultOkHttpClient
    }

    protected open fun getCustomOkHttpClient(): OkHttpClient? {
        return null
    }

    /**
     * 请求重试，由于是kotlin挂起函数无法使用retry
     */
    protected suspend fun <T> getResult(block: suspend () -> BaseResponse<T>): Result<T> {
        // With RETRY_COUNT = 1 the loop runs only for i = 1, so there is one attempt.
        var i = 1
        while (i < RETRY_COUNT + 1) {
            try {
                val response = block()

                // Example: code 200 with null data and an unrelated message yields success("200").
                if (response.code == 200) {
                    val data = response.data
                    if (data != null && data != "") {
                        return Result.success(data)
                    }
                    // 支付成功且无数据时返回"1"
                    if (response.code == 200 && response.message == "支付成功") {
                        return Result.success("1" as T)
                    }
                    // 无数据时返回状态码
                    return Result.success(response.code.toString() as T)

                } else if (response.code != 500 || response.message != "支付失败") {
                    throw NetworkErrorCodeException.of(response.code, "exception code is " + response.code + ",response code not 200")
                } else {
                    // 支付失败时返回"2"
                    return Result.success("2" as T)
                }
            } catch (throwable: Throwable) {
                // Rethrown so that coroutine cancellation propagates and is not turned into a
                // Result.
                if (throwable is CancellationException) throw throwable
                LogUtil.e("BaseNetworkApi-->Throwable", "${throwable.message}")
                // The NetworkErrorCodeException thrown above is caught here and returned as a
                // failure.
                if (throwable is NetworkException) {
                    return Result.failure(throwable)
                } else if (throwable is NetworkErrorCodeException) {
                    return Result.failure(throwable)
                } else if (throwable is HttpException) {
                    // HttpException and any other throwable fall through to the next attempt.
                    throwable.code()
                }
            }
            i++
        }
        // Reached only when every attempt threw a throwable that was not returned above.
        return Result.failure(NetworkException.of(601, "unknown"))
    }

    companion object {

        const val TAG = "BaseNetworkApi"
        private const val RETRY_COUNT = 1

        /**
         * Every call, connect, read and write timeout is 10 seconds; interceptors run in the order
         * added.
         */
        private val defaultOkHttpClient: OkHttpClient by lazy {

            val builder = OkHttpClient.Builder()
                .callTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)

            builder.addInterceptor(CommonRequestInterceptor())
            builder.addInterceptor(CommonResponseInterceptor())
            builder.build()
        }

        /**
         * The default client with a logging interceptor, sharing its pool and dispatcher.
         */
        private val developOkHttpClient: OkHttpClient by lazy {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Logging is added after the common interceptors, so it sees requests after they have
            // changed them.
            defaultOkHttpClient.newBuilder().addInterceptor(loggingInterceptor).build()
        }
    }
}

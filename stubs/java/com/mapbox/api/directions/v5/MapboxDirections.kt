// Stands in for Mapbox Directions' MapboxDirections client, whose routing is a web service that can't be had here:
// every request fails on the main looper, as an unreachable service would, and the app falls back to its own estimate.
package com.mapbox.api.directions.v5

import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.RouteOptions
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class MapboxDirections private constructor(val accessToken: String?, val routeOptions: RouteOptions) {
    private val call: Call<DirectionsResponse> = object : Call<DirectionsResponse> {
        private var executed = false
        private var canceled = false

        override fun execute(): Response<DirectionsResponse> = throw failure()

        // Retrofit throws IllegalStateException when one call is enqueued twice, but this call
        // posts a second failure instead.
        override fun enqueue(callback: Callback<DirectionsResponse>) {
            executed = true
            Handler(Looper.getMainLooper()).post { callback.onFailure(this, failure()) }
        }

        override fun isExecuted() = executed

        override fun cancel() {
            canceled = true
        }

        override fun isCanceled() = canceled

        override fun clone(): Call<DirectionsResponse> = MapboxDirections(accessToken, routeOptions).call

        // Retrofit's request() returns the call's HTTP request, while this one always throws.
        override fun request(): Request = throw UnsupportedOperationException("no directions service")

        override fun timeout(): Timeout = Timeout.NONE
    }

    private fun failure() = IOException("No directions service is reachable")

    fun enqueueCall(callback: Callback<DirectionsResponse>) = call.enqueue(callback)

    fun cancelCall() = call.cancel()

    class Builder {
        private var accessToken: String? = null
        private var routeOptions: RouteOptions? = null

        fun accessToken(token: String?) = apply { accessToken = token }

        fun routeOptions(options: RouteOptions) = apply { routeOptions = options }

        fun build() = MapboxDirections(accessToken, routeOptions!!)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/*
 * Exposes the tracker's backend calls as suspend functions. Each one hands a call on the inherited
 * mService to the inherited getResult and returns the Result it produces. The companion holds one
 * lazily built instance that callers share. The overridden getters give BaseNetworkApi its service
 * interface, base URL, the response keys code, data and msg, the success value 200, and whether to
 * add the develop interceptor.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.BuildConfig
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.HomeDataBean
import com.welnetix.tracker.bean.LiveDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.RechargeHistoryBean
import com.welnetix.tracker.bean.SleepTimeBean

class NetworkApi : BaseNetworkApi<INetworkService>() {

    companion object {
        /**
         * Built on first access. Kotlin's default lazy is synchronized, so threads racing on the
         * first read still get one shared instance.
         */
        val networkApi: NetworkApi by lazy {
            NetworkApi()
        }
    }

    override fun getService() = INetworkService::class.java

    /**
     * BuildConfig values are fixed per build variant, so the base URL changes only by building a
     * different variant.
     */
    override fun getBaseUrl(): String = BuildConfig.BASE_URL
    override fun getResponseCodeKey(): String = "code"
    override fun getDataKey(): String = "data"
    override fun getMessageKey(): String = "msg"
    override fun getSuccessCode(): Int = 200
    /**
     * Only debug builds ask the base class for the develop interceptor.
     */
    override fun needDevelopInterceptor(): Boolean = BuildConfig.DEBUG

    suspend fun getDeviceData(deviceId: String, dayTime: String, petId: String): Result<HomeDataBean> {
        return getResult {
            mService.getDeviceData(deviceId, dayTime, petId)
        }
    }

    suspend fun getActiveTimeByDay(deviceId: String, dayTime: String, petId: String): Result<ActiveTimeBean> {
        return getResult {
            mService.getActiveTimeByDay(deviceId, dayTime, petId)
        }
    }

    suspend fun getSleepTimeByDay(deviceId: String, dayTime: String, petId: String): Result<SleepTimeBean> {
        return getResult {
            mService.getSleepTimeByDay(deviceId, dayTime, petId)
        }
    }

    /**
     * Unlike the day-based calls above, which take a dayTime string, this call takes a Long range.
     */
    suspend fun getHistoryByDay(deviceId: String, fromTime: Long, toTime: Long): Result<List<HistoryDataBean>> {
        return getResult {
            mService.getHistoryByDay(deviceId, fromTime, toTime)
        }
    }

    /**
     * Setter calls are typed as Result<String>, not as a bean.
     */
    suspend fun setGoal(deviceId: String, goalTime: Int): Result<String> {
        return getResult {
            mService.setGoal(deviceId, goalTime)
        }
    }

    suspend fun getMapDeviceStatus(deviceId: String): Result<MapDeviceBean> {
        return getResult { mService.getMapDeviceStatus(deviceId) }
    }


    suspend fun setupDeviceLiveStatus(deviceId: String, liveState: Int): Result<String> {
        return getResult {
            mService.setupDeviceLiveStatus(deviceId, liveState)
        }
    }

    suspend fun getPetLivePoint(deviceId: String, timeStamp: Long): Result<LiveDataBean> {
        return getResult { mService.getPetLivePoint(deviceId, timeStamp) }
    }

    /**
     * Looked up by userId rather than deviceId, returning a list for the user.
     */
    suspend fun getCards(userId: String): Result<List<RechargeDeviceBean>> {
        return getResult {
            mService.getCards(userId)
        }
    }

    suspend fun getRechargeHistory(deviceId: String): Result<List<RechargeHistoryBean>> {
        return getResult { mService.getRechargeHistory(deviceId) }
    }


}

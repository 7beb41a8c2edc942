/*
 * Toggles a device's live mode on the server and keeps polling its live point, exposing each
 * response as a Result LiveData. getPetLivePoint fetches once, then arms a ten-second
 * CountDownTimer whose onFinish calls getPetLivePoint again. One call therefore starts a loop that
 * runs until onCleared cancels the timer, and mCountDownTimer holds at most one timer at a time.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.LiveDataBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class MapLiveViewModel : ViewModel() {

    val mMapLiveLiveData = MutableLiveData<Result<LiveDataBean>>()
    val mMapLiveStatusLiveData = MutableLiveData<Result<String>>()
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Unix time in seconds, taken once at construction: 1234567890123 ms becomes 1234567890. This
     * class never updates it, so every poll sends the same value unless a caller reassigns it.
     */
    var mGetPetLivePointTimeStamp = System.currentTimeMillis() / 1000

    fun setupDeviceLiveStatus(activity: BaseActivity<*>, deviceId: String, liveState: Int) {
        activity.showLoading(true)
        viewModelScope.launch {
            mMapLiveStatusLiveData.value = NetworkApi.setupDeviceLiveStatus(deviceId, liveState)
        }
    }

    fun getPetLivePoint(deviceId: String) {
        viewModelScope.launch {
            mMapLiveLiveData.value = NetworkApi.getPetLivePoint(deviceId, mGetPetLivePointTimeStamp)
        }
        // The timer is armed right after the request is launched, not after the reply, so requests
        // start ten seconds apart however long each one takes.
        countDownGetData(deviceId)
    }

    // Requests the live point again after 10 seconds
    private fun countDownGetData(deviceId: String) {
        // Cancels any earlier timer so repeated calls never leave two polling loops running.
        stopGetData()
        mCountDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(time: Long) {
            }

            override fun onFinish() {
                getPetLivePoint(deviceId)
            }
        }.start()
    }

    private fun stopGetData() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the timer would keep firing and issuing requests after the ViewModel is
        // cleared.
        stopGetData()
    }

}

/*
 * Fetches a pet tracker's activity, sleep, history and goal data from NetworkApi and publishes
 * each reply to its own LiveData. Every request method follows one path: it turns on the given
 * activity's loading indicator, launches a coroutine in viewModelScope, awaits the NetworkApi call
 * and assigns the returned Result to the matching LiveData.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.SleepTimeBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class DataDetailViewModel : ViewModel() {
    /**
     * Each LiveData holds a Result, so observers receive failures as values. The two
     * ActiveTimeBean streams stay separate so that per-day and per-pet replies reach different
     * observers.
     */
    val mActiveDetailLiveData = MutableLiveData<Result<ActiveTimeBean>>()
    val mSleepDetailLiveData = MutableLiveData<Result<SleepTimeBean>>()
    val mHistoryDetailLive = MutableLiveData<Result<List<HistoryDataBean>>>()
    val mSetGoalLiveData = MutableLiveData<Result<String>>()
    val mPetActivityInfoLiveData = MutableLiveData<Result<ActiveTimeBean>>()

    fun getActiveTimeByDay(activity: BaseActivity<*>, deviceId: String, dayTime: String, petId: String) {
        activity.showLoading(true)
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        // Clearing the ViewModel cancels the coroutine, and then no result is published.
        viewModelScope.launch {
            val result = NetworkApi.getActiveTimeByDay(deviceId, dayTime, petId)
            mActiveDetailLiveData.value = result
        }
    }

    fun getSleepTimeByDay(activity: BaseActivity<*>, deviceId: String, dayTime: String, petId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.getSleepTimeByDay(deviceId, dayTime, petId)
            mSleepDetailLiveData.value = result
        }
    }

    /**
     * fromTime and toTime are passed through unchanged as the requested time range.
     */
    fun getHistoryByDay(activity: BaseActivity<*>, deviceId: String, fromTime: Long, toTime: Long) {
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.getHistoryByDay(deviceId, fromTime, toTime)
            mHistoryDetailLive.value = result
        }
    }

    fun setGoal(activity: BaseActivity<*>, deviceId: String, goalTime: Int) {
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.setGoal(deviceId, goalTime)
            mSetGoalLiveData.value = result
        }
    }

    fun getPetActivityDetailInfo(activity: BaseActivity<*>, petId: String, deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.getPetActivityDetailInfo(petId, deviceId)
            mPetActivityInfoLiveData.value = result
        }
    }
}

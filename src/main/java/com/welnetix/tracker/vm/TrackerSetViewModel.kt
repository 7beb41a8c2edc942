/*
 * Sends the tracker settings screen's requests to the server and hands each result back through
 * LiveData. Each method first turns on the caller's loading indicator, then launches a coroutine
 * in viewModelScope that calls NetworkApi and stores the returned Result in a MutableLiveData kept
 * for that operation alone. Nothing here turns the loading indicator off. The calls share no state
 * except the user id read through MMKVUtil.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.retrofit2.NetworkApi

import kotlinx.coroutines.launch

class TrackerSetViewModel : ViewModel() {

     /**
      * Unlike the other fields, a successful bind carries a DeviceDetailBean rather than a String.
      */
     val  mAddBindDeviceLiveData= MutableLiveData<Result<DeviceDetailBean>>()
     val  mLedSwitchLiveData= MutableLiveData<Result<String>>()
     val  mTurnoffLiveData= MutableLiveData<Result<String>>()
     val  mReportIntervalLiveData= MutableLiveData<Result<String>>()
     val  mSetLiveTimeLiveData= MutableLiveData<Result<String>>()
     val  mUnbindDeviceLiveData= MutableLiveData<Result<String>>()
     val  mAssignOtherTrackerLiveData= MutableLiveData<Result<String>>()

    /**
     * Only this method takes a nullable activity: when it is null, the loading call is skipped but
     * the request is still sent.
     */
    fun setLedSwitch(activity: BaseActivity<*>?, deviceInfoId: String, ledSwitch: Int) {
        activity?.showLoading(true)
        viewModelScope.launch {
            // Setting value directly is allowed because viewModelScope runs on the main
            // dispatcher, and clearing the ViewModel cancels the coroutine before any value is
            // set.
            mLedSwitchLiveData.value=NetworkApi.setLedSwitch(deviceInfoId,ledSwitch)
        }
    }

    fun turnOff(activity: BaseActivity<*>, deviceInfoId: String, turnOff: Int=0) {
        activity.showLoading(true)
        viewModelScope.launch {
            mTurnoffLiveData.value=NetworkApi.turnoff(deviceInfoId,turnOff)
        }
    }

    fun reportInterval(activity: BaseActivity<*>, deviceInfoId: String,gnssInterval: Int) {
        activity.showLoading(true)
        viewModelScope.launch {
            mReportIntervalLiveData.value=NetworkApi.reportInterval(deviceInfoId,gnssInterval)
        }
    }

    fun setLiveTime(activity: BaseActivity<*>, deviceId: String,liveTime: Int) {
        activity.showLoading(true)
        viewModelScope.launch {
            mSetLiveTimeLiveData.value=NetworkApi.setLiveTime(deviceId,liveTime)
        }
    }

    fun unbindDevice(activity: BaseActivity<*>,deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The user id is read inside the coroutine here, while bindDevice reads it before
            // launching; both reads happen on the main thread.
            val userId= MMKVUtil.getString("userId")
            mUnbindDeviceLiveData.value=NetworkApi.unbindDevice(userId,deviceId)
        }
    }

    fun bindDevice(activity: BaseActivity<*>,deviceOutId: String) {
        activity.showLoading(true)
        val userId= MMKVUtil.getString("userId")
        viewModelScope.launch {
            mAddBindDeviceLiveData.value=NetworkApi.bindDevice(userId,deviceOutId)
        }
    }

    fun assignOtherPetTracker(activity: BaseActivity<*>, petId: String,originDeviceId: String,assignDeviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            val userId= MMKVUtil.getString("userId")
            mAssignOtherTrackerLiveData.value=NetworkApi.assignOtherPetTracker(userId,petId,originDeviceId,assignDeviceId)
        }
    }
}

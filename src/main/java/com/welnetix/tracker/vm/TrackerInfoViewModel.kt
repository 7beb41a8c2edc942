/*
 * Fetches tracker device data from the network and publishes each response, wrapped in a Kotlin
 * Result, to its own LiveData for the screen to observe. Each method first calls showLoading on
 * the given activity. It then launches a coroutine in viewModelScope that assigns NetworkApi's
 * result to the matching LiveData. The four calls share no state apart from the userId read from
 * MMKV.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class TrackerInfoViewModel : ViewModel() {


    // 设备列表
    val getDeviceListLiveData = MutableLiveData<Result<List<DeviceBean>>>()

    // 未绑定设备列表
    val mUnbindTrackerListLiveData = MutableLiveData<Result<List<DeviceBean>>>()

    // 设备详情
    val mDeviceDetailLiveData = MutableLiveData<Result<DeviceDetailBean>>()

    // 宠物手环地图实时位置
    val mTrackerInfoLiveData = MutableLiveData<Result<MapDeviceBean>>()

    // 设备列表获取
    fun getDeviceList( activity: BaseActivity<*>,type: Int) {
        activity.showLoading(true)
        // viewModelScope cancels the request when the ViewModel is cleared, so no value is
        // assigned after that.
        viewModelScope.launch {
            // userId is re-read from MMKV on every call; type is forwarded unchanged.
            getDeviceListLiveData.value = NetworkApi.getDeviceList(
                MMKVUtil.getString(
                    "userId"
                ), type
            )
        }
    }


    // 设备详情
    fun getDeviceDetail(activity: BaseActivity<*>,deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            mDeviceDetailLiveData.value = NetworkApi.getDeviceDetail(deviceId)
        }
    }

    // 宠物手环地图实时位置
    fun getPetTrackerInfo(activity: BaseActivity<*>,deviceId: String) {
        // Passes false, whereas the other three fetches pass true.
        activity.showLoading(false)
        viewModelScope.launch {
            mTrackerInfoLiveData.value = NetworkApi.getPetTrackerInfo(deviceId)
        }
    }

    // 未绑定设备列表
    fun getUnbindTrackerList(activity: BaseActivity<*>) {
        activity.showLoading(true)
        viewModelScope.launch {
            mUnbindTrackerListLiveData.value = NetworkApi.getUnboundDevices(
                MMKVUtil.getString(
                    "userId"
                )
            )
        }
    }
}

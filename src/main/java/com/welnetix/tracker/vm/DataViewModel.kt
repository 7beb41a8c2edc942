/*
 * Loads the home screen's bound-pet list and one device's daily data through NetworkApi in
 * viewModelScope, publishing each outcome, success or failure, as a Result in its own LiveData.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.HomeDataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class DataViewModel : ViewModel() {

    /**首页宠物list*/
    val mHomePetLiveData = MutableLiveData<Result<MutableList<PetBean>?>>()

    /**设备日数据*/
    val mHomeDataLiveData = MutableLiveData<Result<HomeDataBean?>>()

    fun getHomeBindPetList(activity: BaseActivity<*>) {
        // The loading indicator cannot be dismissed by the user while the fetch runs.
        activity.showLoading(true, cancelable = false)
        getHomeBindPetList()
    }

    fun getHomeBindPetList() {
        // The user id is read from MMKV storage, so it must be saved before this call.
        val userId = MMKVUtil.getString("userId")

        viewModelScope.launch {
            // Result.map copies only a successful list into a mutable one; a failure passes
            // through unchanged.
            mHomePetLiveData.value = NetworkApi.getHomeBindPetList(userId).map { it.toMutableList() }
        }
    }

    fun getHomeDeviceData(deviceId: String, dayTime: String, petId: String) {
        viewModelScope.launch {
            // Each reply overwrites the previous value, so with overlapping requests the last one
            // to finish is what observers keep.
            mHomeDataLiveData.value = NetworkApi.getDeviceData(deviceId, dayTime, petId)
        }
    }

}

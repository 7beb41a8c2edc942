/*
 * Runs the requests for adding a tracker device. Each method turns on the given activity's loading
 * indicator, starts a coroutine in viewModelScope and sets the Result returned by NetworkApi on
 * its own LiveData. Because each request has its own LiveData, observers receive only the latest
 * result of that request, and the calls can be made in any order. The user id comes from MMKV
 * under the key "userId".
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class AddTrackerDeviceViewModel : ViewModel() {

    //    获取MACID
    val mGetMacLiveData = MutableLiveData<Result<String>>()
    fun getMacId(activity: BaseActivity<*>, deviceOutId: String) {
        activity.showLoading(true)
        // The user id is read before the coroutine starts.
        val userId = MMKVUtil.getString("userId")
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly and observers
            // are notified at once; if the ViewModel is cleared first, the coroutine is cancelled
            // and nothing is set.
            mGetMacLiveData.value = NetworkApi.getMacId(userId, deviceOutId)
        }
    }

    //    获取ICCID
    val mGetIccIdLiveData = MutableLiveData<Result<RechargeDeviceBean?>>()
    fun getIccId(activity: BaseActivity<*>, deviceOutId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            mGetIccIdLiveData.value = NetworkApi.getIccId(deviceOutId)
        }
    }

    //激活 未付款设备
    val mActiveDeviceLiveData = MutableLiveData<Result<String>>()
    /**
     * addStatus is passed unchanged to NetworkApi.updateStatus and is not checked here.
     */
    fun activeDevice(activity: BaseActivity<*>, deviceId: String, addStatus: Int) {
        activity.showLoading(true)
        viewModelScope.launch {
            mActiveDeviceLiveData.value = NetworkApi.updateStatus(deviceId, addStatus)
        }
    }

    //修改非免费设备付款状态
    val mUpdatePayDeviceStateLiveData = MutableLiveData<Result<String>>()
    fun updatePayDeviceState(activity: BaseActivity<*>, deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            mUpdatePayDeviceStateLiveData.value =
                NetworkApi.updatePayDeviceState(deviceId, userId)
        }
    }
}

/*
 * Runs the list, add, update and delete requests for Wi-Fi zones on behalf of an activity. Each
 * method first shows the activity's loading indicator. It then launches a coroutine in
 * viewModelScope, awaits one NetworkApi call and stores that call's Result in its own LiveData
 * field. The activity observes those fields to react.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.WiFiZoneBean
import com.welnetix.tracker.bean.WiFiZoneListBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class WiFiZoneViewModel : ViewModel() {

    /**
     * Each getWifiZoneList call overwrites this value, so observers see only the newest reply.
     */
    val mWiFiZoneListLiveData = MutableLiveData<Result<WiFiZoneListBean>>()
    /**
     * Add, update and delete each report through a separate field, so an observer knows which
     * request a reply answers.
     */
    val mAddWiFiZoneLiveData = MutableLiveData<Result<String>>()
    val mUpdateWiFiZoneLiveData = MutableLiveData<Result<String>>()
    val mDeleteWiFiZoneLiveData = MutableLiveData<Result<String>>()

    fun addWifiZone(activity: BaseActivity<*>, wiFiZoneBean: WiFiZoneBean) {
        activity.showLoading(true)
        // viewModelScope dispatches on the main thread, so value can be set directly. If the view
        // model is cleared first, the job is cancelled and nothing is posted.
        viewModelScope.launch {
            mAddWiFiZoneLiveData.value = NetworkApi.addWifiZone(
                wiFiZoneBean.deviceId,
                wiFiZoneBean.wifiZoneName,
                wiFiZoneBean.address,
                wiFiZoneBean.wifiMac,
                wiFiZoneBean.wifiName,
                wiFiZoneBean.longitude,
                wiFiZoneBean.latitude,
                wiFiZoneBean.type
            )
        }
    }

    fun updateWifiZone(activity: BaseActivity<*>, wiFiZoneBean: WiFiZoneBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            mUpdateWiFiZoneLiveData.value = NetworkApi.updateWifiZone(
                wiFiZoneBean.wifiZoneId,
                wiFiZoneBean.deviceId,
                wiFiZoneBean.wifiZoneName,
                wiFiZoneBean.address,
                wiFiZoneBean.wifiMac,
                wiFiZoneBean.wifiName,
                wiFiZoneBean.longitude,
                wiFiZoneBean.latitude,
                wiFiZoneBean.type
            )
        }
    }

    fun deleteWifiZone(activity: BaseActivity<*>, wiFiZoneBean: WiFiZoneBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Only wifiZoneId is sent, and the bean's other fields are ignored.
            mDeleteWiFiZoneLiveData.value = NetworkApi.removeWifiZone(wiFiZoneBean.wifiZoneId)
        }
    }

    fun getWifiZoneList(activity: BaseActivity<*>, deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            mWiFiZoneListLiveData.value = NetworkApi.getWifiZoneList(deviceId)
        }
    }
}

/*
 * Sends a device's LED colour, mode and switch state to the server and publishes the call's Result
 * in mSetLedLightLiveData for the observing screen.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class LedLightViewModel : ViewModel() {

    val mSetLedLightLiveData = MutableLiveData<Result<String>>()

    fun setLedLight(activity: BaseActivity<*>, mapDeviceBean: MapDeviceBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Every argument is read from the MapDeviceBean, so its led fields must hold the
            // wanted values before setLedLight is called.
            mSetLedLightLiveData.value = NetworkApi.setLedLight(mapDeviceBean.deviceServerId, mapDeviceBean.ledRedValue, mapDeviceBean.ledGreenValue, mapDeviceBean.ledBlueValue, mapDeviceBean.ledMode, mapDeviceBean.ledSwitch)
        }
    }

}

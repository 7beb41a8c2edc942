/*
 * Fetches the device cards for the stored user and exposes the Result through one LiveData, which
 * the activity observes after calling getCards.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class RechargeDeviceViewModel : ViewModel() {
    val mDeviceCardLiveData = MutableLiveData<Result<List<RechargeDeviceBean>>>()

    fun getCards(activity: BaseActivity<*>) {
        activity.showLoading(true)
        // The user id is read once, before the coroutine launches, so a change during the request
        // is not picked up.
        val userId = MMKVUtil.getString("userId")
        viewModelScope.launch {
            mDeviceCardLiveData.value = NetworkApi.getCards(userId)
        }
    }
}

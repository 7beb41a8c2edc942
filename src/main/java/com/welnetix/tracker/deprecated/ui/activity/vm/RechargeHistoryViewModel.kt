/*
 * Fetches a device's recharge history through NetworkApi and exposes the returned Result in a
 * LiveData for the screen to observe.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.RechargeHistoryBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class RechargeHistoryViewModel: ViewModel() {

    /**
     * RechargeHistoryList
     */
    val mRechargeHistoryListLiveData = MutableLiveData<Result<List<RechargeHistoryBean>?>>()

    fun getRechargeHistory(activity: BaseActivity<*>, deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here; the request is cancelled if the ViewModel is cleared first.
            mRechargeHistoryListLiveData.value = NetworkApi.getRechargeHistory(deviceId)
        }
    }
}

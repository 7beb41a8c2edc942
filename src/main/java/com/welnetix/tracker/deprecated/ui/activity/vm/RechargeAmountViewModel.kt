/*
 * Loads recharge plans into LiveData for an activity to observe. One call fetches the general plan
 * list, and the other fetches plans for the SIM given by iccId. Both show loading first and
 * publish the network Result as it is, including failures.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.LKSimListBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class RechargeAmountViewModel : ViewModel() {
    val mSetMealListLiveData = MutableLiveData<Result<List<SetMealBean>>>()
    val mLKSimSetMealListLiveData = MutableLiveData<Result<LKSimListBean>>()

    fun getSetMealList(activity: BaseActivity<*>) {
        activity.showLoading(true)
        viewModelScope.launch {
            mSetMealListLiveData.value = NetworkApi.getSetMealList()
        }
    }

    fun getSimSetMealList(activity: BaseActivity<*>, iccId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The second argument is a fixed code passed unchanged to every SIM plan request.
            mLKSimSetMealListLiveData.value = NetworkApi.getSimSetMealList(iccId, "CN00000827")
        }
    }
}

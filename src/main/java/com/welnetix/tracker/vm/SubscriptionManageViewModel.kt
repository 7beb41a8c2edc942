/*
 * Loads subscription orders, plan types, plan lists, subscription history and reactivation fees,
 * and submits refunds and status changes. Each public method launches its own coroutine in
 * viewModelScope and stores the Result returned by NetworkApi in a dedicated LiveData, so
 * observers check that Result for success or failure. No method depends on another. Repeated calls
 * each start a new coroutine, so a LiveData ends up holding whichever response arrives last.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.bean.PackageBean
import com.welnetix.tracker.bean.PackageTypeBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

/**
 * Subscription management viewmodel.
 */
class SubscriptionManageViewModel : ViewModel() {

    //订阅订单
    val mSubscriptionsOrderLiveData = MutableLiveData<Result<List<SubscriptionsOrderBean>>>()

    //套餐类型
    val mPackageTypeLiveData = MutableLiveData<Result<List<PackageTypeBean>>>()

    //套餐列表
    val mPackageListLiveData = MutableLiveData<Result<List<PackageBean>>>()

    //提交退订
    val mCommitRefundListLiveData = MutableLiveData<Result<String>>()

    //更新订阅状态
    val mUpdateStatusListLiveData = MutableLiveData<Result<String>>()

    //获取订阅记录
    val mSubscriptionsHistoryLiveData = MutableLiveData<Result<List<SubscriptionsOrderBean>>>()

    //获取重新激活的价格
    val mReactivationFeeLiveData = MutableLiveData<Result<Double>>()

    /**
     * 查询订阅订单
     */
    fun getSubscriptionsOrder() {
        // viewModelScope runs on the main dispatcher, which is why .value can be assigned
        // directly; if the ViewModel is cleared first, the coroutine is cancelled and the LiveData
        // is left unchanged.
        viewModelScope.launch {
            // The user id is read from MMKV at the moment of each call, not cached in the
            // ViewModel.
            val userId = MMKVUtil.getString("userId")
            mSubscriptionsOrderLiveData.value = NetworkApi.getSubscriptionsOrder(userId)
        }
    }

    /**
     * 查询套餐类型
     */
    fun getPackageType() {
        viewModelScope.launch {
            mPackageTypeLiveData.value = NetworkApi.getPackageType()
        }
    }

    /**
     * 查询套餐列表
     */
    fun getPackageList(planCategory: String) {
        // All categories share one LiveData, so switching categories quickly can show the list
        // from whichever request finished last.
        viewModelScope.launch {
            mPackageListLiveData.value = NetworkApi.getPackageList(planCategory)
        }
    }

    /**
     * 查询订阅记录
     */
    fun getSubscriptionsHistory(deviceId: String) {
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            mSubscriptionsHistoryLiveData.value = NetworkApi.getSubscriptionsHistory(userId, deviceId)
        }
    }

    /**
     * 提交退订
     */
    fun commitRefund(
        orderId: String,
        chargeId: String,
        amount: Int,
        subscriptionId: String,
        planName: String,
        refundDescription: String,
        deviceId: String,
        deviceOutId: String
    ) {
        viewModelScope.launch {
            // The currency is always "USD" here, and amount is forwarded as the caller's Int with
            // no conversion.
            mCommitRefundListLiveData.value = NetworkApi.commitRefund("USD",orderId,chargeId,amount,subscriptionId,planName,refundDescription,deviceId,deviceOutId)
        }
    }

    /**
     * 更新订阅状态
     */
    fun updateSubscriptionStatus(subscriptionId: String,status: Int) {
        // Only the String result is published; mSubscriptionsOrderLiveData is not refreshed until
        // getSubscriptionsOrder is called again.
        viewModelScope.launch {
            mUpdateStatusListLiveData.value = NetworkApi.updateSubscriptionStatus(subscriptionId,status)
        }
    }

    /**
     * 获取重新激活的价格
     */
    fun getReactivationFee(orderId: String) {
        viewModelScope.launch {
            mReactivationFeeLiveData.value = NetworkApi.getReactivationFee(orderId)
        }
    }

}

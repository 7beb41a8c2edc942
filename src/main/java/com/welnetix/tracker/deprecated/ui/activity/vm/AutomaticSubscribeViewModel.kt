/*
 * Cancels and starts device subscriptions. Each method turns on the activity's loading indicator,
 * calls NetworkApi inside a viewModelScope coroutine and sets the Result on its own LiveData for
 * the screen to observe.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class AutomaticSubscribeViewModel : ViewModel() {

    val mCancelSubscribeLiveData = MutableLiveData<Result<String>>()

    //    取消订阅
    fun cancelSubscriptions(activity: BaseActivity<*>, rechargeDeviceBean: RechargeDeviceBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The cancel request is built only from the bean's orderId, payType and
            // subscriptionsId, and sends no user id.
            mCancelSubscribeLiveData.value = NetworkApi.cancelSubscriptions(
                rechargeDeviceBean.orderId,
                rechargeDeviceBean.payType,
                rechargeDeviceBean.subscriptionsId
            )
        }
    }

    val mSubscribeLiveData = MutableLiveData<Result<PayResultBean>>()

    fun subscription(activity: BaseActivity<*>, setMealBean: SetMealBean, deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The user id and name are read from MMKV inside the coroutine, when the request is
            // built.
            val userId = MMKVUtil.getString("userId")
            val userName = MMKVUtil.getString("username")
            // The accountFee, subscriptionFee and period values of the meal are each sent as their
            // toString text, together with the device id and the stored user data.
            mSubscribeLiveData.value = NetworkApi.subscription(
                setMealBean.name, deviceId,
                setMealBean.accountFee.toString(),
                setMealBean.subscriptionFee.toString(),
                setMealBean.period.toString(),
                userId,
                userName
            )
        }
    }
}

/*
 * Requests payment orders for a chosen plan and device over two channels, and turns an Alipay
 * result status into user feedback. Each order method shows the loading state, reads the stored
 * user id and name, and sets the returned Result on its own LiveData for the activity to observe.
 * The activity then calls alipayResultCallback after the payment step, passing the status string
 * and the price it displayed.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.AlipayOrderBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.bean.WXPayOrderBean
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.PaymentResultActivity
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class PayCNViewModel : ViewModel() {
    /**
     * Holds the latest WeChat order Result. Each call overwrites it, so observers only see the
     * most recent response.
     */
    val mGetWxPayOrderLiveData = MutableLiveData<Result<WXPayOrderBean>>()
    val mGetAlipayOrderLiveData = MutableLiveData<Result<AlipayOrderBean>>()


    fun getWxPayOrder(activity: BaseActivity<*>, setMealBean: SetMealBean, deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            val username = MMKVUtil.getString("username")
            // The result is assigned with value rather than postValue, which works because
            // viewModelScope runs on the main dispatcher.
            mGetWxPayOrderLiveData.value = NetworkApi.getWxPayOrder(setMealBean, deviceId, userId, username)
        }
    }

    fun getAlipayOrder(activity: BaseActivity<*>, setMealBean: SetMealBean, deviceId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            val username = MMKVUtil.getString("username")
            mGetAlipayOrderLiveData.value = NetworkApi.getAlipayOrder(setMealBean, deviceId, userId, username)
        }
    }

    /**
     * The price is only used on the success path, where it is forwarded to the result screen as
     * the amount.
     */
    fun alipayResultCallback(activity: BaseActivity<*>, resultStatus: String?, price: Double) {
        // A null status falls to the generic failure toast, the same as any unlisted code.
        if (resultStatus != null) {
            when (resultStatus) {
                "9000" -> {//支付成功
                    activity.showToast(R.string.txt_pay_success)
                    LogUtil.e("WXPayEntryActivity", "支付成功")
                    val intent = Intent(activity, PaymentResultActivity::class.java)
                    intent.putExtra("amount",price)
                    // The result screen receives type 1 for this channel, together with the amount
                    // extra.
                    intent.putExtra("type",1)//支付宝充值
                    activity.startActivity(intent)
                }
                "8000" -> {//支付结果确认中
                    activity.showToast("支付结果确认中")
                }
                "5000" -> {//重复请求
                    activity.showToast("重复请求")
                }
                "6001" -> {//用户中途取消
                    activity.showToast(R.string.txt_cancel_pay)
                }
                "6002" -> {//网络连接出错
                    activity.showToast("网络异常")
                }
                else -> {//其他支付错误
                    activity.showToast(R.string.txt_pay_fail)
                }
            }
        } else {
            activity.showToast(R.string.txt_pay_fail)
        }
    }
}

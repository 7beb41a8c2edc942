/*
 * Shows the outcome of a payment, read from a PayResultBean under the "amount" extra: the device
 * id, the expiry date as dd/MM/yyyy and a countdown of the remaining days. For a first recharge,
 * it also asks the view model to update the device's pay state. On success it stores a bind flag
 * in MMKV, and on error it retries unless the error code equals the failure limit. The continue
 * button posts "payBack" so PaymentMethodActivity closes, opens pet-type setup for a first
 * recharge, and then finishes.
 */
package com.welnetix.tracker.ui.activity.subscribe

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityPaymentSuccessBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.AddTrackerDeviceViewModel
import com.welnetix.tracker.ui.activity.pet.first.FirstSetPetTypeActivity
import com.welnetix.tracker.util.Util

class PaymentSuccessActivity : BaseActivity<ActivityPaymentSuccessBinding>(ActivityPaymentSuccessBinding::inflate) {

    private var mPayResult: PayResultBean? = null
    private val mAddTrackerViewModel: AddTrackerDeviceViewModel by viewModels()

    /**
     * Declared as Nothing?, so the only possible value is null and this screen has no top bar.
     */
    override fun getTopBar(): Nothing? {
        return null
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            mPayResult = Util.getParcelableAdaptive(intent, "amount", PayResultBean::class.java)
        }
        mViewBinding.apply {
            ivPaymentSuccessAnim.load(R.drawable.pwd_reset_successful_done)
            mPayResult?.let { result ->
                if (result.isFirstRecharge) {
                    btnPaymentSuccessContinue.setText(R.string.txt_continue)
                    mAddTrackerViewModel.updatePayDeviceState(this@PaymentSuccessActivity, result.deviceId)
                }
                tvPaymentSuccessDeviceId.text = result.deviceOutId
                tvPaymentSuccessExpiresOnDate.text =
                    Utils.stringToDate(result.expirationTime, resultFormat = "dd/MM/yyyy")
                // surplusDays is turned into three strings, and indexes 0, 1 and 2 fill the days,
                // hours and minutes views in that order.
                val dayToYearMonthDay = Utils.getDayToYearMonthDay(result.surplusDays)
                ilPaymentSuccessCountDownLayout.apply {
                    tvAddSuccessDeviceExpiresDays.text = dayToYearMonthDay[0]
                    tvAddSuccessDeviceExpiresHours.text = dayToYearMonthDay[1]
                    tvAddSuccessDeviceExpiresMin.text = dayToYearMonthDay[2]
                }
            }
            setOnClickListenerViews(btnPaymentSuccessContinue)
        }
    }

    override fun liveDataObserve() {
        mAddTrackerViewModel.mUpdatePayDeviceStateLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Records the bind as done by storing 1 under "isBindDevice".
                    MMKVUtil.putInt("isBindDevice", 1)
                }

                override fun onRequestError(exceptionCode: String?) { // 请求失败后再次请求
                    LogUtil.e("支付成功后，更新绑定状态------->请求宠物数据错误onRequestError，再次请求")
                    // A request is only started from this screen once mPayResult is set. The retry
                    // repeats with the same deviceId until it succeeds or the error code equals
                    // mNetworkRequestsFailLimit.
                    if (exceptionCode != mNetworkRequestsFailLimit) {
                        mAddTrackerViewModel.updatePayDeviceState(this@PaymentSuccessActivity, mPayResult!!.deviceId)
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.apply {
            when (v) {
                btnPaymentSuccessContinue -> {
                    // Posted before finishing so the payment method screen, which observes
                    // "payBack", closes as well.
                    XEventBus.post("payBack")
                    mPayResult?.let {
                        if (it.isFirstRecharge) {
                            startActivity(Intent(mContext, FirstSetPetTypeActivity::class.java).apply {
                                putExtra("isFirstBind", true)
                            })
                        }
                    }
                    // The screen finishes for both first and later recharges; only a first
                    // recharge opens the pet-type screen before it.
                    finish()
                }
            }
        }
    }
}

/*
 * Drives the last step of pairing a tracker, turning the device id passed in the intent into a
 * bound device and then opening the subscription plan page. A tap on the activate button first
 * requests the ICCID for that id. When the ICCID arrives, the activity asks for the device to be
 * bound. When binding succeeds, it saves the ids, posts a refresh event and forwards the order
 * bean. Both requests run through LiveData observers, so that order is set by the observers
 * chaining one call to the next.
 */
package com.welnetix.tracker.ui.activity.device

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityAddPairedSuccessBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.AddTrackerDeviceViewModel
import com.welnetix.tracker.ui.activity.subscribe.SubscriptionPlanActivity
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Description 配对成功页面
 */
class AddPairedSuccessActivity :
    BaseActivity<ActivityAddPairedSuccessBinding>(ActivityAddPairedSuccessBinding::inflate) {

    private var isFirstBind: Boolean = false
    /**
     * Created in initData and filled in two stages, deviceOutId and iccid from the ICCID response,
     * then deviceId and userId from the bind response, before it is passed to the plan page.
     */
    lateinit var mSubscriptionsOrderBean: SubscriptionsOrderBean
    override fun getTopBar(): QMUITopBar = mViewBinding.ilAddPairedSuccessTopBar.titleTopBar
    val mTrackerSetViewModel by viewModels<TrackerSetViewModel>()

    private val mAddTrackerViewModel by viewModels<AddTrackerDeviceViewModel>()

    /**
     * Stays empty when the extras lack "deviceOutId", and addBindActivateDevice then shows a toast
     * instead of sending any request.
     */
    var mDeviceOutId: String = ""

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        intent.extras?.let {
            isFirstBind = it.getBoolean("isFirstBind", false)
            mDeviceOutId = it.getString("deviceOutId", "")
        }
        mSubscriptionsOrderBean = SubscriptionsOrderBean()
        mViewBinding.apply {
            tvPairSuccessDeviceOutId.text = mDeviceOutId
            setOnClickListenerViews(
                btnPairSuccessActivate,
            )
        }
    }

    override fun liveDataObserve() {
        mTrackerSetViewModel.mAddBindDeviceLiveData.observe(this) { result ->
            mViewBinding.btnPairSuccessActivate.isEnabled = true
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Only a non-null success value goes on to save ids and navigate.
                    result.getOrNull()?.let { deviceDetailBean ->
                        MMKVUtil.putString("firstDeviceId", deviceDetailBean.deviceId)
                        MMKVUtil.putString("firstDeviceOutId", mDeviceOutId)
                        //调用成功刷新设备列表
                        XEventBus.post("refreshDevice")
                        mSubscriptionsOrderBean.deviceId = deviceDetailBean.deviceId
                        mSubscriptionsOrderBean.userId = MMKVUtil.getString("userId")
                        //跳转订阅套餐页面
                        val intent =
                            Intent(mContext, SubscriptionPlanActivity::class.java).apply {
                                putExtra("LksetMeal", mSubscriptionsOrderBean)
                                putExtra("isFirstBind", true)
                            }
                        startActivityFinish(intent)
                    }
                }
            })
        }
        mAddTrackerViewModel.mGetIccIdLiveData.observe(this) { result ->
            mViewBinding.btnPairSuccessActivate.isEnabled = true
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        mSubscriptionsOrderBean.deviceOutId = mDeviceOutId
                        mSubscriptionsOrderBean.iccid = it.iccid
                        //绑定设备
                        mViewBinding.btnPairSuccessActivate.isEnabled = false
                        mTrackerSetViewModel.bindDevice(this@AddPairedSuccessActivity, mDeviceOutId)
                    }
                }
            })
        }
    }

    /**
     * 激活设备
     */
    private fun addBindActivateDevice() {
        if (TextUtils.isEmpty(mDeviceOutId)) {
            showToast(R.string.txt_no_dfu)
            return
        }
        // Stays disabled until the ICCID observer fires, which stops repeated taps from starting
        // parallel request chains.
        mViewBinding.btnPairSuccessActivate.isEnabled = false
        mAddTrackerViewModel.getIccId(this, mDeviceOutId)
    }

    override fun onClick(v: View?) {
        // A null view throws here, and only the activate button is handled.
        when (v!!) {
            mViewBinding.btnPairSuccessActivate -> {
                addBindActivateDevice()
            }
        }
    }
}

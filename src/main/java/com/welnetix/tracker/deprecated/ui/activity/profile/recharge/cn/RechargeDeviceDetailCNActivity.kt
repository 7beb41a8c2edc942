/*
 * Shows the recharge details of one device, whose id arrives in the launching intent under
 * "deviceId". initData sets up the views and asks the view model for cards. Lists arriving on
 * mDeviceCardLiveData go to setData, which fills the card and description views from the entry
 * whose deviceId matches. setData also keeps that entry in mRechargeDeviceBean, which the recharge
 * button forwards to RechargeAmountCNActivity. An "updateDataPaymentSuccess" event requests the
 * cards again, so days and expiry refresh after a payment.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge.cn

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeDeviceDetailCnBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.RechargeDeviceViewModel
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 充值设备详情
 */
class RechargeDeviceDetailCNActivity :
    BaseActivity<ActivityRechargeDeviceDetailCnBinding>(ActivityRechargeDeviceDetailCnBinding::inflate) {

    private var mDeviceId = ""
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.rechargeDeviceDetailCnBar.titleTopBar
    }

    private val mRechargeDeviceViewModel: RechargeDeviceViewModel by viewModels()

    override fun initData() {
        super.initData()
        mDeviceId = intent.extras?.getString("deviceId", "").toString()
        // The device id is only a placeholder title; setData replaces it with deviceOutId once a
        // matching card arrives.
        setTopBarTitle(mDeviceId)
        ViewUtil.getInstance().setShapeRadius(mViewBinding.rechargeDeviceDetailCnDevice.root, 6)
        // The history row opens RechargeHistoryCNActivity with the same "deviceId" extra, and its
        // detail text is cleared so the row shows only its title.
        mViewBinding.rechargeDeviceDetailCnHistory.apply {
            ViewUtil.getInstance().showQMUICommonListItemView(mContext!!, this, {
                val intent = Intent(mContext, RechargeHistoryCNActivity::class.java)
                intent.putExtra("deviceId", mDeviceId)
                startActivity(intent)
            }, getString(R.string.txt_card_history))
            detailText = ""
        }
        setOnClickListenerViews(mViewBinding.btnRechargeDeviceDetailCnRecharge)

        // Requests the cards when the screen is created; the payment event observer below requests
        // them again later.
        mRechargeDeviceViewModel.getCards(this)
    }

    override fun liveDataObserve() {
        mRechargeDeviceViewModel.mDeviceCardLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The list comes from the observed result rather than the callback argument,
                    // and the !! throws if that result holds no value.
                    setData(result.getOrNull()!!)
                }
            })
        }
        // Every payment-success event triggers a new request, and its result passes through the
        // same observer and setData.
        XEventBus.observe(this, "updateDataPaymentSuccess") {
            mRechargeDeviceViewModel.getCards(this)
        }
    }

    /**
     * If no entry matches mDeviceId, nothing is changed: the views keep their previous contents
     * and mRechargeDeviceBean keeps its previous value.
     */
    fun setData(list: List<RechargeDeviceBean>) {
        // only the first card matching the current device is shown
        for (rechargeDeviceBean in list) {
            if (mDeviceId == rechargeDeviceBean.deviceId) {
                mRechargeDeviceBean = rechargeDeviceBean
                mTopBar?.setTitle(rechargeDeviceBean.deviceOutId)

                val item = mViewBinding.rechargeDeviceDetailCnDevice
                item.itemCardDeviceName.text = rechargeDeviceBean.deviceOutId
                item.itemCardDayNumber.text = "${rechargeDeviceBean.surplusDays}"

                val endTime = rechargeDeviceBean.overdueDate
                // A null or empty overdueDate shows blank text instead of formatting
                // txt_card_list_end with nothing.
                item.itemCardAsOf.text =
                    if (endTime.isNullOrEmpty()) "" else String.format(
                        getString(R.string.txt_card_list_end),
                        endTime
                    )

                // With no pet, both the avatar and the name are hidden; otherwise both are shown
                // and filled.
                if (rechargeDeviceBean.pet == null) {
                    item.itemCardPetHead.appHeadImage.visibility = View.GONE
                    item.itemCardPetName.visibility = View.GONE
                } else {
                    item.itemCardPetHead.appHeadImage.visibility = View.VISIBLE
                    ViewUtil.getInstance().imageLoadUrl(item.itemCardPetHead.appHeadImage, rechargeDeviceBean.pet!!.imgurl)
                    item.itemCardPetName.visibility = View.VISIBLE
                    item.itemCardPetName.text = rechargeDeviceBean.pet!!.petName
                }

                mViewBinding.rechargeDeviceDetailCnDescribe.apply {
                    // This changes the bean itself: an empty period becomes "0", and the bean is
                    // later passed to the recharge screen with that value.
                    if (TextUtils.isEmpty(rechargeDeviceBean.period)) rechargeDeviceBean.period = "0"
                    tvDescriptionSurplusDayContent.text =
                        String.format(getString(R.string.txt_surplus_day_how), rechargeDeviceBean.surplusDays)
                    tvDescriptionExpiryDateContent.text = rechargeDeviceBean.overdueDate
                }
                break
            }
        }
    }

    /**
     * Stays null until setData finds a matching card.
     */
    private var mRechargeDeviceBean: RechargeDeviceBean? = null

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnRechargeDeviceDetailCnRecharge -> {
                // Taps before a matching card has loaded do nothing because of the null check.
                mRechargeDeviceBean?.run {
                    val intent = Intent(mContext, RechargeAmountCNActivity::class.java)
                    intent.putExtra("rechargeDevice", mRechargeDeviceBean)
                    startActivity(intent)
                }
            }
        }
    }
}

/*
 * Shows the recharge and subscription details of one device, picked by the id passed in the
 * intent, and lets the user open its recharge history, start a recharge or cancel automatic
 * renewal. initData reads the id, wires up the list items and requests the card list.
 * liveDataObserve passes the result to setData, which finds the matching device, fills the views
 * and stores it in mRechargeDeviceBean. The recharge button and the cancel sheet both use that
 * stored bean, so they depend on a matching device having loaded. A payment-success event reloads
 * the list.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeDeviceDetailBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.AutomaticSubscribeViewModel
import com.welnetix.tracker.deprecated.ui.activity.vm.RechargeDeviceViewModel
import com.welnetix.tracker.deprecated.ui.activity.vm.StripePalViewModel
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceRoundButton
import com.qmuiteam.qmui.widget.QMUITopBar

class RechargeDeviceDetailActivity :
    BaseActivity<ActivityRechargeDeviceDetailBinding>({ ActivityRechargeDeviceDetailBinding.inflate(it) }) {

    // Each view model is scoped to this activity through the viewModels delegate.
    private val mRechargeDeviceViewModel: RechargeDeviceViewModel by viewModels()
    private val mAutomaticSubscribeViewModel: AutomaticSubscribeViewModel by viewModels()
    private val mStripePalViewModel: StripePalViewModel by viewModels()

    // setData only uses the list entry whose deviceId equals this value.
    private var mDeviceId = ""

    // Stays null until setData finds a matching device, and is replaced on every reload.
    private var mRechargeDeviceBean: RechargeDeviceBean? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.rechargeDeviceDetailBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        mDeviceId = bundle?.getString("deviceId", "").toString()
        // The raw id stays as the title until setData replaces it with the device's deviceOutId.
        setTopBarTitle(mDeviceId)

        //rechargeDeviceDetailDevice
        ViewUtil.getInstance().setShapeRadius(mViewBinding.rechargeDeviceDetailDevice.root, 6)

        //rechargeDeviceDetailAutomatic
        ViewUtil.getInstance().showQMUICommonListItemView(
            mContext!!,
            mViewBinding.rechargeDeviceDetailAutomatic,
            { showBottomSheetList() },
            getString(R.string.txt_card_auto_sub)
        )
        mViewBinding.rechargeDeviceDetailAutomatic.detailText =
            getString(R.string.tracker_manage_set_led_on)

        //rechargeDeviceDetailHistory
        ViewUtil.getInstance().showQMUICommonListItemView(
            mContext!!,
            mViewBinding.rechargeDeviceDetailHistory,
            {
                val intent = Intent(mContext, RechargeHistoryActivity::class.java)
                // The history screen receives the id under the same "deviceId" key this screen
                // reads.
                intent.putExtra("deviceId", mDeviceId)
                startActivity(intent)
            },
            getString(R.string.txt_card_history)
        )
        mViewBinding.rechargeDeviceDetailHistory.detailText = ""

        // Registering the button routes its taps to onClick below.
        setOnClickListenerViews(mViewBinding.btnRechargeDeviceDetailRecharge)

        // The result arrives asynchronously through mDeviceCardLiveData, observed in
        // liveDataObserve.
        mRechargeDeviceViewModel.getCards(this)
    }

    override fun liveDataObserve() {
        mRechargeDeviceViewModel.mDeviceCardLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The list is read straight from result with getOrNull()!!, so this relies on
                    // onResult running only for a successful result.
                    setData(result.getOrNull()!!)
                }
            })
        }

        mAutomaticSubscribeViewModel.mCancelSubscribeLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_cancel_subscription_success)
                    // Reverses what setData shows for subscriptionStatus 1: the auto-renew item is
                    // hidden and the recharge button returns.
                    mViewBinding.rechargeDeviceDetailAutomatic.visibility = View.GONE
                    mViewBinding.btnRechargeDeviceDetailRecharge.visibility = View.VISIBLE
                }
            })
        }

        // Refetches the cards after a payment succeeds, so the remaining days and dates shown are
        // current.
        XEventBus.observe(this, "updateDataPaymentSuccess") {
            mRechargeDeviceViewModel.getCards(this)
        }
    }

    // Scans the list for the first device whose deviceId matches mDeviceId and stops there. With
    // no match, or an empty list, the views and mRechargeDeviceBean are left as they were.
    fun setData(datas: List<RechargeDeviceBean>) {
        for (device: RechargeDeviceBean in datas) {
            if (mDeviceId != device.deviceId) continue

            mRechargeDeviceBean = device

            mTopBar?.setTitle(device.deviceOutId)

            val detail = mViewBinding.rechargeDeviceDetailDevice
            detail.itemCardDeviceName.text = device.deviceOutId

            detail.itemCardDayNumber.text = device.surplusDays.toString()

            val s: String = device.overdueDate
            // An empty overdue date gives a blank line rather than a formatted sentence with
            // nothing in it.
            detail.itemCardAsOf.text = if (TextUtils.isEmpty(s)) "" else String.format(
                getString(R.string.txt_card_list_end), s
            )

            val pet = device.pet
            // A device with no pet hides both the avatar and the name, so no stale pet from an
            // earlier load stays visible.
            if (pet == null) {
                detail.itemCardPetHead.appHeadImage.visibility = View.GONE
                detail.itemCardPetName.visibility = View.GONE
            } else {
                detail.itemCardPetHead.appHeadImage.visibility = View.VISIBLE
                ViewUtil.getInstance().imageLoadUrl(detail.itemCardPetHead.appHeadImage, pet.imgurl)

                detail.itemCardPetName.visibility = View.VISIBLE
                detail.itemCardPetName.text = pet.petName
            }

            val detailDescribe = mViewBinding.rechargeDeviceDetailDescribe
            // An empty period is written back into the bean as "0" before parsing. For example,
            // "12" formats as plan 12 and "" formats as 0. A non-numeric value makes parseInt
            // throw NumberFormatException.
            if (TextUtils.isEmpty(device.period)) {
                device.period = "0"
            }
            var number = Integer.parseInt(device.period)
            detailDescribe.txtSubscriptionPlanContent.text =
                String.format(getString(R.string.txt_pay_order_detail_plan_name), number)
            // The payment interval is always formatted with the fixed value 1, whatever the period
            // is.
            number = 1
            detailDescribe.txtPaymentIntervalContent.text =
                String.format(getString(R.string.pet_managet_age_1), number)
            detailDescribe.txtExpirationDateContent.text = device.overdueDate
            val date = device.overdueDate
            detailDescribe.txtDetailSubContent.text =
                if (TextUtils.isEmpty(date)) "" else String.format(
                    getString(R.string.txt_pay_order_detail_sub_on), date
                )

            // Only status 1 swaps the views. Any other value leaves the item and the button in
            // their current state.
            if (device.subscriptionStatus == 1) {
                mViewBinding.rechargeDeviceDetailAutomatic.visibility = View.VISIBLE
                mViewBinding.btnRechargeDeviceDetailRecharge.visibility = View.GONE
            }

            break
        }
    }

    // The confirm button closes the sheet and then cancels the Stripe subscription for the stored
    // device. The other button only closes the sheet.
    private fun showBottomSheetList() {
        val dialog = ViewUtil.getInstance()
            .showBottomSheet(mContext!!, R.layout.sheet_dialog_auto_recharge)

        val offCancel = dialog.findViewById<TypefaceRoundButton>(R.id.btn_off_auto_recharge_cancel)
        val off = dialog.findViewById<TypefaceRoundButton>(R.id.btn_off_auto_recharge)

        offCancel!!.setChangeAlphaWhenPress(true)
        offCancel.setOnClickListener {
            dialog.dismiss()
            // mRechargeDeviceBean!! requires setData to have found the device before this button
            // is pressed.
            mStripePalViewModel.cancelStripeSubscription(this, mRechargeDeviceBean!!)
        }

        off!!.setChangeAlphaWhenPress(true)
        off.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        if (v!! == mViewBinding.btnRechargeDeviceDetailRecharge) {
            // Taps before the device has loaded do nothing. After loading, the whole bean is
            // passed to the amount screen as the "rechargeDevice" extra.
            if (mRechargeDeviceBean != null) {
                val intent = Intent(mContext, RechargeAmountActivity::class.java)
                intent.putExtra("rechargeDevice", mRechargeDeviceBean)
                startActivity(intent)
            }
        }
    }

}

package com.welnetix.tracker.dialog

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.DialogPackageUpgradeBinding
import com.welnetix.tracker.ui.activity.subscribe.ChoosePlanActivity
import com.welnetix.tracker.vm.SubscriptionManageViewModel

/**
 * Offers a plan upgrade for the device given by mDeviceId. Choosing "later" only closes the
 * dialog.
 */
class PackageUpgradeDialog(private val mBaseActivity: BaseActivity<*>, private val mDeviceId: String) :
    BaseDialog<DialogPackageUpgradeBinding>(DialogPackageUpgradeBinding::inflate, mBaseActivity) {

    /** Whether this dialog waits for the orders that it asked for. */
    private var mOrderRequested = false

    override fun initView() {
        mViewBinding.run {
            setOnClickListenerViews(btnDialogPackageUpgradeNow, tvDialogPackageUpgradeLaterBtn)
        }
    }

    private fun goUpgrade() {
        // The view model and the observer's lifecycle are the host activity's, shared with the
        // other tabs' dialogs. So earlier observers are removed, and a result is handled only
        // while this dialog waits for it, not the last one, which a new observer gets at once.
        ViewModelProvider(mBaseActivity).get(SubscriptionManageViewModel::class.java).run {
            // The observer is registered before getSubscriptionsOrder() runs, so the response is
            // handled when it arrives.
            mOrderRequested = false
            mSubscriptionsOrderLiveData.removeObservers(mBaseActivity)
            mSubscriptionsOrderLiveData.observe(mBaseActivity, { result ->
                if (!mOrderRequested) return@observe
                mOrderRequested = false
                mBaseActivity.dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        result.getOrNull()?.let { beans ->
                            for (bean in beans) {
                                // Only an order whose deviceId matches opens the plan screen. If
                                // none matches, nothing happens and the dialog stays open.
                                if (bean.deviceId == mDeviceId) {
                                    // 升级套餐
                                    Intent(mBaseActivity, ChoosePlanActivity::class.java).also {
                                        it.putExtra("title", mBaseActivity.getString(R.string.txt_premium))
                                        it.putExtra("upgrade", true)
                                        it.putExtra("LksetMeal", bean)
                                        mBaseActivity.startActivity(it)
                                    }
                                    // Close the dialog and stop at the first match, so only one
                                    // order is handed to ChoosePlanActivity.
                                    this@PackageUpgradeDialog.dismiss()
                                    break
                                }
                            }
                        }
                    }
                })
            })
            mOrderRequested = true
            getSubscriptionsOrder()
        }
    }

    override fun onClick(v: View) {
        mViewBinding.run {
            when (v) {
                btnDialogPackageUpgradeNow -> {
                    // 升级套餐
                    goUpgrade()
                }
                tvDialogPackageUpgradeLaterBtn -> {
                    this@PackageUpgradeDialog.dismiss()
                }
            }
        }
    }

}

/*
 * Shows the stored email address and starts an email change. A confirm dialog sends an email-code
 * request through UserProfileViewModel, and the observed result opens ChangeEmailActivity. The
 * change button is disabled while the request is pending and re-enabled by the observer whatever
 * the outcome.
 */
package com.welnetix.tracker.ui.activity.account

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityEmailAddressBinding
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 *   **更换邮箱弹窗入口页
 */
class EmailAddressActivity : BaseActivity<ActivityEmailAddressBinding>(ActivityEmailAddressBinding::inflate) {

    private val mRegisterViewModel: UserProfileViewModel by viewModels()

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilEmailAddressTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_email_address)
        setOnClickListenerViews(mViewBinding.btnEmailAddressChange)
    }

    override fun onResume() {
        super.onResume()
        // This is read on every resume, not once in initData, so the shown address follows
        // whatever is stored under "email" when the user comes back to this screen.
        val email = MMKVUtil.getString("email")
        mViewBinding.tvEmailAddressShow.text = email
    }

    override fun liveDataObserve() {
        mRegisterViewModel.mGetEmailCodeLiveData.observe(this) {
            // The button is re-enabled on every result, success or failure, which undoes the
            // disable done before the request.
            mViewBinding.btnEmailAddressChange.isEnabled = true
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // This is reached only through dealRequestResult's success callback.
                    startActivity(Intent(mContext, ChangeEmailActivity::class.java))
                }
            })
        }
    }

    private fun startChange() {
        val email = MMKVUtil.getString("email")
        // The stored email fills the format placeholder in the confirm text.
        val tip = String.format(getString(R.string.txt_change_email_tip), email)
        ViewUtil.getInstance().showDialog(mContext, tip, object : BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()
                mViewBinding.btnEmailAddressChange.isEnabled = false
                mRegisterViewModel.getEmailCode(this@EmailAddressActivity, email, 3)
            }
        }, null, R.string.txt_sure)
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view. Clicks on other views match no branch and are ignored.
        when (v!!) {
            mViewBinding.btnEmailAddressChange -> {
                startChange()
            }
        }
    }


}

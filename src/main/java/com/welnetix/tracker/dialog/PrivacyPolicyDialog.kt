/*
 * Shows the legal-info dialog, which cannot be cancelled, so the user must choose a button to
 * leave it. Reject dismisses the dialog and finishes the host activity. The privacy and terms
 * links open their pages through ViewUtil. The accept button has no listener until the caller
 * passes one to agreePrivacyPolicyCallback, and that caller can read the checkbox through isAgree
 * before going on.
 */
package com.welnetix.tracker.dialog

import android.app.Activity
import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogLegalInfoBinding
import com.welnetix.tracker.util.ViewUtil

class PrivacyPolicyDialog(private val mActivity: Activity) :
    BaseDialog<DialogLegalInfoBinding>(DialogLegalInfoBinding::inflate, mActivity) {

    override fun initView() {
        // The back key and touches outside the dialog do not close it.
        setCancelable(false)
        mViewBinding.run {
            tvDialogLegalInfoPrivacy.setOnClickListener(this@PrivacyPolicyDialog)
            tvDialogLegalInfoTermsOfService.setOnClickListener(this@PrivacyPolicyDialog)
            btnDialogLegalInfoReject.run {
                setChangeAlphaWhenPress(true)
                setOnClickListener(this@PrivacyPolicyDialog)
            }
        }
    }

    fun agreePrivacyPolicyCallback(onListener: View.OnClickListener) {
        mViewBinding.run {
            btnDialogLegalInfoAccept.run {
                setChangeAlphaWhenPress(true)
                setOnClickListener(onListener)
            }
        }
    }

    fun isAgree(): Boolean = mViewBinding.boxReadAndAccept.isChecked

    override fun onClick(v: View) {
        // Clicks are matched by view id. The accept button is not handled here, because its
        // listener is the caller's.
        when (v.id) {
            R.id.btn_dialog_legal_info_reject -> {
                this@PrivacyPolicyDialog.dismiss()
                mActivity.finish()
            }
            R.id.tv_dialog_legal_info_privacy -> {
                ViewUtil.getInstance().goPrivacyPolicy(mActivity)
            }
            R.id.tv_dialog_legal_info_terms_of_service -> {
                ViewUtil.getInstance().goServiceContract(mActivity)
            }
        }
    }

}

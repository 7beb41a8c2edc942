/*
 * Checks an email address in one step of a multi-step flow hosted by AddEmailValidActivity, then
 * asks UserProfileViewModel to send an email code. newInstance sets the title, code type, context
 * and step position. initData fills the field from the activity's mUserEmail. Tapping continue
 * validates the text, stores it back, disables the button and requests the code. The observer then
 * re-enables the button and, on a non-null result, switches the activity to the next step.
 */
package com.welnetix.tracker.ui.fragment.account

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentForgotPasswordV2OneBinding
import com.welnetix.tracker.ui.activity.account.AddEmailValidActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel

class ForgotPasswordV2OneFragment :
    BaseFragment<FragmentForgotPasswordV2OneBinding>(FragmentForgotPasswordV2OneBinding::inflate) {
    /**
     * This step's index in the host's sequence; the observer adds one to it to choose the next
     * fragment, so position 0 advances to 1.
     */
    var mCurrentFragmentPotion = 0
    private val mRegisterViewModel: UserProfileViewModel by viewModels()

    private var mTitle = ""

    /**
     * Set only by newInstance and passed unchanged to getEmailCode.
     */
    private var mEmailCodeType: Int = 0

    lateinit var mForgotPasswordV2Activity: AddEmailValidActivity

    override fun initData() {
        super.initData()
        // The cast throws if the host is any other activity, so this fragment works only inside
        // AddEmailValidActivity.
        mForgotPasswordV2Activity = activity as AddEmailValidActivity
        mViewBinding.apply {
            tvChangePwdTitle.text = mTitle

            //input name
            ilChangePwdEmail.tvInputNameTitle.text =
                getString(R.string.txt_email_address)

            // Prefilled from the value continueClick stores on the activity, so returning to this
            // step shows the last valid email.
            ilChangePwdEmail.etInputContent.setText(mForgotPasswordV2Activity.mUserEmail)
            ilChangePwdEmail.etInputContent.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            ViewUtil.getInstance().setInputViewErrorHideClick(
                mContext!!,
                ilChangePwdEmail.rlEtInputLayout,
                tvEmailErrorTipChangePwd,
                ilChangePwdEmail.etInputContent
            )

            setOnClickListenerViews(btnForgotPasswordV2OneContinue)
        }
    }

    override fun liveDataObserve() {
        mRegisterViewModel.mGetEmailCodeLiveData.observe(viewLifecycleOwner) {
            // Runs for every emission, success or failure, undoing the disable in continueClick.
            mViewBinding.btnForgotPasswordV2OneContinue.isEnabled = true
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Only a non-null value advances; otherwise the user stays on this step.
                    if (it.getOrNull() != null) {
                        mForgotPasswordV2Activity.switchFragment(mCurrentFragmentPotion + 1)
                    }
                }
            })
        }
    }

    private fun continueClick() {
        val userAccount = mViewBinding.ilChangePwdEmail.etInputContent.text.toString()
        // Empty or malformed input sends no request and shows the error tip instead.
        if (!TextUtils.isEmpty(userAccount) && Utils.isValidEmail(userAccount)) {
            mForgotPasswordV2Activity.mUserEmail = userAccount
            // Stays disabled until the observer fires, so repeated taps cannot send duplicate code
            // requests.
            mViewBinding.btnForgotPasswordV2OneContinue.isEnabled = false
            mRegisterViewModel.getEmailCode(
                mForgotPasswordV2Activity,
                userAccount,
                mEmailCodeType
            )
        } else {
            ViewUtil.getInstance().setInputViewErrorShow(
                mContext!!,
                mViewBinding.ilChangePwdEmail.rlEtInputLayout,
                mViewBinding.tvEmailErrorTipChangePwd
            )
        }
    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnForgotPasswordV2OneContinue -> {
                continueClick()
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            title: String,
            emailCodeType: Int,
            cFragmentPotion: Int = 0
        ): ForgotPasswordV2OneFragment {
            return ForgotPasswordV2OneFragment().apply {
                // initData and continueClick dereference mContext with !!, so they depend on this
                // assignment.
                this.mContext = context
                this.mCurrentFragmentPotion = cFragmentPotion
                this.mEmailCodeType = emailCodeType
                this.mTitle = title
            }
        }
    }
}

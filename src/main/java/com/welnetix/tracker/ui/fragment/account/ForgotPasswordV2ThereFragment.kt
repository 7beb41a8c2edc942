/*
 * Runs the set-new-password step of an account recovery flow: two password fields, a live check
 * icon, and a reset button that sends the new password to ChangePasswordViewModel. initData wires
 * the inputs and click targets, and onClick sends button taps to resetPwd or to the visibility
 * toggles. resetPwd checks the length and the match, then passes the email held by the host
 * AddEmailValidActivity and the Utils.get32Md5Value digest of the password to the view model.
 * liveDataObserve waits for that reset result and moves to ResetPasswordSuccessActivity when it
 * holds a value.
 */
package com.welnetix.tracker.ui.fragment.account

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentForgotPasswordV2ThereBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.ChangePasswordViewModel
import com.welnetix.tracker.ui.activity.account.AddEmailValidActivity
import com.welnetix.tracker.ui.activity.account.ResetPasswordSuccessActivity
import com.welnetix.tracker.util.ViewUtil

class ForgotPasswordV2ThereFragment :
    BaseFragment<FragmentForgotPasswordV2ThereBinding>(FragmentForgotPasswordV2ThereBinding::inflate) {

    private val mChangePasswordViewModel: ChangePasswordViewModel by viewModels()
    /**
     * Assigned in initData by casting the host activity. resetPwd and the result observer both
     * read it, so it must be set before either runs.
     */
    lateinit var mForgotPasswordV2Activity: AddEmailValidActivity

    /**
     * Visibility flags for the two fields, both starting hidden. Each icon click flips its own
     * flag, so the first click passes true.
     */
    private var isShowPassword: Boolean = false
    private var isShowConfirmPassword: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(context: Context): ForgotPasswordV2ThereFragment {
            val fragment = ForgotPasswordV2ThereFragment()
            // The watchers and resetPwd dereference mContext with !!, so it must be non-null by
            // the time they run.
            fragment.mContext = context
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mForgotPasswordV2Activity = activity as AddEmailValidActivity
        mViewBinding.apply {
            ilResetPasswordPwd.apply {
                tvInputNameTitle.text = getString(R.string.login_txt_password)
                ViewUtil.instance.setShowAndHidePassword(etInputContent, ivInputRepresentImage)
                etInputContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Runs after every edit to the password field and compares it with the confirm
                    // field's current text, so the check icon tracks both fields whichever one
                    // changes.
                    override fun afterTextChanged(s: Editable?) {
                        val resetPasswordPwdSureContent = ilResetPasswordPwdSure.etInputContent.text.toString()
                        // Restores the normal border on this field, replacing any error style that
                        // resetPwd applied.
                        rlEtInputLayout.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape8_gray_border_white_bg)
                        // The tip turns blue only when the other field already has text. Nothing
                        // here reverts the colour when that field is emptied.
                        if (!TextUtils.isEmpty(resetPasswordPwdSureContent)) {
                            tvResetPasswordPwdErrorTip.setTextColor(ContextCompat.getColor(mContext!!, R.color.blue_color1))
                        }
                        if (s != null) {
                            // Both texts need at least 6 characters, for example "abc123" with
                            // "abc124" shows the icon and "abc12" clears it. Matching is not
                            // checked here, only in resetPwd.
                            if (s.length >= 6 && resetPasswordPwdSureContent.length >= 6) {
                                tvResetPasswordPwdErrorTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_input_check_svg, 0, 0, 0)
                            } else {
                                tvResetPasswordPwdErrorTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }
                        }
                    }

                })
            }
            ilResetPasswordPwdSure.apply {
                tvInputNameTitle.text = getString(R.string.txt_confirm_password)
                ViewUtil.instance.setShowAndHidePassword(etInputContent, ivInputRepresentImage)
                etInputContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Mirror of the password watcher, reading the password field instead, so
                    // either field's edits refresh the shared tip.
                    override fun afterTextChanged(s: Editable?) {
                        val resetPasswordPwdContent = ilResetPasswordPwd.etInputContent.text.toString()
                        rlEtInputLayout.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape8_gray_border_white_bg)
                        if (!TextUtils.isEmpty(resetPasswordPwdContent)) {
                            tvResetPasswordPwdErrorTip.setTextColor(ContextCompat.getColor(mContext!!, R.color.blue_color1))
                        }
                        if (s != null) {
                            if (s.length >= 6 && resetPasswordPwdContent.length >= 6) {
                                tvResetPasswordPwdErrorTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_input_check_svg, 0, 0, 0)
                            } else {
                                tvResetPasswordPwdErrorTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }
                        }
                    }
                })
            }
            // Registers the button and both eye icons; onClick handles only these three views.
            setOnClickListenerViews(btnResetNowPwd, ilResetPasswordPwd.ivInputRepresentImage, ilResetPasswordPwdSure.ivInputRepresentImage)
        }
    }

    override fun liveDataObserve() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // duplicated when it is recreated.
        mChangePasswordViewModel.mResetPasswordLiveData.observe(viewLifecycleOwner, { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {

                    // Navigation happens only when result.getOrNull() is non-null; the value
                    // itself is unused. startActivityFinish receives the success intent.
                    result.getOrNull()?.let {
                        mForgotPasswordV2Activity.startActivityFinish(
                            Intent(
                                mContext,
                                ResetPasswordSuccessActivity::class.java
                            )
                        )
                    }
                }
            })
        })
    }

    private fun resetPwd() {
        mViewBinding.apply {
            var isCanContinue = true
            val password = ilResetPasswordPwd.etInputContent.text.toString()
            val confirmPassword = ilResetPasswordPwdSure.etInputContent.text.toString()
            // "<= 5" rejects lengths 0 to 5. Both fields are checked before returning, so both can
            // show errors at once.
            if (TextUtils.isEmpty(password) || password.length <= 5) {
                ViewUtil.instance.setInputViewErrorShow(mContext!!, ilResetPasswordPwd.rlEtInputLayout, tvResetPasswordPwdErrorTip)
                isCanContinue = false
            }
            if (TextUtils.isEmpty(confirmPassword) || confirmPassword.length <= 5) {
                ViewUtil.instance.setInputViewErrorShow(
                    mContext!!,
                    ilResetPasswordPwdSure.rlEtInputLayout,
                    tvResetPasswordPwdErrorTip
                )
                isCanContinue = false
            }
            if (!isCanContinue) {
                return
            }
            // The match is checked only after both lengths pass, so mismatched short inputs show
            // field errors and no toast.
            if (password != confirmPassword) {
                showToast(R.string.txt_password_no_same, gravity = Gravity.CENTER)
                return
            }
            // Only the digest from Utils.get32Md5Value is passed on, together with the email read
            // from the host activity.
            val encryptionPassword = Utils.get32Md5Value(password)
            mChangePasswordViewModel.resetPassword(
                mForgotPasswordV2Activity, mForgotPasswordV2Activity.mUserEmail, encryptionPassword
            )
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.apply {
            // A null view throws here. The branches compare v with the registered views, and any
            // other view does nothing.
            when (v!!) {
                btnResetNowPwd -> {
                    resetPwd()
                }
                ilResetPasswordPwd.ivInputRepresentImage -> {
                    // The flag is flipped before the call, so showAndHidePasswordClick receives
                    // the new state.
                    isShowPassword = !isShowPassword
                    ViewUtil.instance.showAndHidePasswordClick(
                        ilResetPasswordPwd.etInputContent,
                        ilResetPasswordPwd.ivInputRepresentImage,
                        isShowPassword
                    )
                }
                ilResetPasswordPwdSure.ivInputRepresentImage -> {
                    isShowConfirmPassword = !isShowConfirmPassword
                    ViewUtil.instance.showAndHidePasswordClick(
                        ilResetPasswordPwdSure.etInputContent,
                        ilResetPasswordPwdSure.ivInputRepresentImage,
                        isShowConfirmPassword
                    )
                }
            }
        }
    }

}

/*
 * A fragment where the user enters a one-time code sent to an email address: it shows the address
 * underlined in a tips line, runs a resend countdown, and checks the typed code through
 * UserProfileViewModel. newInstance builds it and setEmail must be called before initData runs.
 * Button clicks go through onClick to either validateCode or getEmailCode, and the LiveData
 * observers registered in liveDataObserve react to the results. When validation succeeds, the
 * fragment hands control back through the listener supplied to newInstance. Countdown updates and
 * countdown end come from CountDownTimerViewModel and switch the resend button between
 * gray-disabled and black-enabled.
 */
package com.welnetix.tracker.ui.fragment.account

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentBaseEmailValidBinding
import com.welnetix.tracker.vm.CountDownTimerViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlin.jvm.JvmStatic

class EmailValidFragment : BaseFragment<FragmentBaseEmailValidBinding>(FragmentBaseEmailValidBinding::inflate) {
    internal val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()
    private val mRegisterViewModel: UserProfileViewModel by viewModels()
    /**
     * Countdown start value; liveDataObserve shows it divided by 60 with integer division, so 301
     * first displays as 5.
     */
    internal val mResendCodeTime = 301L
    private var mEmail = ""
    private var mBtnString = ""

    /**
     * Passed unchanged to both getEmailCode and validateCode, so one fragment serves different
     * code purposes.
     */
    private var mEmailCodeType = 0
    /**
     * Assigned only in newInstance; a fragment created any other way throws when validation
     * succeeds and this is read.
     */
    lateinit var mOnOkClickListener: View.OnClickListener

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            emailCodeType: Int,
            btnString: String = "",
            okClickListener: View.OnClickListener
        ): EmailValidFragment {
            val fragment = EmailValidFragment()
            // Later reads use mContext!!, so it must be set here before any view code runs.
            fragment.mContext = context
            fragment.mBtnString = btnString
            fragment.mEmailCodeType = emailCodeType
            fragment.mOnOkClickListener = okClickListener
            return fragment
        }
    }

    override fun initData() {
        super.initData()

        val tempTips = getString(R.string.txt_otp_verification_tips)
        val emailDesc = String.format(tempTips, mEmail)
        val spannableString = SpannableString(emailDesc)
        val unLinderSpan = UnderlineSpan()
        // underline the email address inside the tips text
        val emailStart = emailDesc.indexOf(mEmail)
        spannableString.setSpan(unLinderSpan, emailStart, emailStart + mEmail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvForgotPasswordV2EmailDec.setText(spannableString)

        // The default empty btnString keeps the button text defined in the layout.
        if (!TextUtils.isEmpty(mBtnString)) {
            mViewBinding.btnForgotPasswordV2TwoContinue.text = mBtnString
        }
        mViewBinding.tvForgotPasswordResendCodeBtn.paintFlags = mViewBinding.tvForgotPasswordResendCodeBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Tapping the input clears the red error border that continueVerifyCode sets after a
        // too-short code.
        mViewBinding.vetForgotPasswordV2EditText.setEditClickListener {
            mViewBinding.vetForgotPasswordV2EditText.setBoxBackground(
                ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.shape8_gray_border_white_bg
                )
            )
        }

        setOnClickListenerViews(
            mViewBinding.btnForgotPasswordV2TwoContinue,
            mViewBinding.tvForgotPasswordResendCodeBtn
        )

        // Starts the first countdown when the view is set up, before any resend has happened.
        mCountDownTimerViewModel.startCountDown(mResendCodeTime)
    }

    fun setEmail(email: String) {
        mEmail = email
    }

    override fun liveDataObserve() {
        mCountDownTimerViewModel.mCountDowningLiveData.observe(viewLifecycleOwner) {
            val min = it / 60
            mViewBinding.tvForgotPasswordV2TwoValidMin.text = String.format(getString(R.string.txt_code_valid_min), min)
        }

        // When the countdown finishes, the timer texts are hidden and resend becomes available.
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(viewLifecycleOwner) {
            mViewBinding.tvForgotPasswordV2CountdownTime.visibility = View.GONE
            mViewBinding.tvForgotPasswordV2TimeRemaining.visibility = View.GONE
            mViewBinding.tvForgotPasswordV2TimeSec.visibility = View.GONE
            setResendCodeBtnEnabled(true)
        }

        mRegisterViewModel.mGetEmailCodeLiveData.observe(viewLifecycleOwner) { result ->
            // 重新发送后，可以点击resend button
            mViewBinding.tvForgotPasswordResendCodeBtn.isEnabled = true
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Only a non-null success value restarts the timer; the callback argument
                    // itself is ignored.
                    result.getOrNull()?.run {
                        showToast(
                            R.string.txt_code_success,
                            gravity = Gravity.CENTER
                        )
                        setResendCodeBtnEnabled(false)
                        mViewBinding.tvForgotPasswordV2CountdownTime.visibility = View.VISIBLE
                        mViewBinding.tvForgotPasswordV2TimeRemaining.visibility = View.VISIBLE
                        mViewBinding.tvForgotPasswordV2TimeSec.visibility = View.VISIBLE
                        // Restarting the countdown makes mCountDownEndLiveData fire again later,
                        // which re-enables resend.
                        mCountDownTimerViewModel.startCountDown(mResendCodeTime)
                    }
                }
            })

        }

        mRegisterViewModel.mValidateCodeLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(
                result,
                object : GetResultCallback {
                    override fun onResult(any: Any) {
                        result.getOrNull()?.run {
                            // Passes the fragment's root view to the caller's listener as the
                            // clicked view.
                            mOnOkClickListener.onClick(view)
                        }
                    }
                })
        }

    }

    /**
     * Keeps the enabled state and the text color in step: black when enabled, gray when disabled.
     */
    internal fun setResendCodeBtnEnabled(isEnable: Boolean) {
        val resendCodeBtn = mViewBinding.tvForgotPasswordResendCodeBtn
        resendCodeBtn.isEnabled = isEnable
        if (isEnable) {
            resendCodeBtn.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.black
                )
            )
        } else {
            resendCodeBtn.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_color8))
        }
    }

    private fun continueVerifyCode() {
        val codeEditText = mViewBinding.vetForgotPasswordV2EditText
        // Codes shorter than 4 characters never reach the server; for example, "123" triggers the
        // shake instead.
        if (!TextUtils.isEmpty(codeEditText.getContent()) && codeEditText.getContent().length >= 4) {
            mRegisterViewModel.validateCode(this, mEmail, codeEditText.getContent(), mEmailCodeType)

        } else {
            // The red border is applied when the 50 ms shake starts and stays until the input is
            // tapped.
            YoYo.with(Techniques.Shake).onStart {
                codeEditText.setBoxBackground(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.shape8_red_border_white_bg
                    )
                )
            }.duration(50)
                .playOn(codeEditText)
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here; only the two views registered in initData are expected.
        if (v!! == mViewBinding.btnForgotPasswordV2TwoContinue) {
            continueVerifyCode()
        } else if (v == mViewBinding.tvForgotPasswordResendCodeBtn) {
            // Disabled right away to block repeated taps until the mGetEmailCodeLiveData observer
            // re-enables it.
            mViewBinding.tvForgotPasswordResendCodeBtn.isEnabled = false
            mRegisterViewModel.getEmailCode(
                activity as BaseActivity<*>, mEmail,
                mEmailCodeType
            )
        }
    }


}

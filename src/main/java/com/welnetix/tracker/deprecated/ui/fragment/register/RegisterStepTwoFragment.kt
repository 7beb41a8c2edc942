/*
 * Second step of a registration flow: it shows the email held by the host RegisterActivity, sends
 * the typed verification code to UserProfileViewModel, and asks the activity to switch to fragment
 * 2 once the validation result is handled. A CountDownTimerViewModel drives a resend timer. When
 * an email-code request succeeds, the send button is hidden and the remaining seconds are shown
 * until the end event restores the button. All observers are tied to the view lifecycle owner.
 */
package com.welnetix.tracker.deprecated.ui.fragment.register

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentRegisterStepTwoBinding
import com.welnetix.tracker.deprecated.ui.activity.RegisterActivity
import com.welnetix.tracker.vm.CountDownTimerViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import kotlin.jvm.JvmStatic

class RegisterStepTwoFragment :
    BaseFragment<FragmentRegisterStepTwoBinding>(FragmentRegisterStepTwoBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): RegisterStepTwoFragment {
            // The context is set on the instance field rather than in an arguments Bundle, so it
            // is not restored when the system recreates the fragment.
            val args = RegisterStepTwoFragment()
            args.mContext = context
            return args
        }
    }

    /**
     * Both view models are scoped to this fragment through viewModels(), so their state lasts as
     * long as the fragment, not the activity.
     */
    private val mRegisterViewModel: UserProfileViewModel by viewModels()
    internal val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()


    override fun initData() {
        super.initData()
        mViewBinding.registerNoReceiveCode.paint.apply {
            // The underline is added to the existing paint flags, keeping the others.
            flags = flags or Paint.UNDERLINE_TEXT_FLAG
        }
        // The cast throws if the host is not a RegisterActivity, and the email is copied into the
        // view only once.
        val activity = activity as RegisterActivity
        mViewBinding.userRegisterEmailTv.text = activity.mUserEmail
        setOnClickListenerViews(
            mViewBinding.registerStepTwoNext,
            mViewBinding.registerSendCode,
            mViewBinding.registerNoReceiveCode
        )
    }

    override fun liveDataObserve() {
        mCountDownTimerViewModel.mCountDowningLiveData.observe(viewLifecycleOwner) {
            // Each tick is shown with an "s" suffix, so a value of 42 renders as "42s".
            mViewBinding.registerSendCodeTime.text = "${it}s"
        }
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(viewLifecycleOwner) {
            mViewBinding.registerSendCode.visibility = View.VISIBLE
            mViewBinding.registerSendCodeTime.visibility = View.GONE
        }
        mRegisterViewModel.mValidateCodeLiveData.observe(viewLifecycleOwner) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    (activity as RegisterActivity).switchFragment(2)
                }

            })
        }
        mRegisterViewModel.mGetEmailCodeLiveData.observe(viewLifecycleOwner){
            dealRequestResult(it,object :GetResultCallback{
                override fun onResult(any: Any) {
                    showToast(R.string.txt_code_success)
                    // The countdown starts from 60; later ticks reach the view through
                    // mCountDowningLiveData.
                    mCountDownTimerViewModel.startCountDown(60 )
                    mViewBinding.registerSendCode.visibility = View.GONE
                    mViewBinding.registerSendCodeTime.visibility = View.VISIBLE
                }

            })
        }
    }

    private fun verifyCode() {
        val code = mViewBinding.registerCodeEdit.text.toString()
        // An empty code only shows a toast and sends no request.
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.txt_not_null)
            return
        }
        val activity = activity as RegisterActivity
        val usedEmail = activity.mUserEmail
        mRegisterViewModel.validateCode(this, usedEmail, code, 1)
    }

    private fun getCode(){
        mViewBinding.userRegisterEmailTv.text.toString()
    }


    override fun onClick(v: View?) {
        // The !! throws a NullPointerException if a null view is passed in.
        if (v!! == mViewBinding.registerStepTwoNext) {
            verifyCode()
        } else if (v == mViewBinding.registerSendCode) {
            getCode()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The two request observers are removed explicitly after the view is torn down.
        mRegisterViewModel.mValidateCodeLiveData.removeObservers(viewLifecycleOwner)
        mRegisterViewModel.mGetEmailCodeLiveData.removeObservers(viewLifecycleOwner)
    }
}

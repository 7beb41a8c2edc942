/*
 * Runs the first step of a password reset: the user enters an email, requests an emailed code,
 * then submits the code. getCode and verifyCode check the input locally before calling the view
 * model, and the LiveData observers react to the replies. While a code request is in flight the
 * send button is disabled. After a successful send, a countdown hides that button and shows a
 * seconds label until the timer ends. The email is stored on the host activity before the code is
 * validated, and a successful validation makes the activity switch to its next fragment.
 */
package com.welnetix.tracker.deprecated.ui.fragment.forgot

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentForgotPasswordOneBinding
import com.welnetix.tracker.deprecated.ui.activity.ForgotPasswordActivity
import com.welnetix.tracker.vm.CountDownTimerViewModel
import com.welnetix.tracker.vm.UserProfileViewModel

/**
 *  Forgot Password one step Fragment
 */
class ForgotPasswordOneFragment : BaseFragment<FragmentForgotPasswordOneBinding>(FragmentForgotPasswordOneBinding::inflate) {

    /**
     * view model
     */
    private val mRegisterViewModel: UserProfileViewModel by viewModels()

    /**
     * count down timer view model
     */
    private val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()

    /**
     * activity
     */
    private lateinit var mForgotPasswordActivity: ForgotPasswordActivity


    /**
     * init data
     */
    override fun initData() {
        super.initData()
        // The reference is kept so getCode can pass it to getEmailCode; the cast throws
        // ClassCastException if another activity hosts this fragment.
        mForgotPasswordActivity = getActivity() as ForgotPasswordActivity
        // Both buttons route to onClick below, which dispatches by the clicked view.
        setOnClickListenerViews(mViewBinding.forgotPasswordStepOneNext,mViewBinding.forgotPasswordSendCode)
    }

    /**
     * live data observe
     */
    override fun liveDataObserve() {
        mCountDownTimerViewModel.mCountDowningLiveData.observe(viewLifecycleOwner, Observer {
            // Each tick shows the emitted value with an "s" suffix, so 42 becomes "42s".
            mViewBinding.forgotPasswordSendCodeTime.text = "${it}s"
        })
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(viewLifecycleOwner, Observer {
            // Reverses the swap made in the email-code success callback, so the user can request a
            // new code.
            mViewBinding.forgotPasswordSendCode.visibility = View.VISIBLE
            mViewBinding.forgotPasswordSendCodeTime.visibility = View.GONE
        })

        mRegisterViewModel.mValidateCodeLiveData.observe(viewLifecycleOwner, Observer {
            // dealRequestResult decides from the reply whether onResult runs; only then does the
            // user move on.
            dealRequestResult(it,object : GetResultCallback{
                override fun onResult(it: Any) {
                    (activity as ForgotPasswordActivity).apply {
                        setSecondTitle(this@ForgotPasswordOneFragment.getString(R.string.txt_set_new_password))
                        // The title is set first so the next step appears with its own heading.
                        switchFragment(1)
                    }
                }

            })
        })

        mRegisterViewModel.mGetEmailCodeLiveData.observe(viewLifecycleOwner, Observer {
            // Re-enabled before the result is checked, so a failed request still allows a retry;
            // getCode disabled it.
            mViewBinding.forgotPasswordSendCode.isEnabled = true
            dealRequestResult(it,object : GetResultCallback{
                override fun onResult(it: Any) {
                    showToast(R.string.txt_code_success)
                    // Starts the timer that feeds the two countdown observers above; the send
                    // button stays hidden until mCountDownEndLiveData fires.
                    mCountDownTimerViewModel.startCountDown(60)
                    mViewBinding.forgotPasswordSendCode.visibility = View.GONE
                    mViewBinding.forgotPasswordSendCodeTime.visibility = View.VISIBLE
                }
            })
        })
    }

    /**
     * get validate code
     */
    private fun getCode(){
        // check email edit not null
        val mEmail = mViewBinding.forgotPasswordEmailEd.text.toString()
        // Returning here sends no request, so the send button is never disabled for empty input.
        if (TextUtils.isEmpty(mEmail)){
            showToast(R.string.txt_not_null)
            return
        }
        // check email edit valid
        if (!Utils.isValidEmail(mEmail)){
            showToast(R.string.txt_not_email)
            return
        }

        // set send code can not click
        mViewBinding.forgotPasswordSendCode.isEnabled = false

        // send request to get code
        mRegisterViewModel.getEmailCode(mForgotPasswordActivity,mEmail,2)
    }

    /**
     * verify code request
     */
    private fun verifyCode(){
        // check view not null
        val mCode = mViewBinding.forgotPasswordCodeEdit.text.toString()
        val mEmail = mViewBinding.forgotPasswordEmailEd.text.toString()
        // Only emptiness is checked for the code; whether it is correct is decided by the
        // validateCode request.
        if (TextUtils.isEmpty(mCode) || TextUtils.isEmpty(mEmail)){
            showToast(R.string.txt_not_null)
            return
        }
        // check email format
        if (!Utils.isValidEmail(mEmail)){
            showToast(R.string.txt_not_email)
            return
        }

        (mActivity as ForgotPasswordActivity).mUserEmail = mEmail
        // send request to validate code
        mRegisterViewModel.validateCode(this,mEmail,mCode,2)
    }

    override fun onClick(v: View?) {
        // Only the two registered buttons match; any other view falls through with no action.
        when(v!!){
            mViewBinding.forgotPasswordSendCode->getCode()
            mViewBinding.forgotPasswordStepOneNext->verifyCode()

        }
    }

    companion object{
        @JvmStatic
        fun newInstance(context: Context): ForgotPasswordOneFragment {
            // The given context is stored in the base class field mContext before the fragment is
            // returned.
            return ForgotPasswordOneFragment().also { it.mContext = context }
        }
    }
}

/*
 * Implements phone-number plus SMS-code login inside LoginRegisterCNActivity. Clicks reach
 * onClick, which calls getPhoneCode or codeLogin. Each checks the privacy checkbox through the
 * host activity and validates the inputs, then asks RegisterCNViewModel to send a code or
 * LoginCNViewModel to log in. Results come back through LiveData observed in liveDataObserve: a
 * successful send starts a countdown that locks the get-code button, and a successful login goes
 * to LoginCNViewModel.loginSuccess with the host activity. Every path casts activity to
 * LoginRegisterCNActivity, so any other host fails at runtime.
 */
package com.welnetix.tracker.deprecated.ui.fragment.login

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentLoginCnCodeBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.LoginCNViewModel
import com.welnetix.tracker.deprecated.ui.fragment.vm.RegisterCNViewModel
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.CountDownTimerViewModel

/**
 * 验证码登录
 */

class LoginCNCodeFragment :
    BaseFragment<FragmentLoginCnCodeBinding>(FragmentLoginCnCodeBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance(context: Context): LoginCNCodeFragment {
            // The given context is stored in the inherited mContext field before the fragment is
            // attached.
            val loginCNCodeFragment = LoginCNCodeFragment()
            loginCNCodeFragment.mContext = context
            return loginCNCodeFragment
        }
    }

    override fun initData() {
        super.initData()
        //TextView划线效果
        mViewBinding.loginCnCodeUserPassword.paint.flags =
            mViewBinding.loginCnCodeUserPassword.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Registering these five views sends their clicks to onClick below; a view missing from
        // this list never reaches its branch there.
        setOnClickListenerViews(
            mViewBinding.loginCnCodeUserPassword,
            mViewBinding.btnStartLoginCnCode,
            mViewBinding.llLoginCnCodeSendCode.btnGetCode,
            mViewBinding.llLoginCnCodeAgree.loginCnTerms,
            mViewBinding.llLoginCnCodeAgree.loginCnPolicy
        )
    }

    /**
     * viewModels() scopes each model to this fragment, so the countdown and request results are
     * not shared with sibling fragments.
     */
    private val mRegisterCNViewModel: RegisterCNViewModel by viewModels()
    private val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()
    private val mLoginCNViewModel: LoginCNViewModel by viewModels()

    /**
     * 绑定数据监听
     */
    override fun liveDataObserve() {
        mRegisterCNViewModel.mSendCodeResultLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(data: Any) {
                    //发送验证码成功
                    mCountDownTimerViewModel.startCountDown(60)
                    showToast(R.string.txt_code_success)
                }
            })
        }
        mCountDownTimerViewModel.mCountDowningLiveData.observe(viewLifecycleOwner) { time ->
            mViewBinding.llLoginCnCodeSendCode.btnGetCode.apply {
                // Each tick disables the button and shows the remaining time, such as "42s". This
                // blocks repeat requests until mCountDownEndLiveData restores the label.
                isEnabled = false
                text = "${time}s"
            }
        }
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(viewLifecycleOwner) {
            mViewBinding.llLoginCnCodeSendCode.btnGetCode.apply {
                isEnabled = true
                text = getString(R.string.register_txt_get_code)
            }
        }
        mLoginCNViewModel.mPhoneLoginResultLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(data: Any) {
                    // The callback's data argument is ignored and the value is read from result
                    // again; if result holds no value, nothing happens.
                    result.getOrNull()?.let {
                        mLoginCNViewModel.loginSuccess(
                            activity as LoginRegisterCNActivity,
                            it
                        )
                    }
                }
            })
        }
    }

    /**
     * 执行验证码登录
     */
    private fun codeLogin() {
        //1.必须同意隐私政策
        val loginRegisterCNActivity = activity as LoginRegisterCNActivity
        // When the policy has not been accepted, no login request is made.
        if (!loginRegisterCNActivity.isAgreePolicy(mViewBinding.llLoginCnCodeAgree.loginAgreePrivacyCheckbox)) {
            return
        }
        //2.获取输入框中的手机号和验证码
        val phone = mViewBinding.llLoginCnCodeSendCode.etGetCodePhone.text.toString()
        val code = mViewBinding.llLoginCnCodeSendCode.etPhoneCode.text.toString()
        //3.手机号和验证码不为空才行
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast(R.string.txt_not_null)
            return
        }

        //4.请求后台验证
        mLoginCNViewModel.phoneLogin(this, phone, code)
    }

    /**
     * 获取发送验证码
     */
    private fun getPhoneCode() {
        //1.必须同意隐私政策
        val loginRegisterCNActivity = activity as LoginRegisterCNActivity
        if (!loginRegisterCNActivity.isAgreePolicy(mViewBinding.llLoginCnCodeAgree.loginAgreePrivacyCheckbox)) {
            return
        }
        //2.手机号不为空才行
        val phone = mViewBinding.llLoginCnCodeSendCode.etGetCodePhone.text.toString()
        // Only emptiness is checked here; the phone number's format is not validated before
        // sending.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.txt_register_phone)
            return
        }
        //3.请求后台,发送验证码
        mRegisterCNViewModel.sendCode(
            this, phone, 1
        )
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view. Branches compare views by equality, and a click on any
        // unlisted view falls through with no action.
        when (v!!) {
            mViewBinding.loginCnCodeUserPassword -> {
                //密码登录和验证码登录切换
                val loginCNCountryActivity = activity as LoginRegisterCNActivity
                loginCNCountryActivity.switchFragment(1)
            }

            mViewBinding.btnStartLoginCnCode -> {
                //执行验证码环境登录
                codeLogin()
            }

            mViewBinding.llLoginCnCodeSendCode.btnGetCode -> {
                //获取短信验证码
                getPhoneCode()
            }

            mViewBinding.llLoginCnCodeAgree.loginCnPolicy -> {
                //跳隐私政策
                ViewUtil.getInstance().goPrivacyPolicy(mActivity!!)
            }

            mViewBinding.llLoginCnCodeAgree.loginCnTerms -> {
                //查看用户协议
                ViewUtil.getInstance().goServiceContract(mActivity!!)
            }
        }
    }
}

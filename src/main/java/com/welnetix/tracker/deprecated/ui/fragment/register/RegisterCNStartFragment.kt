/*
 * Runs the SMS-code step of registration inside LoginRegisterCNActivity, which every host-activity
 * cast here assumes. Both the get-code and next buttons first require the privacy checkbox to pass
 * the activity's isAgreePolicy check. A successful send starts a 60-second countdown that keeps
 * the get-code button disabled until it ends. Pressing next stores the phone on the activity and
 * asks the view model to validate the code. On success the activity switches to fragment 4.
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
import com.welnetix.tracker.databinding.FragmentRegisterCnStartBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.RegisterCNViewModel
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.CountDownTimerViewModel

/**
 * 注册页面(短信验证码)
 */
class RegisterCNStartFragment :
    BaseFragment<FragmentRegisterCnStartBinding>(FragmentRegisterCnStartBinding::inflate) {

    override fun initData() {
        super.initData()
        // OR-ing in the underline flag keeps the paint's existing flags instead of replacing them.
        mViewBinding.returnToLoginCn.paint.flags = mViewBinding.returnToLoginCn.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // All five views share this fragment as their listener, and onClick tells them apart by
        // identity.
        setOnClickListenerViews(
            mViewBinding.llRegisterCnGetPhoneCode.btnGetCode,//获取验证码
            mViewBinding.returnToLoginCn,//返回登录页面
            mViewBinding.btnNextRegisterCnCode,//下一步
            mViewBinding.llRegisterCnCodeAgree.loginCnTerms,//服务条款
            mViewBinding.llRegisterCnCodeAgree.loginCnPolicy,//隐私政策
        )

    }

    private val mRegisterCNViewModel: RegisterCNViewModel by viewModels()
    /**
     * Both view models are scoped to this fragment, so the countdown belongs to this screen.
     */
    internal val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()

    override fun liveDataObserve() {
        mRegisterCNViewModel.mSendCodeResultLiveData.observe(viewLifecycleOwner) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The countdown starts only from the callback passed to dealRequestResult. Its
                    // ticks and its end reach the button through the two observers below.
                    mCountDownTimerViewModel.startCountDown(60)
                    showToast(R.string.txt_code_success)
                }
            })
        }

        mCountDownTimerViewModel.mCountDowningLiveData.observe(viewLifecycleOwner) {
            mViewBinding.llRegisterCnGetPhoneCode.btnGetCode.apply {
                // Each tick disables the button and shows the remaining seconds, so a tick of 59
                // gives "59s". This blocks a second send while the countdown runs.
                isEnabled = false
                text = "${it}s"
            }
        }
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(viewLifecycleOwner) {
            mViewBinding.llRegisterCnGetPhoneCode.btnGetCode.apply {
                // Re-enabling here, at the end of the countdown, is the only way the button
                // becomes usable again after a send.
                isEnabled = true
                text = getString(R.string.register_txt_get_code)//重置验证码
            }
        }

        //验证短信验证码
        mRegisterCNViewModel.mValidateCodeResultLiveData.observe(viewLifecycleOwner) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    //校验通过,进入下一步
                    (activity as LoginRegisterCNActivity).switchFragment(4)
                }
            })
        }

    }


    /**
     * 发送短信验证码
     */
    private fun getPhoneCode() {
        //勾选隐私协议才能执行
        val isAgreePolicy = (activity as LoginRegisterCNActivity).isAgreePolicy(
            mViewBinding.llRegisterCnCodeAgree.loginAgreePrivacyCheckbox
        )
        // Stops without sending when the checkbox check fails.
        if (!isAgreePolicy) {
            return
        }
        val phone = mViewBinding.llRegisterCnGetPhoneCode.etGetCodePhone.text.toString()
        // TextUtils.isEmpty only rejects empty text, so a phone made only of spaces is still sent.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.txt_register_phone)
            return
        }
        // The same value 3 is passed to validatePhoneCode in registerCNNext.
        mRegisterCNViewModel.sendCode(this, phone, 3)
    }

    /**
     * 下一步检查验证码
     */
    private fun registerCNNext() {
        //勾选隐私协议才能执行
        val isAgreePolicy = (activity as LoginRegisterCNActivity).isAgreePolicy(
            mViewBinding.llRegisterCnCodeAgree.loginAgreePrivacyCheckbox
        )
        if (!isAgreePolicy) {
            return
        }
        val phone = mViewBinding.llRegisterCnGetPhoneCode.etGetCodePhone.text.toString()
        val phoneCode = mViewBinding.llRegisterCnGetPhoneCode.etPhoneCode.text.toString()
        // A single toast covers a missing phone, a missing code, or both.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phoneCode)) {
            showToast(R.string.txt_not_null)
            return
        }
        //保存手机号码
        (activity as LoginRegisterCNActivity).mPhone = phone
        mRegisterCNViewModel.validatePhoneCode(this, phone, phoneCode, 3)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        // The !! throws if the view is null. Views that match no branch are ignored.
        if (v!! == mViewBinding.returnToLoginCn) {//返回登录页面
            (activity as LoginRegisterCNActivity).switchFragment(1)
        } else if (v == mViewBinding.btnNextRegisterCnCode) {//下一步
            registerCNNext()
        } else if (v == mViewBinding.llRegisterCnGetPhoneCode.btnGetCode) {//获取验证码
            getPhoneCode()
        } else if (v == mViewBinding.llRegisterCnCodeAgree.loginCnPolicy) {//隐私政策
            // The !! throws if mActivity is null when the link is tapped.
            ViewUtil.getInstance().goPrivacyPolicy(mActivity!!)
        } else if (v == mViewBinding.llRegisterCnCodeAgree.loginCnTerms) {//服务条款
            ViewUtil.getInstance().goServiceContract(mActivity!!)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): RegisterCNStartFragment {
            // The context is set directly on the new instance instead of being passed as fragment
            // arguments.
            return RegisterCNStartFragment().also {
                it.mContext = context
            }
        }
    }

}

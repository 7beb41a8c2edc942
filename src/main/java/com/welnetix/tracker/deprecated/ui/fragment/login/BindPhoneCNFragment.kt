/*
 * Lets the user enter a phone number, request an SMS code and bind that phone to the mWXId held by
 * the host activity. Clicks on the two registered buttons reach onClick, which either sends a code
 * through RegisterCNViewModel or submits the bind through LoginCNViewModel. A successful send
 * starts a countdown whose tick and end LiveData lock and unlock the get-code button. A successful
 * bind is handed to loginSuccess with the host activity.
 */
package com.welnetix.tracker.deprecated.ui.fragment.login

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentBindPhoneCnBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.LoginCNViewModel
import com.welnetix.tracker.deprecated.ui.fragment.vm.RegisterCNViewModel
import com.welnetix.tracker.vm.CountDownTimerViewModel

class BindPhoneCNFragment : BaseFragment<FragmentBindPhoneCnBinding>(FragmentBindPhoneCnBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): BindPhoneCNFragment {
            val fragment = BindPhoneCNFragment()
            fragment.mContext = context
            return fragment
        }
    }

    private val mRegisterCNViewModel by viewModels<RegisterCNViewModel>()
    private val mCountDownTimerViewModel by viewModels<CountDownTimerViewModel>()
    private val mLoginCNViewModel by viewModels<LoginCNViewModel>()

    override fun initData() {
        super.initData()
        (activity as LoginRegisterCNActivity).apply {
            setTopTitle(getString(R.string.login_txt_login_first))
            setTopContent(getString(R.string.login_txt_login_bind_phone))
        }
        // Registers both buttons so their clicks reach onClick below.
        setOnClickListenerViews(mViewBinding.llBindPhoneGetPhoneCode.btnGetCode, mViewBinding.btnBindBindPhoneCn)
    }

    override fun liveDataObserve() {
        mRegisterCNViewModel.mSendCodeResultLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(result: Any) {
                    // 60 is the starting value; ticks then arrive on mCountDowningLiveData.
                    mCountDownTimerViewModel.startCountDown(60) //倒计时启动
                    showToast(R.string.txt_code_success)
                }

            })
        }

        // Each tick keeps the button disabled and shows the remaining count, e.g. 42 becomes
        // "42s", so no new code can be requested until the end event.
        mCountDownTimerViewModel.mCountDowningLiveData.observe(viewLifecycleOwner){
            mViewBinding.llBindPhoneGetPhoneCode.btnGetCode.isEnabled = false
            mViewBinding.llBindPhoneGetPhoneCode.btnGetCode.text = "${it}s"
        }

        // Runs once the countdown finishes, making the button usable again with its original
        // label.
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(viewLifecycleOwner){
            mViewBinding.llBindPhoneGetPhoneCode.btnGetCode.isEnabled = true
            mViewBinding.llBindPhoneGetPhoneCode.btnGetCode.text = getString(R.string.register_txt_get_code)
        }

        mLoginCNViewModel.mWXBindResultLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The callback argument is ignored and the value is read again from result; a
                    // null value skips loginSuccess silently.
                    result.getOrNull()?.let {
                        mLoginCNViewModel.loginSuccess(activity as LoginRegisterCNActivity, it, R.string.txt_bind_success)
                    }
                }

            })
        }
    }

    private fun getPhoneCode() {
        val phone = mViewBinding.llBindPhoneGetPhoneCode.etGetCodePhone.text.toString()
        // Only emptiness is checked, not the number's format.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.txt_register_phone)
            return
        }
        mRegisterCNViewModel.sendCode(this, phone, 2)
    }

    private fun wxBindPhone() {
        val phone = mViewBinding.llBindPhoneGetPhoneCode.etGetCodePhone.text.toString()
        val code = mViewBinding.llBindPhoneGetPhoneCode.etPhoneCode.text.toString()
        // Phone is read again here, so a number edited after the code was sent is the one
        // submitted.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast(R.string.txt_not_null)
            return
        }
        mLoginCNViewModel.wxBind(this, phone, code, (activity as LoginRegisterCNActivity).mWXId)
    }

    override fun onClick(v: View?) {
        // A null view throws; views matching neither branch are ignored.
        when (v!!) {
            mViewBinding.llBindPhoneGetPhoneCode.btnGetCode -> { //获取验证码
                getPhoneCode()
            }
            mViewBinding.btnBindBindPhoneCn -> { //微信绑定手机号
                wxBindPhone()
            }
        }
    }
}

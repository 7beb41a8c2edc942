/*
 * Runs the first step of the phone-based password flow inside LoginRegisterCNActivity, which it
 * casts its host to, so it throws if hosted by any other activity. initData sets the title from
 * the activity's mType and, when changing a password, pre-fills the saved phone number and locks
 * it. The get-code button asks RegisterCNViewModel to send a code, and a successful send starts
 * CountDownTimerViewModel, whose ticks keep the button disabled until the countdown ends. The next
 * button validates the phone and code, and a successful validation makes the activity switch
 * fragments.
 */
package com.welnetix.tracker.deprecated.ui.fragment.forgot

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentForgetPasswordCnStartBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.RegisterCNViewModel
import com.welnetix.tracker.vm.CountDownTimerViewModel
import com.welnetix.tracker.widget.TypefaceRoundButton

class ForgetPasswordCNStartFragment : BaseFragment<FragmentForgetPasswordCnStartBinding>(
    FragmentForgetPasswordCnStartBinding::inflate
) {
    companion object {
        @JvmStatic
        fun newInstance(context: Context): ForgetPasswordCNStartFragment {
            val fragment = ForgetPasswordCNStartFragment()
            // The context is kept in the fragment's mContext field rather than passed through
            // arguments.
            fragment.mContext = context
            return fragment
        }
    }

    private val mRegisterCNViewModel: RegisterCNViewModel by viewModels()
    internal val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()
    override fun initData() {
        super.initData()
        // OR-ing keeps the paint's existing flags and only adds underlining to the return-to-login
        // text.
        mViewBinding.forgetPasswordReturnLoginCn.paint.flags = mViewBinding.forgetPasswordReturnLoginCn.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        setOnClickListenerViews(
            mViewBinding.btnForgetPasswordCnNext,
            mViewBinding.llForgetPasswordGetCode.btnGetCode,
            mViewBinding.forgetPasswordReturnLoginCn
        )
        val loginRegisterCNActivity = activity as LoginRegisterCNActivity
        // Any mType other than 0 takes the change-password branch.
        if (loginRegisterCNActivity.mType == 0) {//忘记密码
            loginRegisterCNActivity.setTopTitle(loginRegisterCNActivity.getString(R.string.txt_find_password))
        } else {//修改密码
            loginRegisterCNActivity.setTopTitle(loginRegisterCNActivity.getString(R.string.txt_change_pwd))
            // In change-password mode the number comes from MMKV storage under the key "phone"
            // rather than from user input.
            val phone = MMKVUtil.getString("phone")
            mViewBinding.llForgetPasswordGetCode.etGetCodePhone.setText(phone)
            // Turning focus off keeps the pre-filled number from being edited, so codes are sent
            // to and checked against the stored phone.
            mViewBinding.llForgetPasswordGetCode.etGetCodePhone.isFocusable = false
            mViewBinding.forgetPasswordReturnLoginCn.visibility = View.GONE
        }
        loginRegisterCNActivity.setTopContent("")
    }

    override fun liveDataObserve() {
        mRegisterCNViewModel.mSendCodeResultLiveData.observe(viewLifecycleOwner, { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The countdown starts only once the send request succeeds, so a failed send
                    // leaves the button enabled for a retry.
                    mCountDownTimerViewModel.startCountDown(60)
                    showToast(R.string.txt_code_success)
                }
            })
        })
        mCountDownTimerViewModel.mCountDowningLiveData.observe(viewLifecycleOwner, { l ->
            val btnGetCode: TypefaceRoundButton = mViewBinding.llForgetPasswordGetCode.btnGetCode
            // The button is disabled again on every tick, and each tick value l is shown with an
            // "s" suffix, for example 42 becomes "42s".
            btnGetCode.isEnabled = false
            btnGetCode.text = "${l}s"
        })
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(viewLifecycleOwner, { l ->
            val btnGetCode: TypefaceRoundButton = mViewBinding.llForgetPasswordGetCode.btnGetCode
            // Once the countdown ends, the button is enabled again and gets its original label
            // back.
            btnGetCode.isEnabled = true
            btnGetCode.text = getString(R.string.register_txt_get_code)
        })
        mRegisterCNViewModel.mValidateCodeResultLiveData.observe(viewLifecycleOwner, { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val loginRegisterCNActivity = activity as LoginRegisterCNActivity
                    loginRegisterCNActivity.switchFragment(7)
                }
            })
        })
    }

    private fun forgetPasswordNext() {
        val phone = mViewBinding.llForgetPasswordGetCode.etGetCodePhone.text.toString()
        val code = mViewBinding.llForgetPasswordGetCode.etPhoneCode.text.toString()
        // This checks only that the fields are not empty. Blank text such as spaces still passes
        // and is sent as is.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast(R.string.txt_not_null)
        } else {
            val loginRegisterCNActivity = activity as LoginRegisterCNActivity
            // The phone is stored on the activity before the request is made, so it is already set
            // when a successful result switches fragments.
            loginRegisterCNActivity.mPhone = phone
            mRegisterCNViewModel.validatePhoneCode(
                this,
                phone,
                code,
                4
            )
        }
    }

    private fun getPhoneCode() {
        val phone = mViewBinding.llForgetPasswordGetCode.etGetCodePhone.text.toString()
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.txt_register_phone)
            // Returning early means no request is sent and no countdown starts.
            return
        }
        // This passes the same final argument, 4, that validatePhoneCode receives in
        // forgetPasswordNext.
        mRegisterCNViewModel.sendCode(this, phone, 4)
    }

    /**
     * Views are matched against the three views registered in initData. A click from any other
     * view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == mViewBinding.btnForgetPasswordCnNext) {
            forgetPasswordNext()
        } else if (v == mViewBinding.forgetPasswordReturnLoginCn) {
            val loginRegisterCNActivity = activity as LoginRegisterCNActivity
            loginRegisterCNActivity.switchFragment(1)
        } else if (v == mViewBinding.llForgetPasswordGetCode.btnGetCode) {
            getPhoneCode()
        }
    }
}

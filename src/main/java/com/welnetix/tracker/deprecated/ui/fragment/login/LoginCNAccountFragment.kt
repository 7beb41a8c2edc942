/*
 * Runs the mainland-China login screen, which offers account-and-password login and WeChat login.
 * Clicks on the bound views go through onClick, which either switches the host's fragment, opens a
 * policy page, or starts a login. Both login paths first require the privacy checkbox to be
 * accepted. Password results come back through the view model's LiveData, and WeChat results come
 * back through the event bus key wxLoginResult. Both end in the view model's loginSuccess, and the
 * host activity must be a LoginRegisterCNActivity because every activity access is cast to it.
 */
package com.welnetix.tracker.deprecated.ui.fragment.login

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentLoginCnAccountBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.LoginCNViewModel
import com.welnetix.tracker.util.ThirdPartyUtil
import com.welnetix.tracker.util.ViewUtil

/**
 * @Desc: 登录页面-中国【账号、密码登录】页面
 */
class LoginCNAccountFragment : BaseFragment<FragmentLoginCnAccountBinding>(
        FragmentLoginCnAccountBinding::inflate) {

    /**
     * The view model is scoped to this fragment by viewModels(), and its result LiveData is
     * observed in liveDataObserve.
     */
    private val mLoginCNViewModel: LoginCNViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(context: Context): LoginCNAccountFragment {
            val fragment = LoginCNAccountFragment()
            // The context is stored before the fragment is attached, so mContext is usable as soon
            // as the instance is created.
            fragment.mContext = context
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags and adds the underline to
        // both link-style texts.
        mViewBinding.loginCnAccountSignUp.paint.flags = mViewBinding.loginCnAccountSignUp.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.loginCnAccountForgetPassword.paint.flags = mViewBinding.loginCnAccountForgetPassword.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // Every view listed here is routed to onClick, where it is matched by identity.
        setOnClickListenerViews(
                mViewBinding.btnLoginCnAccountCode,
                mViewBinding.btnLoginCnWx,
                mViewBinding.btnStartLoginCnAccount,
                mViewBinding.loginCnAccountSignUp,
                mViewBinding.loginCnAccountForgetPassword,
                mViewBinding.llLoginCnAccountAgree.loginCnPolicy,
                mViewBinding.llLoginCnAccountAgree.loginCnTerms
        )
    }

    override fun liveDataObserve() {
        // The WeChat login result arrives on the event bus under this key, with this fragment as
        // lifecycle owner rather than the view's owner.
        XEventBus.observe<Result<UserBean>>(this, "wxLoginResult") { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    LogUtil.e("LoginCNAccountFragment微信登录成功返回,页面可见" + isVisible)
                    // A hidden instance logs the result and returns without calling loginSuccess.
                    if (!isVisible) {
                        return
                    }
                    // getOrNull yields null for a failed Result, so loginSuccess runs only on
                    // success.
                    result.getOrNull()?.let {
                        mLoginCNViewModel.loginSuccess(activity as LoginRegisterCNActivity, it)
                    }
                }
            })
        }

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        mLoginCNViewModel.mAccountPwdLoginResultLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        mLoginCNViewModel.loginSuccess(activity as LoginRegisterCNActivity, it)
                    }
                }
            })
        }
    }

    private fun wechatLogin() {
        // Returns without starting WeChat login unless the host reports the checkbox as agreed.
        if (!(activity as LoginRegisterCNActivity).isAgreePolicy(
                        mViewBinding.llLoginCnAccountAgree.loginAgreePrivacyCheckbox)) {
            return
        }
        ThirdPartyUtil.getInstance().startWXLogin(activity as LoginRegisterCNActivity)
    }

    private fun accountPwdLogin() {
        if (!(activity as LoginRegisterCNActivity).isAgreePolicy(
                        mViewBinding.llLoginCnAccountAgree.loginAgreePrivacyCheckbox)) {
            return
        }

        var account = mViewBinding.loginCnPhoneEd.text.toString()
        var password = mViewBinding.loginCnPasswordEd.text.toString()
        // Only in debug builds, typing "12" as the account swaps in a fixed test account and
        // password.
        if (AppUtils.isDebug()) {
            if (TextUtils.equals("12", account)) {
                //这是一个测试账号密码
                account = "13800000000"
                password = "PASSWORD_PLACEHOLDER"
            }
        }

        // The check runs after the debug swap, so "12" passes it, while an empty field shows a
        // toast and stops.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            showToast(R.string.txt_not_null)
            return
        }

        // The outcome is delivered later through mAccountPwdLoginResultLiveData, observed above.
        mLoginCNViewModel.accountPasswordLogin(this, account, password)
    }

    override fun onClick(v: View?) {
        // v must be non-null; a null view throws from v!!.
        if (v!! == mViewBinding.loginCnAccountSignUp) {
            (activity as LoginRegisterCNActivity).switchFragment(3)
        } else if (v == mViewBinding.loginCnAccountForgetPassword) {
            (activity as LoginRegisterCNActivity).switchFragment(6)
        } else if (v == mViewBinding.btnStartLoginCnAccount) {
            accountPwdLogin()
        } else if (v == mViewBinding.btnLoginCnWx) {
            wechatLogin()
        } else if (v == mViewBinding.btnLoginCnAccountCode) {
            (activity as LoginRegisterCNActivity).switchFragment(2)
        } else if (v == mViewBinding.llLoginCnAccountAgree.loginCnPolicy) {
            // mActivity!! requires the fragment to be attached when the policy or terms link is
            // tapped.
            ViewUtil.getInstance().goPrivacyPolicy(mActivity!!)
        } else if (v == mViewBinding.llLoginCnAccountAgree.loginCnTerms) {
            ViewUtil.getInstance().goServiceContract(mActivity!!)
        }
    }
}

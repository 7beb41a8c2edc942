/*
 * First login screen of a flow hosted by LoginRegisterCNActivity, whose buttons start WeChat
 * login, switch the host to other login fragments, or open the policy and terms pages. WeChat
 * login starts only after the host accepts the privacy checkbox. Its result arrives asynchronously
 * on the XEventBus key "wxLoginResult" and reaches the view model only while this fragment is
 * visible. Every activity cast assumes the host is LoginRegisterCNActivity.
 */
package com.welnetix.tracker.deprecated.ui.fragment.login

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentLoginCnFirstBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.LoginCNViewModel
import com.welnetix.tracker.util.ThirdPartyUtil
import com.welnetix.tracker.util.ViewUtil

class LoginCNFirstFragment : BaseFragment<FragmentLoginCnFirstBinding>(FragmentLoginCnFirstBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): LoginCNFirstFragment {
            val fragment = LoginCNFirstFragment()
            // Only instances built here get mContext set.
            fragment.mContext = context
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so it lives and dies with it.
     */
    private val mLoginCNViewModel by viewModels<LoginCNViewModel>()

    override fun initData() {
        super.initData()

        // Routes taps on these five views to onClick.
        setOnClickListenerViews(
            mViewBinding.btnLoginCnWechat,
            mViewBinding.btnLoginCnAccount,
            mViewBinding.btnLoginCnCode,
            mViewBinding.llLoginCnPolicyTerms.loginCnPolicy,
            mViewBinding.llLoginCnPolicyTerms.loginCnTerms
        )
    }


    override fun liveDataObserve() {
        //微信登陆结果
        XEventBus.observe<Result<UserBean>>(this, "wxLoginResult") { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    LogUtil.e("LoginCNFirstFragment微信登录成功返回,页面可见" + isVisible)
                    // A hidden instance still receives the bus event, so it returns early and
                    // leaves handling to the visible screen.
                    if (!isVisible) {
                        return
                    }
                    // A failed Result yields null here, so nothing runs.
                    result.getOrNull()?.let { userBean ->
                        val activity = activity as LoginRegisterCNActivity
                        mLoginCNViewModel.loginSuccess(activity, userBean)
                    }

                }

            })
        }

    }

    /**
     * 微信登录
     */
    private fun wechatLogin() {
        val activity = activity as LoginRegisterCNActivity

        // Stops before starting WeChat when the host reports the privacy box is not accepted.
        if (!activity.isAgreePolicy(mViewBinding.llLoginCnPolicyTerms.loginAgreePrivacyCheckbox)) {
            return
        }
        ThirdPartyUtil.getInstance().startWXLogin(activity)

    }


    override fun onClick(v: View?) {

        when (v!!) {
            mViewBinding.btnLoginCnWechat -> {
                wechatLogin()
            }

            // Passes 1 here and 2 below as the index for the host's switchFragment.
            mViewBinding.btnLoginCnAccount -> {
                (activity as LoginRegisterCNActivity).switchFragment(1)
            }

            mViewBinding.btnLoginCnCode -> {
                (activity as LoginRegisterCNActivity).switchFragment(2)
            }
            mViewBinding.llLoginCnPolicyTerms.loginCnPolicy -> {
                // mActivity!! throws if the fragment has no activity reference.
                ViewUtil.getInstance().goPrivacyPolicy(mActivity!!)
            }
            mViewBinding.llLoginCnPolicyTerms.loginCnTerms -> {
                ViewUtil.getInstance().goServiceContract(mActivity!!)
            }

        }
    }

}

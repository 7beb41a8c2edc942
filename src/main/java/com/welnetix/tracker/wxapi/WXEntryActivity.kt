/*
 * Handles WeChat login-authorization and share responses. On a successful authorization, the code
 * from SendAuth.Resp goes to LoginCNViewModel.wxLogin. The outcome comes back through
 * mWXLoginResultLiveData, which initData observes; it is posted on XEventBus as "wxLoginResult"
 * and the activity finishes. Authorization failures and share results show a toast and finish at
 * once.
 */
package com.welnetix.tracker.wxapi

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.deprecated.ui.fragment.vm.LoginCNViewModel
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(WXBaseActivity::class)
class WXEntryActivity : Hilt_WXEntryActivity() {

    @Inject
    lateinit var mLoginCNViewModel: LoginCNViewModel

    override fun initData() {
        // The observer is bound to this activity's lifecycle and is registered after
        // WXBaseActivity has handled the first intent.
        mLoginCNViewModel.mWXLoginResultLiveData.observe(this) {
            LogUtil.e("$it")
            XEventBus.post("wxLoginResult", it)
            finish()
        }
    }

    override fun onWXResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // openId holds the whole response cast to SendAuth.Resp, which any COMMAND_SENDAUTH
            // response is assumed to be. Only its code field is read below.
            val openId = (baseResp as SendAuth.Resp)
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    val msg = "用户拒绝微信授权登录"
                    LogUtil.e("ERROR", msg)
                    Toaster.show(msg)
                    finish()
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    val msg = "用户取消微信授权登录"
                    LogUtil.e("ERROR", msg)
                    Toaster.show(msg)
                    finish()
                }

                BaseResp.ErrCode.ERR_OK -> {
                    /**
                     * 获取微信授权成功
                     */
                    val code = openId.code
                    LogUtil.e("登录成功TAG_WECHAT_CODE", "code received")
                    // The activity stays open here and finishes only when the view model delivers
                    // a login result to the observer.
                    mLoginCNViewModel.wxLogin(code)
                }

                else -> {
                    // The toast carries the SDK's error string and the returned code so that the
                    // failure can be told apart.
                    val msg = "微信授权登录失败," + baseResp.errStr + ",code=" + openId.code
                    LogUtil.e("ERROR", msg)
                    Toaster.show(msg)
                    finish()
                }
            }
        } else if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toaster.show("取消分享")
                }

                BaseResp.ErrCode.ERR_OK -> {
                    Toaster.show("分享成功")
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Toaster.show("分享出错")
                }

                else -> {}
            }
            // Share responses finish the activity for every error code, including unmatched ones.
            // Responses of any other type do not finish it.
            finish()
        }
    }
}

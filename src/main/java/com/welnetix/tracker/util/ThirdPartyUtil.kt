/*
 * Starts WeChat login through the WeChat open SDK. The singleton holds no state of its own. The
 * shared IWXAPI is created on first use from the application instance and the app id. startWXLogin
 * uses it to check that the app is installed, switches the activity to its loading state, and
 * sends an authorization request asking for the user-info scope.
 */
package com.welnetix.tracker.util

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.MyApplication
import com.welnetix.tracker.base.BaseActivity
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.LazyThreadSafetyMode

class ThirdPartyUtil {
    companion object {
        // wx
        const val WXAppID: String = ""
        @get:JvmName("instance") val instance: ThirdPartyUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ThirdPartyUtil()
        }
        fun getInstance() = instance
        val mApi: IWXAPI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LogUtil.e("")
            WXAPIFactory.createWXAPI(MyApplication.instance, WXAppID, true)
        }
    }

    /**
     * wx login
     */
    fun startWXLogin(activity: BaseActivity<*>) {
        // send request
        if (!mApi.isWXAppInstalled) {
            Toaster.show("没有安装微信")
            return
        }
        activity.showLoading(true)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        mApi.sendReq(req)
    }
}

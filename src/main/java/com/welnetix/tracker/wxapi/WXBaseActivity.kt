/*
 * Base activity for WeChat open SDK callbacks. Both onCreate and onNewIntent hand the intent to
 * ThirdPartyUtil.mApi, which calls back onReq or onResp on this activity. Those callbacks drop
 * null objects and forward the rest to onWXReq or onWXResp for subclasses to override. initData
 * runs once, after the first intent has been handled.
 */
package com.welnetix.tracker.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.welnetix.tracker.util.ThirdPartyUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WXBaseActivity : FragmentActivity(), IWXAPIEventHandler {
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThirdPartyUtil.mApi.handleIntent(intent, this)
        initData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An existing instance that receives a new intent must hand it to the SDK too, so that
        // later callbacks still reach onWXResp.
        ThirdPartyUtil.mApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        if (baseReq != null) {
            onWXReq(baseReq)
        }
    }

    /**
     * Handling Request Interfaces
     */
    open fun onWXReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp != null) {
            onWXResp(baseResp)
        }
    }

    /**
     * Handling response interface
     */
    open fun onWXResp(baseResp: BaseResp) {}
}

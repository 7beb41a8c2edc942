/*
 * Receives WeChat payment results through WXBaseActivity and maps the error code to a toast:
 * cancel, success, or failure for any other code. Only success opens PaymentResultActivity, with
 * the extra "type" set to 1. Every outcome then finishes this activity.
 */
package com.welnetix.tracker.wxapi

import android.content.Intent
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.PaymentResultActivity
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbase.BaseResp

class WXPayEntryActivity : WXBaseActivity() {

    /**
     * baseResp is never null here, because WXBaseActivity.onResp filters out null responses before
     * forwarding them.
     */
    override fun onWXResp(baseResp: BaseResp) {
        LogUtil.e("WXPayEntryActivity", "code=${baseResp.errCode}")
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toaster.show(R.string.txt_cancel_pay)
                LogUtil.e("WXPayEntryActivity", "取消支付")
            }

            BaseResp.ErrCode.ERR_OK -> {
                Toaster.show(R.string.txt_pay_success)
                LogUtil.e("WXPayEntryActivity", "支付成功")
                val intent = Intent(this, PaymentResultActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }

            else -> {
                Toaster.show(R.string.txt_pay_fail)
                LogUtil.e("WXPayEntryActivity", "支付失败" + baseResp.errStr)
            }
        }
        finish()
    }
}

/*
 * Shows a web page in an in-app browser view and watches where it navigates so it can leave for a
 * payment screen. A caller starts it through startWebViewActivity with a title and URL. initData
 * reads those extras plus an optional pay result, wires up the view clients and loads the URL.
 * MyBrowserViewClient holds that pay result. When a page starting with one of two URL prefixes
 * begins loading, it hands a follow-up intent to startActivityFinish.
 */
package com.welnetix.tracker.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.databinding.ActivityWebViewBinding
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.PaymentResultActivity
import com.welnetix.tracker.ui.activity.subscribe.PaymentSuccessActivity
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.widget.BrowserView
import com.qmuiteam.qmui.widget.QMUITopBar

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(ActivityWebViewBinding::inflate) {
    /**
     * Read from the "amount" extra in initData and given to the view client, which forwards it
     * when the first prefix matches. It is null when the extra is absent.
     */
    private var mPayResult: PayResultBean? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.webViewBar.titleTopBar
    }

    companion object {
        /**
         * Puts only the url and title extras, so an activity opened this way has no "amount" extra
         * and its pay result stays null.
         */
        fun startWebViewActivity(activity: Activity, title: String, url: String) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            setTopBarTitle("${it.getString("title")}")
            val url = "${it.getString("url")}"
            LogUtil.e(url)

            mPayResult = Util.getParcelableAdaptive(intent, "amount", PayResultBean::class.java)

            // The view client receives the pay result at construction, so the result must be read
            // before this point.
            mViewBinding.webViewQmuiWebView.let { view ->
                view.setBrowserViewClient(MyBrowserViewClient(this, mPayResult))
                view.setBrowserChromeClient(MyBrowserChromeClient(view))
                // Downloads are not handled in-app. The URL goes into an ACTION_VIEW intent so
                // another app can take it, and the user agent, type and length are ignored.
                view.setDownloadListener { url, userAgent, contentDescription, mimetype, contentLength ->
                    // 指定下载地址
                    val uri = Uri.parse(url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                view.loadUrl(url)
            }
        }
    }

    /**
     * Forwards the activity's resume to the browser view before the base activity's own resume
     * runs.
     */
    override fun onResume() {
        mViewBinding.webViewQmuiWebView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mViewBinding.webViewQmuiWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mViewBinding.webViewQmuiWebView.onDestroy();
        super.onDestroy()
    }

    /**
     * Back walks the page history first, and the activity takes the default back action only when
     * there is no history left.
     */
    override fun onBackPressed() {
        if (mViewBinding.webViewQmuiWebView.canGoBack()) {
            mViewBinding.webViewQmuiWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The empty overrides keep the base class's title and progress handling from running, so the
     * top bar keeps the title taken from the extras.
     */
    private class MyBrowserChromeClient(webView: BrowserView) :
        BrowserView.BrowserChromeClient(webView) {
        override fun onReceivedTitle(webView: WebView, title: String) {
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }

    private class MyBrowserViewClient(
        private val mActivity: BaseActivity<*>,
        private val mPayResult: PayResultBean? = null
    ) : BrowserView.BrowserViewClient() {
        /**
         * Checks each page as it starts loading. Only the first matching prefix applies. A null
         * URL, or one matching neither prefix, lets the page load normally.
         */
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            LogUtil.e("开始拦截:$url")
            if (url != null) {
                when {
                    url.startsWith("https://www.baidu.com") -> {
                        // Sends the pay result, which may be null, under the same "amount" key
                        // that initData read it from.
                        mActivity.startActivityFinish(Intent(mActivity, PaymentSuccessActivity::class.java)
                            .apply {
                                putExtra("amount", mPayResult)
                            })
                    }
                    url.startsWith("https://www.qq.com") -> {
                        // This branch sends type 2 instead of a pay result.
                        mActivity.startActivityFinish(Intent(mActivity, PaymentResultActivity::class.java)
                            .apply {
                                putExtra("type", 2)
                            })
                    }
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
        }
    }
}

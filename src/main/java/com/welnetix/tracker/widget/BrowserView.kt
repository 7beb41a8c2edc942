/*
 * WebView with JavaScript and DOM storage turned on and pages fitted to the screen width, with
 * typed setters for its two clients and a teardown method.
 */
package com.welnetix.tracker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 通用网页浏览控件，开启JS和本地存储(支付页面需要)
 */
class BrowserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // With loadWithOverviewMode, the page's viewport is honored and the page is zoomed out to
        // fit the view width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    fun setBrowserViewClient(client: BrowserViewClient) {
        webViewClient = client
    }

    fun setBrowserChromeClient(client: BrowserChromeClient) {
        webChromeClient = client
    }

    /**
     * 页面关闭时释放
     */
    fun onDestroy() {
        // Stops loading, detaches the chrome client and clears child views before destroy. The
        // view must not be used after this call.
        stopLoading()
        webChromeClient = null
        removeAllViews()
        destroy()
    }

    /**
     * 设置后页面内的跳转都在本控件中加载
     */
    open class BrowserViewClient : WebViewClient()

    /**
     * 标题、进度等回调，持有所在的BrowserView
     */
    open class BrowserChromeClient(val browserView: BrowserView) : WebChromeClient()
}

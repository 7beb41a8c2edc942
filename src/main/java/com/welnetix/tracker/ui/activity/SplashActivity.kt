/*
 * Launch screen that prepares global settings and then routes the user to the right first screen.
 * onCreate clears the badge and notifications, sets the request key and base URL, and starts
 * Bluetooth. It then either shows the privacy dialog on first launch or goes straight to
 * acceptPrivacyPolicy. That step starts the countdown and initializes SDKs that need consent. When
 * the countdown ViewModel reports its end, the activity opens SayHelloActivity if no userId is
 * stored, or the intent chosen by Util.checkBindDeviceAndPetGoActivity, then finishes. The MMKV
 * "firstOpen" flag carries across launches and is cleared only after the user agrees.
 */
package com.welnetix.tracker.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.welnetix.baselibrary.util.AppUtils.Companion.isChina
import com.welnetix.baselibrary.util.AppUtils.Companion.isDebug
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.BuildConfig
import com.welnetix.tracker.R
import com.welnetix.tracker.databinding.ActivitySplashBinding
import com.welnetix.tracker.dialog.PrivacyPolicyDialog
import com.welnetix.tracker.retrofit2.INetworkService
import com.welnetix.tracker.util.ThirdPartyUtil
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.CountDownTimerViewModel
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.arch.QMUIActivity
import com.stripe.android.PaymentConfiguration
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import cn.jpush.android.api.JPushInterface
import java.util.Calendar

/**
 * des：Splash Activity
 */
class SplashActivity : QMUIActivity() {

    private lateinit var mContext: Context
    private lateinit var mViewBinding: ActivitySplashBinding
    private lateinit var mApi: IWXAPI
    private var mWXAppBroadcastReceiver: BroadcastReceiver? = null
    private val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate so the splash theme is replaced by
        // the activity theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        mViewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mContext = this@SplashActivity
        // when start app ,set badge number zero
        JPushInterface.setBadgeNumber(mContext, 0)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // when start app, clear all notify
        manager.cancelAll()
        //获取接口加密密钥
        Utils.SECRET_KEY = Util.getMetadata(applicationContext, "com.welnetix.metadata.http.request.key")
        //初始化接口请求地址
        isChina()
        // The base URL is set before any SDK or navigation work in this method runs.
        INetworkService.BASE_URL = BuildConfig.BASE_URL
        //初始化蓝牙
        SRBleUtil.getInstance().init(application)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        mViewBinding.ivSplashName.text = getString(R.string.system_txt_copyright, year)
        if (isDebug()) mViewBinding.ivSplashDebug.visibility = View.VISIBLE
        // Fires once the countdown ends; finish() afterwards keeps Back from returning to the
        // splash screen.
        mCountDownTimerViewModel.mCountDownEndLiveData.observe(this) {
            mViewBinding.splashLottieAnimationView.cancelAnimation()
            //判断跳转到登陆界面还是首页
            if (TextUtils.isEmpty(MMKVUtil.getString("userId"))) {
                // TextUtils.isEmpty is true for both null and "", so a missing or blank userId
                // counts as logged out.
                startActivity(Intent(mContext, SayHelloActivity::class.java))
            } else {
                startActivity(Util.checkBindDeviceAndPetGoActivity(mContext))
            }
            // Called right after startActivity so the slide animation applies to this transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        }
        //Lottie Animation end listener
        val animationView = mViewBinding.splashLottieAnimationView
        animationView.setAnimation("lottie/logo_loader.json")
        // When the logo animation ends, the static logo is shown and the countdown is started with
        // 2 again.
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.splashLogoIv.visibility = View.VISIBLE
                mCountDownTimerViewModel.startCountDown(2)
            }
        })
        //第一次打开app需要显示隐私策略政府弹窗
        if (MMKVUtil.getBoolean("firstOpen", true)) {
            // The flag defaults to true, so a fresh install always sees the dialog.
            showPrivacyPolicyDialog()
        } else {
            acceptPrivacyPolicy()
        }
    }

    /**
     * 可见隐私政策弹窗
     */
    private fun showPrivacyPolicyDialog() {
        val privacyPolicyDialog = PrivacyPolicyDialog(this)
        privacyPolicyDialog.show()
        privacyPolicyDialog.agreePrivacyPolicyCallback {
            // Without the agree box checked, a toast is shown and the dialog stays open; the flag
            // is left unchanged, so the dialog returns next launch.
            if (!privacyPolicyDialog.isAgree()) {
                Toaster.show(R.string.register_txt_agree)
                return@agreePrivacyPolicyCallback
            } else {
                privacyPolicyDialog.dismiss()
            }
            // Persisting false sends future launches straight to acceptPrivacyPolicy.
            MMKVUtil.putBoolean("firstOpen", false)
            acceptPrivacyPolicy()
        }
    }

    /**
     * User accepted privacy policy.
     * Perform some initialization operations.
     */
    private fun acceptPrivacyPolicy() {
        mViewBinding.splashLogoIv.visibility = View.VISIBLE
        // The argument 2 is passed to the ViewModel, whose end LiveData triggers the navigation
        // observer in onCreate.
        mCountDownTimerViewModel.startCountDown(2)
        //其他需要隐私政策同意才能初始化的SDK
        init()
    }

    /**
     * init some SDK.
     */
    private fun init() {
        LogUtil.e("isDebug=${isDebug()}")
        //极光初始化
        JPushInterface.setDebugMode(isDebug())
        JPushInterface.init(this)
        //百度地图SDK
        SDKInitializer.setAgreePrivacy(application, true)
        SDKInitializer.initialize(application)
        //统一使用GCJ02坐标系
        SDKInitializer.setCoordType(CoordType.GCJ02)
        // China builds register the WeChat receiver; other builds configure Stripe inside try, so
        // a failure there only logs.
        if (isChina()) {//国行版隐私同意后注册微信回调广播
            regToWx()
        } else {//国际版隐私同意后拉起Mapbox  SDK，并注册Stripe
            initMapbox()
            try {
                val stripeKey = Util.getMetadata(applicationContext, "com.welnetix.metadata.stripe.test.key")
                //stripeKey是定义在清单文件中的自定义值
                PaymentConfiguration.init(applicationContext, stripeKey)
            } catch (e: Exception) {
                LogUtil.e("stripeSdk initialize初始化异常," + e.message)
            }
        }
        // Debug builds skip crash reporting; release builds start Bugly with an app ID read from
        // manifest metadata.
        if (isDebug()) {
            initMapbox()
        } else {
            // 获取 Metadata 中设置的 App ID 作为 Bugly 的 appId
            val buglyAppId = Util.getMetadata(applicationContext, "com.welnetix.metadata.bugly.key")
            CrashReport.initCrashReport(applicationContext, buglyAppId, isDebug())
        }
    }

    private fun initMapbox() {
    }

    /**
     * 注册微信回调广播
     */
    private fun regToWx() {
        //实例化微信对象
        mApi = ThirdPartyUtil.mApi
        // Each time this broadcast arrives, the app is registered with the WeChat API again.
        val appIdReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                mApi.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        // Kept in a field so onDestroy can unregister it.
        mWXAppBroadcastReceiver = appIdReceiver
        registerReceiver(appIdReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when regToWx never ran, as in non-China builds, so no receiver is unregistered.
        mWXAppBroadcastReceiver?.let {
            unregisterReceiver(it)
        }
    }

}

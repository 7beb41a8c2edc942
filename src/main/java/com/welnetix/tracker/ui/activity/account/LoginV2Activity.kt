/*
 * Drives an email and password sign-in screen: it checks both fields, sends the email with an MD5
 * hash of the password to LoginViewModel, and on success requests the device list from
 * TrackerInfoViewModel. When that list arrives, it may record the first device in MMKV and stores
 * qualifying devices in the local database off the main thread. It then shows a toast and, one
 * second later, opens either the permissions screen or the screen chosen by Util.
 * isCurrentPostEven is set once login succeeds, so a later "finishActivity" event no longer closes
 * this screen.
 */
package com.welnetix.tracker.ui.activity.account

import android.content.Intent
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.ActivityLoginV2Binding
import com.welnetix.tracker.ui.activity.set.FirstPermissionsActivity
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.LoginViewModel
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginV2Activity : BaseActivity<ActivityLoginV2Binding>(ActivityLoginV2Binding::inflate) {

    /**
     * Starts false (hidden) and flips on each tap of the eye icon; the new value is handed to
     * ViewUtil so the field and icon follow it.
     */
    private var isShowPassword: Boolean = false
    private val mLoginViewModel by viewModels<LoginViewModel>()
    private val mTrackerViewModel by viewModels<TrackerInfoViewModel>()
    /**
     * Stays false until a login result carries data; after that the "finishActivity" observer in
     * liveDataObserve stops calling finish.
     */
    private var isCurrentPostEven = false

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.loginV2TopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle("")

        mViewBinding.root.setBackgroundResource(R.drawable.icon_login_v2_bg)

        mViewBinding.ilLoginV2EmailAddress.apply {
            tvInputNameTitle.text = getString(R.string.txt_email_address)
            etInputContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS// 设置输入类型为邮箱地址
            ViewUtil.getInstance().setInputViewErrorHideClick(
                mContext, rlEtInputLayout,
                mViewBinding.tvEmailErrorTipLogin, etInputContent
            )
        }

        mViewBinding.ilLoginV2Password.apply {
            tvInputNameTitle.text = getString(R.string.login_txt_password)

            ViewUtil.getInstance().setShowAndHidePassword(etInputContent, ivInputRepresentImage)

            // Caps typed passwords at 60 characters; with the 6-character minimum in loginClick,
            // accepted passwords are 6 to 60 characters long.
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = InputFilter.LengthFilter(60)
            etInputContent.filters = filters

            ViewUtil.getInstance().setInputViewErrorHideClick(
                mContext, rlEtInputLayout,
                mViewBinding.tvPasswordErrorTipLogin, etInputContent
            )
        }

        // The underline flag is OR-ed in so the text views' existing paint flags are kept.
        mViewBinding.tvLoginV2ForgotPassword.paintFlags = mViewBinding.tvLoginV2ForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvLoginV2Signup.paintFlags = mViewBinding.tvLoginV2Signup.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // These four views are the only ones onClick dispatches on; a new clickable view needs
        // registering here as well as a branch there.
        setOnClickListenerViews(
            mViewBinding.tvLoginV2Signup,
            mViewBinding.tvLoginV2ForgotPassword,
            mViewBinding.ilLoginV2Password.ivInputRepresentImage,
            mViewBinding.btnLoginV2Login
        )

        setListenKeyboardChange()
    }

    override fun liveDataObserve() {
        XEventBus.observe(this, "finishActivity") {
            if (!isCurrentPostEven) {
                finish()
            }
        }

        // onResult acts only when the Result holds a value: it saves the login data through Util,
        // then requests the device list, whose result reaches the observer below.
        mLoginViewModel.mLoginLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(data: Any) {
                    result.getOrNull()?.let {
                        isCurrentPostEven = true
                        Util.dealLoginSuccessData(mContext, it)
                        mTrackerViewModel.getDeviceList(this@LoginV2Activity, 1)
                    }
                }
            })
        }

        // The coroutine runs on lifecycleScope, so the inserts run on Dispatchers.IO and the toast
        // and navigation follow only after every insert has finished; showLoading = true is passed
        // to dealRequestResult for this request.
        mTrackerViewModel.getDeviceListLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(data: Any) {
                    result.getOrNull()?.let {
                        lifecycleScope.launch {
                            val isBindDevice = MMKVUtil.getInt("isBindDevice")
                            val isBindPet = MMKVUtil.getInt("isBindPet")
                            //已绑定设备但未绑定宠物时，记录第一个设备
                            if (isBindDevice == 1 && isBindPet == 0 && it.isNotEmpty()) {
                                MMKVUtil.putString("firstDeviceId", it[0].deviceId)
                                MMKVUtil.putString("firstDeviceOutId", it[0].deviceOutId)
                            }

                            //插入数据到本地数据库中
                            withContext(Dispatchers.IO) {
                                for (device in it) {
                                    // Devices with an empty deviceOutId or a null pet are left out
                                    // of the local database.
                                    if (!TextUtils.isEmpty(device.deviceOutId) && device.pet != null) {
                                        MyDatabase.deviceDao().insert(device)
                                    }
                                }
                            }

                            showToast(R.string.txt_login_successful, gravity = Gravity.CENTER)
                            loginSuccessGo()
                        }
                    }
                }
            }, showLoading = true)
        }
    }

    private fun loginSuccessGo() {
        // The permission state is read at the moment of success, while the navigation happens 1000
        // ms later, after the toast has been shown.
        val checkNeedPermissionsEnabled = Util.checkNeedPermissionsEnabled(mContext)
        mViewBinding.btnLoginV2Login.postDelayed({
            //判断是否需要权限的开启
            if (checkNeedPermissionsEnabled) {//权限已开启，按照流程走动
                startActivityFinish(Util.checkBindDeviceAndPetGoActivity(mContext))
            } else {//权限未开启，进入权限打开
                startActivityFinish(Intent(mContext, FirstPermissionsActivity::class.java))
            }
        }, 1000)
    }

    /**
     * 登录的点击事件
     */
    private fun loginClick() {
        //邮箱
        var etEmail = mViewBinding.ilLoginV2EmailAddress.etInputContent.text.toString()
        //密码
        var etPassword = mViewBinding.ilLoginV2Password.etInputContent.text.toString()

        // Both checks run even if the first fails, so the email and password error tips can show
        // together before the single return below.
        var isCanLogin = true

        //邮箱地址为空或不是合法格式
        if (TextUtils.isEmpty(etEmail) || !Utils.isValidEmail(etEmail)) {
            ViewUtil.getInstance()
                .setInputViewErrorShow(
                    mContext, mViewBinding.ilLoginV2EmailAddress.rlEtInputLayout,
                    mViewBinding.tvEmailErrorTipLogin
                )
            isCanLogin = false
        }

        //输入的密码为空或者长度小于六位数
        if (TextUtils.isEmpty(etPassword) || etPassword.length < 6) {
            ViewUtil.getInstance()
                .setInputViewErrorShow(
                    mContext,
                    mViewBinding.ilLoginV2Password.rlEtInputLayout,
                    mViewBinding.tvPasswordErrorTipLogin
                )
            isCanLogin = false
        }

        if (!isCanLogin) return

        //对密码进行加密
        val password32Md5Value = Utils.get32Md5Value(etPassword)

        mLoginViewModel.login(this, etEmail, password32Md5Value)
    }

    /**
     * 忘记密码的点击事件
     */
    private fun goForgotPassword() {
        val intent = Intent(mContext, ForgotPasswordV2Activity::class.java)
        // Whatever is in the email field is passed on, even if it is empty or failed validation.
        intent.putExtra("email", mViewBinding.ilLoginV2EmailAddress.etInputContent.text.toString())
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        // Branches compare by view identity; a click from any other view matches no branch and
        // does nothing.
        when (v!!) {
            mViewBinding.tvLoginV2Signup -> {
                startActivity(Intent(mContext, CreateAccountV2Activity::class.java))
            }
            mViewBinding.tvLoginV2ForgotPassword -> {
                goForgotPassword()
            }
            mViewBinding.ilLoginV2Password.ivInputRepresentImage -> { //密码显示隐藏
                // The flag is toggled before the call so ViewUtil receives the state the password
                // field should switch to.
                isShowPassword = !isShowPassword
                ViewUtil.getInstance().showAndHidePasswordClick(
                    mViewBinding.ilLoginV2Password.etInputContent,
                    mViewBinding.ilLoginV2Password.ivInputRepresentImage, isShowPassword
                )

            }
            mViewBinding.btnLoginV2Login -> {//点击登录按钮
                loginClick()
            }
        }
    }


}

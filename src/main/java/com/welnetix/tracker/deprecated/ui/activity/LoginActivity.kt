/*
 * Runs the email and password login screen. login() checks the form input, hashes the password and
 * passes it to mLoginViewModel. The observer set up in liveDataObserve() handles the reply. On
 * success it stores the user's id, email and token in MMKV, registers the user id as a JPush
 * alias, posts "finishActivity" on XEventBus and opens HomeV2Activity. A single onClick handles
 * the login, sign-up and forgot-password views.
 */
package com.welnetix.tracker.deprecated.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityLoginBinding
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.vm.LoginViewModel
import com.qmuiteam.qmui.widget.QMUITopBar
import java.util.Random

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    /**
     * One view model serves both sides: login() sends requests through it and liveDataObserve()
     * reads its mLoginLiveData.
     */
    val mLoginViewModel: LoginViewModel by viewModels()

    override fun getTopBar(): QMUITopBar = mViewBinding.loginTopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTranslucentTopBar()
        mViewBinding.loginTopBar.titleTopBarLayout.setBackgroundResource(R.color.btn_yellow_color)
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline and keeps any paint flags already set.
        mViewBinding.loginForgetPassword.paint.flags = mViewBinding.loginForgetPassword.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.loginSignUp.paint.flags = mViewBinding.loginSignUp.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        val text01 = getString(R.string.login_txt_no_account)
        val text02 = getString(R.string.login_txt_no_account_sign_up)
        val text = text01 + text02
        // Characters from index 22 to the end are coloured red, so a 30-character text gets
        // indices 22 to 29 coloured. Text of 22 characters or fewer is shown plain, with no span.
        if (text.length > 22) {
            val spannableString = SpannableStringBuilder(text)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF3A3A")), 22, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.loginSignUp.text = spannableString
        } else mViewBinding.loginSignUp.text = text
        // All three views share this activity as listener, so onClick must tell them apart.
        setOnClickListenerViews(mViewBinding.loginSignUp, mViewBinding.loginForgetPassword, mViewBinding.btnStartLogin)
    }

    override fun liveDataObserve() {
        mLoginViewModel.mLoginLiveData.observe(this) { result ->
            dealRequestResult(
                result,
                object : GetResultCallback {
                    override fun onResult(any: Any) {
                        // The user is read from result itself, not from the any argument.
                        val userBean: UserBean? = result.getOrNull()
                        // The observer is dropped on the first success, so no later value
                        // delivered to this activity repeats the storage and navigation.
                        mLoginViewModel.mLoginLiveData.removeObservers(this@LoginActivity)
                        XEventBus.post("finishActivity")
                        showToast(R.string.txt_login_successful)
                        // The !! throws if the successful result holds no UserBean.
                        MMKVUtil.putString("userId", userBean!!.userId)
                        MMKVUtil.putString("email", userBean.email)
                        MMKVUtil.putString("token", userBean.token)
                        val mRandom = Random()
                        // The JPush sequence number is a random value from 0 to 999, and the alias
                        // is the user id.
                        JPushInterface.setAlias(mContext, mRandom.nextInt(1000), userBean.userId)
                        val mLoginIntent = Intent(mContext, HomeV2Activity::class.java)
                        startActivityFinish(mLoginIntent)
                    }
                }
            )
        }
    }

    private fun login() {
        var email = mViewBinding.loginEmailEd.text.toString()
        var password = mViewBinding.loginPasswordEd.text.toString()
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            showToast(R.string.txt_not_null)
            return
        }
        // Debug builds accept short aliases for test accounts
        if (AppUtils.isDebug()) {
            // Only the two listed inputs are replaced; any other email stays as typed. In these
            // builds the password is replaced and the email format check is skipped.
            when (email) {
                "98" -> {
                    email = "tester1@mail.example"
                }
                "12" -> {
                    email = "tester2@mail.example"
                }
            }
            password = "<DEBUG_PASSWORD>"
        } else {
            val isValidEmail = Utils.isValidEmail(email)
            if (!isValidEmail) {
                showToast(R.string.txt_not_email)
                return
            }
        }
        // Both branches reach this line, so the view model only ever receives the hashed password.
        password = Utils.get32Md5Value(password)
        mLoginViewModel.login(this, email, password)
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view. Views other than these three fall through and do nothing.
        when (v!!) {
            mViewBinding.btnStartLogin -> {
                login()
            }
            mViewBinding.loginSignUp -> {
                startActivityFinish(Intent(mContext, RegisterActivity::class.java))
            }
            mViewBinding.loginForgetPassword -> {
                startActivityFinish(Intent(mContext, ForgotPasswordActivity::class.java))
            }
        }
    }

}

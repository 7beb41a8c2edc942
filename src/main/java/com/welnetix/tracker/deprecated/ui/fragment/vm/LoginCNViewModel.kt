/*
 * Runs four sign-in requests: a WeChat code login, a WeChat bind with phone and verification code,
 * a phone code login and an account password login. Each method starts a viewModelScope coroutine
 * that awaits a NetworkApi call and stores the returned Result in that flow's own MutableLiveData
 * for observers to read. The bind, phone and password methods show the fragment's loading
 * indicator first, and this class never hides it. loginSuccess takes a returned UserBean and
 * either switches the activity to another fragment or saves the session and opens HomeV2Activity.
 */
package com.welnetix.tracker.deprecated.ui.fragment.vm

import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.HomeV2Activity
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginCNViewModel @Inject constructor() : ViewModel() {

    val mWXLoginResultLiveData = MutableLiveData<Result<UserBean>>()
    fun wxLogin(code: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly here is
            // allowed.
            mWXLoginResultLiveData.value = NetworkApi.wxLogin(code)
        }
    }

    val mWXBindResultLiveData = MutableLiveData<Result<UserBean>>()
    val mPhoneLoginResultLiveData = MutableLiveData<Result<UserBean>>()
    val mAccountPwdLoginResultLiveData = MutableLiveData<Result<UserBean>>()


    fun loginSuccess(
        activity: LoginRegisterCNActivity,
        userBean: UserBean,
        @StringRes tipRes: Int = R.string.txt_login_successful
    ) {

        // A status of 0 does not save a session: it keeps wxId on the activity and switches to
        // fragment index 5 instead.
        if (userBean.status == 0) {
            activity.mWXId = userBean.wxId
            activity.switchFragment(5)
        } else {
            // The finishActivity event is posted before the session is stored and the home
            // activity is started.
            XEventBus.post("finishActivity")
            activity.showToast(tipRes)
            // userId, isBindDevice and token are written to MMKV before the activity switch, so
            // later screens can read them.
            MMKVUtil.putString("userId", userBean.userId)
            MMKVUtil.putInt("isBindDevice", userBean.isBindDevice)
            MMKVUtil.putString("token", userBean.token)

            // The alias sequence number is random in 0..999 and the alias itself is the userId.
            JPushInterface.setAlias(activity, Random().nextInt(1000), userBean.userId)

            val intent = Intent()
            intent.setClass(activity, HomeV2Activity::class.java)
            activity.startActivityFinish(intent)
        }
    }


    fun wxBind(fragment: BaseFragment<*>, phone: String, verificationCode: String, wxId: String) {

        // Loading is shown synchronously, before the coroutine starts the request.
        fragment.showLoading(true)
        viewModelScope.launch {
            mWXBindResultLiveData.value = NetworkApi.wxBind(phone, verificationCode, wxId)
        }
    }

    fun phoneLogin(fragment: BaseFragment<*>, phone: String, code: String) {

        fragment.showLoading(true)
        viewModelScope.launch {
            mPhoneLoginResultLiveData.value = NetworkApi.phoneLogin(phone, code)
        }
    }

    fun accountPasswordLogin(fragment: BaseFragment<*>, phone: String, password: String) {

        fragment.showLoading(true)
        viewModelScope.launch {
            // The password is replaced by its 32-character MD5 digest, and only that digest is
            // passed to the request.
            val pwd = Utils.get32Md5Value(password)
            mAccountPwdLoginResultLiveData.value = NetworkApi.accountPasswordLogin(phone, pwd)
        }
    }
}

/*
 * Runs the account screens' server requests (email codes, registration, country list, profile
 * read, update and image upload, logoff) and hands each outcome to the UI. Every method first
 * turns on the caller's loading indicator, then starts a coroutine in viewModelScope that awaits
 * one suspend call and stores its Result in the LiveData for that request. No method here turns
 * the indicator off. The three profile and logoff calls send the user id saved under the "userId"
 * key rather than taking it as a parameter.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.CountryCodeBean
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.bean.UserInfoBean
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.util.Util
import kotlinx.coroutines.launch

class UserProfileViewModel : ViewModel() {
    /**
     * Each LiveData keeps only the latest Result for its request, so a repeated call replaces the
     * earlier one, and an observer that attaches later still receives the last stored value.
     */
    val mGetEmailCodeLiveData = MutableLiveData<Result<String>>()
    val mValidateCodeLiveData = MutableLiveData<Result<String>>()
    val mRegisterLiveData = MutableLiveData<Result<String>>()
    val mCountryCodeLiveData = MutableLiveData<Result<List<CountryCodeBean>>>()
    val mRegisterV2LiveData = MutableLiveData<Result<UserBean>>()
    val mUpdateUserInfoLiveData = MutableLiveData<Result<String>>()
    val mUploadImageLiveData = MutableLiveData<Result<String>>()
    val mUserInfoLiveData = MutableLiveData<Result<UserInfoBean>>()
    val mUserLogoffLiveData = MutableLiveData<Result<String>>()
    fun getEmailCode(activity: BaseActivity<*>, email: String, type: Int){
        activity.showLoading(true)
        // viewModelScope dispatches on the main thread, so setting value directly is allowed, and
        // the coroutine is cancelled when the ViewModel is cleared, leaving the LiveData unset.
        // The screen reference is used only before launch and is not held by the coroutine.
        viewModelScope.launch {
            val result= NetworkApi.requestVerificationCode(email, type)
            mGetEmailCodeLiveData.value = result
        }
    }
    fun validateCode(fragment: BaseFragment<*>, email: String, emailCode: String, type: Int){
        fragment.showLoading(true)
        viewModelScope.launch {
            val result= NetworkApi.validateCode(email,emailCode,type)
            mValidateCodeLiveData.value=result
        }
    }
    fun register(fragment: BaseFragment<*>, email: String, password: String, userName: String){
        fragment.showLoading(true)
        viewModelScope.launch {
            val result= NetworkApi.register(email,password,userName)
            mRegisterLiveData.value=result
        }
    }
    fun getCountryCodes(activity: BaseActivity<*>){
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.getCountryCodes()
            mCountryCodeLiveData.value=result
        }
    }
    fun registerV2(activity: BaseActivity<*>, email: String, password: String, userName: String, countryCode: String){
        activity.showLoading(true)
        viewModelScope.launch {
            val result= NetworkApi.registerV2(email,password,userName,countryCode)
            mRegisterV2LiveData.value=result
        }
    }
    fun updateUserInfo(activity: BaseActivity<*>, email: String, imgurl: String, countryCode: String, username: String){
        activity.showLoading(true)
        viewModelScope.launch {
            // The stored id is read when the coroutine runs, so each call picks up whatever id is
            // saved at that moment.
            val userId = MMKVUtil.getString("userId")
            val result= NetworkApi.updateUser(email,userId,imgurl,countryCode,username)
            mUpdateUserInfoLiveData.value=result
        }
    }
    fun uploadImage(activity: BaseActivity<*>, pathImg: String){
        // Only this method moves showLoading onto the UI thread, so it can be called from a
        // background thread. The launch that follows does not need to be on the main thread.
        activity.runOnUiThread {
            activity.showLoading(true)
        }
        viewModelScope.launch {
            val result= Util.uploadImage(pathImg)
            mUploadImageLiveData.value=result
        }
    }
    fun getUserInfo(activity: BaseActivity<*>){
        activity.showLoading(true)
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            val result= NetworkApi.getUserInfo(userId)
            mUserInfoLiveData.value=result
        }
    }
    fun logoff(activity: BaseActivity<*>){
        activity.showLoading(true)
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            val result= NetworkApi.logoff(userId)
            mUserLogoffLiveData.value=result
        }
    }
}

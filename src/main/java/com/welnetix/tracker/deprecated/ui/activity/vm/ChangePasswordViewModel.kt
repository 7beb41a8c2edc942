/*
 * Sends an email and new password to NetworkApi.resetPassword and publishes the returned Result in
 * mResetPasswordLiveData. The loading indicator is switched on but never switched off in this
 * class.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class ChangePasswordViewModel : ViewModel() {

    val mResetPasswordLiveData = MutableLiveData<Result<String>>()

    fun resetPassword(activity: BaseActivity<*>, email: String, password: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the value can be set directly instead of
            // through postValue.
            mResetPasswordLiveData.value = NetworkApi.resetPassword(email, password)
        }
    }

}

/*
 * Runs a login request in viewModelScope and posts its Result to mLoginLiveData for the caller to
 * observe.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    val mLoginLiveData = MutableLiveData<Result<UserBean>>()
    fun login(activity: BaseActivity<*>, email: String, password: String) {
        activity.showLoading(true)
        // The coroutine is cancelled with the ViewModel, and the LiveData is then left unset.
        this.viewModelScope.launch {
            mLoginLiveData.value = NetworkApi.login(email, password)
        }
    }
}

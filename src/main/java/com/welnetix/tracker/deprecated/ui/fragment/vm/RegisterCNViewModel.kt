/*
 * Starts the phone-account requests for a fragment: sending and checking a verification code,
 * registering, and setting a new password. Each method turns on the fragment's loading state, runs
 * its NetworkApi call in viewModelScope and writes the Result to its own LiveData for the fragment
 * to observe. Nothing in this class turns the loading state off again.
 */
package com.welnetix.tracker.deprecated.ui.fragment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.retrofit2.NetworkApi

import kotlinx.coroutines.launch

class RegisterCNViewModel : ViewModel() {
    val mSendCodeResultLiveData = MutableLiveData<Result<String>>()
    val mValidateCodeResultLiveData = MutableLiveData<Result<String>>()
    val mPhoneRegisterResultLiveData = MutableLiveData<Result<String>>()
    val mSetNewPasswordResultLiveData = MutableLiveData<Result<String>>()

    fun sendCode(
        fragment: BaseFragment<*>,
        phone: String,
        type: Int
    ) {
        fragment.showLoading(true)
        // viewModelScope runs on the main thread, so value can be set directly. If the ViewModel
        // is cleared before the call returns, the coroutine is cancelled and no result is posted.
        viewModelScope.launch {
            mSendCodeResultLiveData.value = NetworkApi.sendCode(phone, type)
        }
    }

    fun validatePhoneCode(
        fragment: BaseFragment<*>,
        phone: String,
        code: String,
        type: Int
    ) {
        fragment.showLoading(true)
        viewModelScope.launch {
            mValidateCodeResultLiveData.value = NetworkApi.validatePhoneCode(phone, code, type)
        }
    }

    fun register(
        fragment: BaseFragment<*>,
        phone: String,
        password: String
    ) {
        fragment.showLoading(true)
        viewModelScope.launch {
            // Only the output of Utils.get32Md5Value is sent, never the plain password;
            // resetNewPassword below does the same.
            val passwordMd5 = Utils.get32Md5Value(password)
            mPhoneRegisterResultLiveData.value = NetworkApi.register(phone, passwordMd5)
        }
    }

    fun resetNewPassword(
        fragment: BaseFragment<*>,
        phone: String,
        password: String
    ) {
        fragment.showLoading(true)
        viewModelScope.launch {
            val passwordMd5 = Utils.get32Md5Value(password)
            mSetNewPasswordResultLiveData.value = NetworkApi.resetNewPassword(phone, passwordMd5)
        }
    }
}

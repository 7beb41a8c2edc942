/*
 * Submits one feedback entry through NetworkApi inside the view model's coroutine scope and
 * publishes the returned Result on mFeedbackResultLiveData, after asking the calling activity to
 * show its loading state.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class FeedbackViewModel : ViewModel() {

    val mFeedbackResultLiveData = MutableLiveData<Result<String>>()

    fun feedback(
        activity: BaseActivity<*>,
        type: Int,
        userId: String,
        content: String,
        imgurls: String,
        email: String
    ) {
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.feedback(type, userId, content, imgurls, email)
            // viewModelScope launches on the main thread, so the value is set directly rather than
            // posted.
            mFeedbackResultLiveData.value = result
        }
    }
}

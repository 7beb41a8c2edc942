/*
 * Fetches and updates the notification settings for the user id stored under "userId" in MMKVUtil,
 * running each NetworkApi call in viewModelScope and posting its Result to a LiveData.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.bean.NotificationBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class AppSetViewModel : ViewModel() {

    val mGetNotificationLiveData = MutableLiveData<Result<List<NotificationBean>>>()
    val mSetNotificationLiveData = MutableLiveData<Result<String>>()

    fun getNotificationSet() {
        viewModelScope.launch {
            // Setting value directly suits viewModelScope's main-thread dispatcher, and since that
            // scope is cancelled when the ViewModel is cleared, no result is posted afterwards.
            mGetNotificationLiveData.value =
                NetworkApi.getNotificationSet(MMKVUtil.getString("userId"))
        }
    }

    fun setNotification(notificationType: Int, status: Int) {
        viewModelScope.launch {
            mSetNotificationLiveData.value =
                NetworkApi.setNotification(MMKVUtil.getString("userId"), notificationType, status)
        }
    }
}

/*
 * Loads the current user's message list and deletes messages through NetworkApi. Each call
 * publishes its Result in its own LiveData, so the screen can tell the two responses apart.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlin.Result
import kotlinx.coroutines.launch

class NotificationsViewModel : ViewModel() {

    val mNotificationsLiveData = MutableLiveData<Result<List<MessageBean>>>()
    val mDeleteMessageLiveData = MutableLiveData<Result<String>>()

    fun getMessageList(activity: BaseActivity<*>) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The user id is read from MMKV under the key userId on every call, not cached, so the
            // latest stored value is used.
            val userId = MMKVUtil.getString("userId")
            mNotificationsLiveData.value = NetworkApi.getMessageList(userId)
        }
    }

    /**
     * messageIds goes to the server unchanged as a single string; this class does no splitting or
     * checking.
     */
    fun deleteMessage(activity: BaseActivity<*>, messageIds: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            mDeleteMessageLiveData.value = NetworkApi.deleteMessage(messageIds)
        }
    }

}

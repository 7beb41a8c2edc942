/*
 * Runs the family-member network calls: invite, inviteCN, list and remove. Each method shows the
 * host's loading indicator, starts the matching NetworkApi call in viewModelScope, and stores the
 * Result in a LiveData. Both invite methods write to the same mInviteLiveData, so an observer
 * cannot tell which of them produced a result. The loading indicator is not hidden anywhere in
 * this class.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.FamilyBean
import com.welnetix.tracker.bean.FamilyPetBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

/**
 * 家人关怀模块
 */
class FamilyViewModel :ViewModel() {
    //邀请
    val mInviteLiveData = MutableLiveData<Result<String>>()
    //家庭成员列表
    val mFamilyListLiveData = MutableLiveData<Result<FamilyPetBean>>()
    //删除家庭成员
    val mFamilyRemoveLiveData = MutableLiveData<Result<String>>()

    /**
     * 邀请
     */
    fun invite(activity: BaseActivity<*>,familyBean: FamilyBean){
        //发起请求
        activity.showLoading(true)
        // viewModelScope runs on the main dispatcher by default, so the result can be assigned
        // with value rather than posted.
        viewModelScope.launch {
            val result = NetworkApi.invite(familyBean.userId,
                familyBean.userName,
                familyBean.sendEmail,
                familyBean.deviceId,
                familyBean.acceptEmail,
                familyBean.relation,
                familyBean.avatar)
            // Shared with inviteCN; a later call overwrites an earlier result.
            mInviteLiveData.value = result
        }
    }
    /**
     * 邀请CN
     */
    fun inviteCN(fragment: BaseFragment<*>,userId: String,userName: String,deviceId: String,  phone:String){
        //发起请求
        fragment.showLoading(true)
        // Uses the fragment's loading indicator, unlike the other methods, which use an
        // activity's.
        viewModelScope.launch {
            val result = NetworkApi.inviteCN(userId,
                userName,
                deviceId,
                phone)
            mInviteLiveData.value = result
        }
    }
    /**
     * 家庭成员列表
     */
    fun getFamilies(activity: BaseActivity<*>,deviceId: String){
        //发起请求
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.getFamilies(deviceId)
            // Both a success and a failure Result are delivered to the same observer.
            mFamilyListLiveData.value = result
        }
    }

    /**
     * 删除成员
     */
    fun removeFamily(activity: BaseActivity<*>,familyId: String){
        //发起请求
        activity.showLoading(true)
        viewModelScope.launch {
            val result = NetworkApi.removeFamily(familyId)
            // The coroutine is cancelled if the ViewModel is cleared before the call returns, and
            // then no value is set.
            mFamilyRemoveLiveData.value = result
        }
    }

}

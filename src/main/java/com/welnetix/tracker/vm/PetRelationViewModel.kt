/*
 * Sends requests about which pet is linked to which device, and passes each result to the UI
 * through LiveData. Every method does the same steps: show the activity's loading indicator, start
 * a coroutine tied to this ViewModel, call NetworkApi with the userId read from MMKV, and store
 * the returned Result in that action's own LiveData.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class PetRelationViewModel : ViewModel() {
    /**
     * Each action has its own LiveData, so a screen watching one request is not triggered by
     * another request's result.
     */
    val mUnbindPetLiveData = MutableLiveData<Result<String?>>()
    val mUnbindPetListLiveData = MutableLiveData<Result<List<PetBean>>>()
    val mBindPetLiveData = MutableLiveData<Result<String?>>()
    val mDeletePetLiveData = MutableLiveData<Result<String?>>()
    val mAssignOtherPetLiveData = MutableLiveData<Result<String?>>()

    /**
     * 绑定宠物（关联）
     */
    fun bindPet(activity: BaseActivity<*>, deviceId: String, petId: String) {
        activity.showLoading(true)
        // viewModelScope cancels the request when the ViewModel is cleared and runs on the main
        // thread, so the result can be set through value rather than postValue.
        viewModelScope.launch {
            NetworkApi.bindPet(MMKVUtil.getString("userId"), deviceId, petId).run {
                mBindPetLiveData.value = this
            }
        }
    }

    /**
     * 将本pet从device移除
     */
    fun unbindPet(activity: BaseActivity<*>, deviceId: String, petId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The userId is read from MMKV on every call rather than kept in this class, so the
            // current stored value is always used.
            NetworkApi.unbindPet(MMKVUtil.getString("userId"), deviceId, petId)
                .run { mUnbindPetLiveData.value = this }
        }
    }

    /**
     * 删除 宠物 根据 petId
     */
    fun deletePet(activity: BaseActivity<*>, petId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            NetworkApi.deletePet(MMKVUtil.getString("userId"), petId).run {
                mDeletePetLiveData.value = this
            }
        }
    }

    /**
     * 列出未绑定宠物的列表
     */
    fun getUnbindPetList(activity: BaseActivity<*>) {
        activity.showLoading(true)
        viewModelScope.launch {
            NetworkApi.getUnbindPetList(MMKVUtil.getString("userId")).run {
                mUnbindPetListLiveData.value = this
            }
        }
    }

    /**
     * 给device重新指派宠物（originPetId -> assignPetId）
     */
    fun assignOtherPet(
        activity: BaseActivity<*>,
        deviceId: String,
        originPetId: String,
        assignPetId: String
    ) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The old and new pet ids go in one call, so the reassignment is not done as an unbind
            // followed by a bind.
            NetworkApi.assignOtherPet(
                MMKVUtil.getString("userId"),
                deviceId,
                originPetId,
                assignPetId,
            ).run {
                mAssignOtherPetLiveData.value = this
            }
        }
    }
}

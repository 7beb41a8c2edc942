/*
 * Loads a user's pet list filtered by type. getPetList shows the fragment's loading indicator,
 * then a viewModelScope coroutine awaits NetworkApi and stores the Result in mMyPetsListLiveData.
 */
package com.welnetix.tracker.deprecated.ui.fragment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class MyPetsViewModel : ViewModel() {

    val mMyPetsListLiveData = MutableLiveData<Result<List<PetBean>>>()

    fun getPetList(fragment: BaseFragment<*>, userId: String, type: Int) {
        fragment.showLoading(true)
        viewModelScope.launch {
            mMyPetsListLiveData.value = NetworkApi.getPetList(userId, type)
        }
    }
}

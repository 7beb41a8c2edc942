/*
 * Defines a view model whose two methods each launch a coroutine in viewModelScope, so any work
 * they start is cancelled when the view model is cleared.
 */
package com.welnetix.tracker.deprecated.ui.fragment.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.base.BaseFragment
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    fun getData(){
        viewModelScope.launch {

        }
    }

    fun getAddress(fragment: BaseFragment<*>, latitude: Double, longitude: Double) {
        viewModelScope.launch {

        }
    }

}

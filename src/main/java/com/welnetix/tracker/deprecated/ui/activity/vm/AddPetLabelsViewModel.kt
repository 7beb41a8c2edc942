/*
 * Keeps a pet-labels screen's state: it fetches label strings over the network and splits a
 * comma-separated string into LabelBean items, publishing each through its own LiveData, and
 * pushes new lists into a recycler adapter, diffing in the background when the adapter already
 * holds items.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.bean.LabelBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPetLabelsViewModel : ViewModel() {

    val mPetLabelsLiveData = MutableLiveData<Result<List<String>>>()
    val mLabelListLiveData = MutableLiveData<List<LabelBean>>()

    /**
     * Shows loading before the coroutine starts; the network Result is set on the main-thread
     * LiveData.
     */
    fun getPetLabels(activity: BaseActivity<*>) {
        activity.showLoading(true)
        viewModelScope.launch {
            mPetLabelsLiveData.value = NetworkApi.getPetLabels()
        }
    }

    fun getLabelData(label: String) {
        if (TextUtils.isEmpty(label)) return
        // For example, "cat,dog" yields two LabelBeans published in one list.
        val split = label.split(",")
        if (split.isNotEmpty()) {
            val list = arrayListOf<LabelBean>()
            split.forEach {
                list.add(LabelBean(it))
            }
            mLabelListLiveData.value = list
        }
    }

    fun setLabelData(adapter: BaseRecyclerAdapter<LabelBean>, newList: List<LabelBean>) {
        val oldList = adapter.data
        // An empty adapter has nothing to diff, so the list is applied at once.
        if (oldList.size == 0) {
            adapter.setData(newList, true)
            return
        }
        // Compute the diff off the main thread, then dispatch it to the adapter
        viewModelScope.launch {
            val diffResult = withContext(Dispatchers.Default) {
                DiffUtil.calculateDiff(BaseDiffCallBack(oldList, newList), true)
            }
            // Data is replaced before dispatching so the adapter's counts match the diff's new
            // list.
            adapter.setData(newList)
            diffResult.dispatchUpdatesTo(adapter)
        }
    }

}

/*
 * Shows one device's fences in a list and lets the user switch each fence on or off, add a fence,
 * or open one for editing. initData reads the device id, builds the adapter and asks the view
 * model for the list, and the view model's live data then drive the screen. A switch goes out
 * through changeOnAndOff, which remembers the row. When the update succeeds, updateFenceData flips
 * that row locally and refreshes the list through a diff. After a successful switch, leaving by
 * the back button posts a map-fence update event.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityFencesBinding
import com.welnetix.tracker.deprecated.adapter.FencesAdapter
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FencesManageViewModel
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FencesActivity : BaseActivity<ActivityFencesBinding>(ActivityFencesBinding::inflate){

    /**
     * Read from the launch intent in initData and passed to both list requests and to both
     * FencesAddActivity launches.
     */
    private lateinit var mDeviceId: String

    internal lateinit var mFencesAdapter: FencesAdapter

    /**
     * Row whose switch request is pending; changeOnAndOff sets it and updateFenceData reads it, so
     * only the most recent toggle's row is flipped when a success arrives.
     */
    private var mUpdateItemPosition = 0

    private val mFencesManageViewModel: FencesManageViewModel by viewModels()

    override fun getTopBar(): QMUITopBar = mViewBinding.fencesPetsBar.titleTopBar
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.tracker_manage_set_fence_title)
        mRightImageButton = addRightImageButton(R.drawable.ico_add)
        mDeviceId = intent.extras?.getString("deviceId","").toString()
        setOnClickListenerViews(mRightImageButton)
        mFencesAdapter = FencesAdapter(mContext,null)
        mFencesAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(itemView: View,pos: Int) {
                val intent = Intent(mContext, FencesAddActivity::class.java)
                intent.putExtra("isEdit",true)
                intent.putExtra("deviceId",mDeviceId)
                // pos indexes the adapter's current data, so the fence sent for editing is the one
                // shown at that row.
                intent.putExtra("fence", mFencesAdapter.getData()[pos])
                startActivity(intent)
            }

        })
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(mContext, mViewBinding.fencesPetsRv, mFencesAdapter,0,0,0,50)
        mFencesManageViewModel.getFenceList(this, mDeviceId)
    }

    override fun leftBackOnClick() {
        // Within this class only updateFenceData sets isNotifyUpdate, so a visit with no
        // successful switch posts nothing.
        if (isNotifyUpdate) {
            XEventBus.post("updateDataMapFences")
        }
        super.leftBackOnClick()
    }

    override fun liveDataObserve() {
        // Any post of this key reloads the list for the same device.
        XEventBus.observe(this, "updateDataFencesActivity"){
            mFencesManageViewModel.getFenceList(this, mDeviceId)
        }
        mFencesManageViewModel.mFencesLiveData.observe(this){
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // the fence list result needs no handling here
                }
            })
        }
        mFencesManageViewModel.mUpdateFenceLiveData.observe(this){
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Runs only once the switch request has a result, so the row flips to match
                    // the state that was sent.
                    updateFenceData()
                }
            })
        }
    }

    internal fun updateFenceData(){
        showToast(R.string.txt_change_successful)
        isNotifyUpdate = true
        // The rebuilt list holds the same bean objects as the adapter, with only the row at
        // mUpdateItemPosition toggled; for example, isOn 1 at that row becomes 0.
        val newListData = mFencesAdapter.getData()
        val newList: MutableList<FencesBean> = ArrayList()
        for (i in 0 until newListData.size) {
            val newData = newListData[i]
            // toggle the on/off state of the fence that was just updated
            if (i == mUpdateItemPosition) {
                newData.isOn = if (newData.isOn == 1) 0 else 1
            }
            newList.add(newData)
        }
        setDataDiffUtil(newList)
    }

    private fun setDataDiffUtil(newList : MutableList<FencesBean>) {
        // oldList is read before the coroutine starts, so the diff compares against the data as it
        // stood when this was called.
        val oldList = mFencesAdapter.getData()
        lifecycleScope.launch {
            // The diff runs on the Default dispatcher with move detection on; the lifecycleScope
            // launch then resumes on the main thread, where the adapter is changed.
            val result = withContext(Dispatchers.Default) {
                val calculateDiff = DiffUtil.calculateDiff(BaseDiffCallBack(oldList, newList), true)
                calculateDiff
            }
            // setData must come before dispatchUpdatesTo so the adapter already returns the new
            // rows when it is notified.
            mFencesAdapter.setData(newList)
            result.dispatchUpdatesTo(mFencesAdapter)
        }
    }

    fun changeOnAndOff(position: Int) {
        mUpdateItemPosition = position
        val fenceBean = mFencesAdapter.getData()[position]
        val name = fenceBean.name
        val address = fenceBean.address
        val on = fenceBean.isOn
        val type = fenceBean.fenceType
        // The request carries the switched state; the row itself flips in updateFenceData once
        // the server has taken it.
        val switched = fenceBean.copy(isOn = if (on == 1) 0 else 1)
        // Fence type 1 goes to the circle update; any other type goes to the rectangle update.
        if (type == 1) {
            val radius = fenceBean.radius
            val longitude = fenceBean.longitude
            val latitude = fenceBean.latitude
            mFencesManageViewModel.updateCircleFence(this, switched)
        } else {
            mFencesManageViewModel.updateRectFence(this, switched)
        }
    }

    override fun onClick(v: View?) {
        // v!! throws if a null view arrives; only the add button is handled, and it opens
        // FencesAddActivity in add mode without a fence.
        when (v!!) {
            mRightImageButton -> {
                val intent = Intent(mContext, FencesAddActivity::class.java)
                intent.putExtra("isEdit",false)
                intent.putExtra("deviceId",mDeviceId)
                startActivity(intent)
            }
        }
    }
}

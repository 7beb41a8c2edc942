/*
 * Shows one device's pet (name, outer device id and head image) and that pet's family member list,
 * loaded through FamilyViewModel using the "deviceId" intent extra. The list loads in initData and
 * reloads whenever "updateDataFamilyPetActivity" is posted on XEventBus. Deletion goes through
 * removeFamily, which records the row position so the removal observer can drop that row locally.
 * Every list change is diffed off the main thread before it reaches the adapter.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.bean.FamilyBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityFamilyPetBinding
import com.welnetix.tracker.deprecated.adapter.FamilyPetAdapter
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FamilyViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FamilyPetActivity :BaseActivity<ActivityFamilyPetBinding>(ActivityFamilyPetBinding::inflate){



    /**
     * Written by removeFamily and read by the removal observer once the request succeeds, so it
     * must still index the same row of adapter data at that point.
     */
    var mDeletePosition = 0

    private val mFamilyViewModel by viewModels<FamilyViewModel>()
    lateinit var mFamilyPetAdapter: FamilyPetAdapter

    override fun getTopBar(): QMUITopBar {
       return mViewBinding.familyPetBar.titleTopBar
    }
    private var mDeviceId = ""

    override fun initData() {

        super.initData()

        setTopBarTitle(R.string.tracker_manage_set_family)

        // The !! throws if the activity starts without extras, while a missing "deviceId" key
        // becomes the text "null" through toString().
        mDeviceId = intent.extras!!.getString("deviceId").toString()
        // The adapter starts with null data and is filled only through setDataDiffUtil.
        mFamilyPetAdapter = FamilyPetAdapter(mContext!!, null)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext!!, mViewBinding.familyPetRecyclerView, mFamilyPetAdapter, 0, 0, 0, 40)
        setOnClickListenerViews(mViewBinding.btnFamilyPetAdd)

        mFamilyViewModel.getFamilies(this, mDeviceId)


    }

    override fun leftBackOnClick() {

        // Set to true only after a successful deletion, so the previous screen is asked to refresh
        // only when something changed.
        if (isNotifyUpdate){
            XEventBus.post("updateDataTrackerManageSetActivity")
        }
        super.leftBackOnClick()
    }

    override fun liveDataObserve() {
        mFamilyViewModel.mFamilyListLiveData.observe(this) { result ->

            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val data = result.getOrNull()!!
                    val petName = data.petName
                    // A null or empty pet name falls back to the no_pet string.
                    mViewBinding.familyPetName.text = if (TextUtils.isEmpty(petName)) getString(R.string.no_pet) else petName

                    mViewBinding.familyPetDeviceMac.text =  data.deviceOutId

                    ViewUtil.getInstance().imageLoadUrl(mViewBinding.familyPetHeadImage.appHeadImage, data.petImgurl)

                    setDataDiffUtil(data.families)
                }
            })

        }

        mFamilyViewModel.mFamilyRemoveLiveData.observe(this){ result ->
            this.dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {

                    showToast(R.string.txt_delete_success)

                    isNotifyUpdate = true

                    val oldDataSources = mFamilyPetAdapter.data

                    // The copy is edited so the diff compares the untouched adapter list against
                    // the shortened one.
                    val arrayListData = ArrayList(oldDataSources)

                    val iterator = arrayListData.iterator()

                    while (iterator.hasNext()){
                        // Matches by familyId rather than by position and removes only the first
                        // match: with ids [7,9,7] and mDeletePosition 2, the entry at index 0 is
                        // removed.
                        if (iterator.next().familyId == oldDataSources[mDeletePosition].familyId){
                            iterator.remove()
                            break
                        }
                    }

                    setDataDiffUtil(arrayListData)
                }

            })
        }
        XEventBus.observe(this@FamilyPetActivity,  "updateDataFamilyPetActivity") {
                mFamilyViewModel.getFamilies(this@FamilyPetActivity, mDeviceId)
        }

    }

    fun removeFamily(position: Int) {
        mDeletePosition = position
        // The position is stored before the request because the result arrives later, in the
        // removal observer.
        mFamilyViewModel.removeFamily(this@FamilyPetActivity,mFamilyPetAdapter.data[position].familyId)
    }

    //diffutil 计算差异
    fun setDataDiffUtil(newData: List<FamilyBean>?) {

        // A null list hides the header and leaves the adapter unchanged, while an empty list still
        // goes through the diff so that existing rows are cleared.
        if (newData ==null){
            mViewBinding.familyPetTitleText.setVisibility(View.GONE)
            return
        }

        if (newData.size == 0){
            mViewBinding.familyPetTitleText.setVisibility(View.GONE)
        }else{
            mViewBinding.familyPetTitleText.setVisibility(View.VISIBLE)
        }

        // Captured before launching, so the diff runs against the rows currently shown.
        val oldData = mFamilyPetAdapter.data

        lifecycleScope.launch {
            val diffResult = withContext(Dispatchers.Default) {
                // The second argument enables move detection, and the diff runs on
                // Dispatchers.Default to keep the main thread free.
                DiffUtil.calculateDiff(BaseDiffCallBack<FamilyBean>(oldData, newData), true)

            }
            // The new data must be set before dispatching updates, so that the adapter's item
            // count matches the changes it is notified of.
            mFamilyPetAdapter.setData(newData) // 更新 adapter 数据
            diffResult.dispatchUpdatesTo(mFamilyPetAdapter)

        }
    }

    override fun onClick(v: View?) {
        // The !! throws if onClick receives a null view.
        if (v!! == mViewBinding.btnFamilyPetAdd) {
            val intent = Intent(mContext, AddFamilyActivity::class.java)
            intent.putExtra("deviceId", mDeviceId)
            startActivity(intent)
        }
    }


}

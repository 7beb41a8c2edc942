/*
 * Shows a fixed list of live-duration options (5, 10, 15, 30 and 60 minutes) for the device passed
 * in the intent, and sends a tapped choice through the view model. initData builds the list,
 * preselects the entry matching the device's current liveTime, and creates the adapter before the
 * recycler view is set up. A tap records the index in mPendingIndex and fires the request. The
 * observer moves the highlight to that index only when the result succeeds.
 */
package com.welnetix.tracker.ui.activity.device

import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.DurationSetAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityLiveDurationSetBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class LiveDurationSetActivity : BaseActivity<ActivityLiveDurationSetBinding>
    (ActivityLiveDurationSetBinding::inflate) {

    lateinit var mDurationSetAdapter: DurationSetAdapter
    private var mMapDeviceBean: MapDeviceBean? = null
    private val mTrackerSetViewModel by viewModels<TrackerSetViewModel>()
    /**
     * Index of the confirmed option. It stays -1 when there is no device bean or no option matches
     * its liveTime.
     */
    var mSelectIndex=-1
    /**
     * Holds the tapped index while a request is in flight. It is only copied into mSelectIndex on
     * success, so a failed request keeps the old highlight.
     */
    private var mPendingIndex=-1

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilLiveDurationSetTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_live_duration)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        if (intent.extras != null) {
            mMapDeviceBean =
                Util.getParcelableAdaptive(intent, "mapDeviceBean", MapDeviceBean::class.java)
        }
        // This must run before the recycler setup below, because it assigns the lateinit adapter.
        setListData()
        //设置列表
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(
            mContext,
            mViewBinding.rvLiveDurationSetList,
            mDurationSetAdapter, 0, 0, AppUtils.dpToPx(10)
        )
    }

    override fun liveDataObserve() {
        mTrackerSetViewModel.mSetLiveTimeLiveData.observe(this) { result: Result<String> ->
            dealRequestResult(
                result,
                object : GetResultCallback {
                    override fun onResult(any: Any) {
                        showToast(R.string.txt_change_successful)
                        mSelectIndex = mPendingIndex
                        ViewUtil.instance.updateDataBeanOnlySelectedItem(
                            mDurationSetAdapter as BaseRecyclerAdapter<DataBean>,
                            mDurationSetAdapter.data,
                            mSelectIndex
                        )
                    }
                })
        }
    }


    private fun setListData() {
        val list: MutableList<DataBean> = ArrayList()
        for (minuteValue: Int in mutableListOf(5, 10, 15, 30, 60)) {
            val bean = DataBean()
            // imageId holds the minute value, which is later compared with liveTime and sent in
            // the request.
            bean.imageId = minuteValue
            bean.name =
                String.format(getString(R.string.txt_duration_min_unit), minuteValue)
            list.add(bean)
        }

        mMapDeviceBean?.let { device ->
            for (i in 0 until list.size) {
                val dataBean = list[i]
                // liveTime is divided by 60 with integer division. For example, 900 gives 15 and
                // selects index 3, while 90 gives 1, matches nothing and leaves -1.
                if (device.liveTime / 60 == dataBean.imageId) {
                    mSelectIndex=i
                    dataBean.selected = true
                    break
                }
            }
        }

        mDurationSetAdapter = DurationSetAdapter(this, list)
        mDurationSetAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                setLiveDuration(pos)
            }
        })
    }

    /**
     * 设置直播时长
     */
    fun setLiveDuration(pos: Int) {
        // Tapping the already confirmed option sends no request.
        if(mSelectIndex==pos){
            return
        }
        // Without a device bean, taps do nothing and mPendingIndex is unchanged.
        mMapDeviceBean?.let { dueviceBean ->
            mPendingIndex = pos
            val selectedItem = mDurationSetAdapter.data[pos] as DataBean
            mTrackerSetViewModel.setLiveTime(this, dueviceBean.deviceId, selectedItem.imageId)
        }
    }
}

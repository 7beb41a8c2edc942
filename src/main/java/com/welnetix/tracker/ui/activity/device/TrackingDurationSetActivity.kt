/*
 * Lets the user choose how often a tracker reports its position, from four fixed minute values,
 * and sends the choice to the server. The device comes from the launching intent. setListData
 * builds the rows and preselects the one matching the device's gnssInterval, which is held in
 * seconds. A click stores the row in mPendingIndex and calls the view model. Only when its live
 * data reports success does that row become the selection and the device get notified over
 * Bluetooth.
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
import com.welnetix.tracker.databinding.ActivityTrackingDurationSetBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class TrackingDurationSetActivity :
    BaseActivity<ActivityTrackingDurationSetBinding>(ActivityTrackingDurationSetBinding::inflate) {
    private val mTrackerSetViewModel: TrackerSetViewModel by viewModels()
    var mMapDeviceBean: MapDeviceBean? = null
    /**
     * Stays -1 when no row matches the device's current interval.
     */
    var mSelectIndex = -1
    /**
     * Holds the clicked row until the server answers, so a failed request leaves the previous
     * selection untouched.
     */
    private var mPendingIndex = -1

    override fun getTopBar(): QMUITopBar = mViewBinding.ilTrackingDurationSetTopBar.titleTopBar

    lateinit var mDurationSetAdapter: DurationSetAdapter

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.tracker_manage_set_duration)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        if (intent.extras != null) {
            mMapDeviceBean =
                Util.getParcelableAdaptive(intent, "mapDeviceBean", MapDeviceBean::class.java)
        }
        // Must run before the RecyclerView setup, because it creates the lateinit
        // mDurationSetAdapter.
        setListData()
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext, mViewBinding.rvTrackingDurationSetList, mDurationSetAdapter, 0, 0,
            AppUtils.dpToPx(10), 0
        )
    }

    override fun liveDataObserve() {
        mTrackerSetViewModel.mReportIntervalLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_change_successful)
                    // The pending row becomes the selection only here, after the request
                    // succeeded.
                    mSelectIndex = mPendingIndex
                    val viewUtil = ViewUtil.getInstance()
                    val adapter = mDurationSetAdapter
                    viewUtil.updateDataBeanOnlySelectedItem(adapter, adapter.data, mSelectIndex)
                    mMapDeviceBean?.let {
                        SRBleUtil.getInstance().isConnectBleSendNotifyData(it.deviceMacId)
                    }

                }
            })
        }
    }

    private fun setListData() {
        val dataList = ArrayList<DataBean>()
        // Reporting durations in minutes
        val list = mutableListOf(1, 5, 10, 15)
        for (duration in list) {
            val dataBean = DataBean()
            // imageId carries the duration in minutes, not an image; it is both matched against
            // the device and sent as the new interval.
            dataBean.imageId = duration
            dataBean.name = String.format(
                getString(R.string.txt_duration_min_unit), duration
            )
            dataList.add(dataBean)
        }
        mMapDeviceBean?.let { mapDeviceBean ->
            dataList.forEachIndexed { index, data ->
                if (mapDeviceBean.gnssInterval / 60 == data.imageId) {
                    mSelectIndex = index
                    data.selected = true
                    // Leaves the let block at the first match, so at most one row starts selected.
                    return@let
                }
            }
        }
        mDurationSetAdapter = DurationSetAdapter(this, dataList)

        mDurationSetAdapter.onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                setTrackingDuration(position)
            }
        }
    }

    /**
     *set duration
     */
    fun setTrackingDuration(position: Int) {
        // Tapping the already selected row sends nothing.
        if (mSelectIndex == position) return
        // Without a device from the intent, clicks do nothing.
        mMapDeviceBean?.let { mapDeviceBean ->
            mPendingIndex = position
            val dataBean = mDurationSetAdapter.data[position]
            mTrackerSetViewModel.reportInterval(
                this@TrackingDurationSetActivity,
                mapDeviceBean.deviceServerId, dataBean.imageId
            )
        }

    }
}

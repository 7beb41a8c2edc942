/*
 * Shows a vertical list of devices and lets two test buttons rebuild that list and animate the
 * change. initData sets up the status bar, the title and an adapter over `list`, then wires the
 * buttons. Each button copies the adapter's current items into a new list, stores the current
 * items in `list` as the old side of the diff, and passes the new list to onRefreshData.
 * onRefreshData swaps the adapter data and dispatches a DiffUtil result computed between `list`
 * and the new list, so `list` must hold the pre-change items when it runs.
 */
package com.welnetix.tracker.deprecated.ui.activity

import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.databinding.ActivityDetailBinding
import com.welnetix.tracker.dialog.DialogUtils
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar

class DetailActivity : BaseActivity<ActivityDetailBinding>(ActivityDetailBinding::inflate) {
    /**
     * The adapter is built from this list in initData; it starts empty until assigned.
     */
    var list: List<DeviceBean> = ArrayList()
    /**
     * Assigned only in initData; the click handlers and onRefreshData use it, so they must not run
     * before initData.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<DeviceBean>

    override fun getTopBar(): QMUITopBar = mViewBinding.titleGg.titleTopBar

    override fun initData() {
        super.initData()
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        XEventBus.post("test", "cccccccccccccccccccc")
        setTopBarTitle(R.string.app_name)
        mAdapter = object : BaseRecyclerAdapter<DeviceBean>(this, list) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.layout_list_item
            }

            override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DeviceBean) {
                // Each row shows only the device name; the holder is force-unwrapped.
                holder!!.setText(R.id.sdagfdsgg, item.deviceName)
            }

            override fun getEmptyLayoutId(viewType: Int): Int {
                return R.layout.layout_empty_view
            }
        }
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext!!, mViewBinding.recyclerView, mAdapter)
        // Shows the debug flag as the text "true" or "false".
        Toast.makeText(application, AppUtils.isDebug().toString(), Toast.LENGTH_LONG).show()
        mViewBinding.btnTest.setOnClickListener {
            val dataList: MutableList<DeviceBean> = ArrayList()
            // Takes a snapshot before the refresh, so `list` becomes the old side of the diff.
            list = mAdapter.data
            for (i in list.indices) {
                // Each copy keeps its deviceId and deviceName, so the diff finds every item the
                // same: three devices in gives three unchanged rows out.
                val bean: DeviceBean = list.get(i).copy()
                dataList.add(bean)
            }
            onRefreshData(dataList)
            showToast("add")
        }
        mViewBinding.testRemove.setOnClickListener {
            val dataList: MutableList<DeviceBean> = ArrayList()
            list = mAdapter.data
            for (i in list.indices) {
                val bean: DeviceBean = list.get(i).copy()
                dataList.add(bean)
            }
            // Drops the third item; with fewer than three items nothing is removed.
            if (dataList.size < 3) return@setOnClickListener
            // Index 2 is the third item: for [A, B, C, D] the new list is [A, B, D], and the diff
            // reports one removal at position 2.
            dataList.removeAt(2)
            onRefreshData(dataList)
            DialogUtils.Companion.showTipDialog(mActivity!!, mViewBinding.testRemove, "remove succes", 2)
        }
    }

    private fun onRefreshData(newList: MutableList<DeviceBean>) {
        mAdapter.setData(newList)
        // Items match by device id, contents by device name
        val result = DiffUtil.calculateDiff(object : BaseDiffCallBack<DeviceBean>(list, newList) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition].deviceId == newList[newItemPosition].deviceId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition].deviceName == newList[newItemPosition].deviceName
            }
        }, true)
        // Runs after setData, so the adapter already holds the new list when the change
        // notifications arrive.
        result.dispatchUpdatesTo(mAdapter)
    }

}

/*
 * Shows a firmware-update prompt whose text and OK/Cancel buttons come first, then switches to a
 * list of update states fed through mAdapter. setContent resets the dialog to the prompt view and
 * empties the state list. startSureDFU installs the OK handler, which swaps the prompt for the
 * list and then runs the caller's action. addData then adds or updates one row per stateName.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DFUStateBean
import com.welnetix.tracker.databinding.DialogTrackerDfuListLayoutBinding
import com.welnetix.tracker.util.ViewUtil

/**
 * 设备固件更新(DFU)状态的dialog
 */
class TrackerDFUStateDialog(context: Context, private val mAdapter: BaseRecyclerAdapter<DFUStateBean>) :
    BaseDialog<DialogTrackerDfuListLayoutBinding>(DialogTrackerDfuListLayoutBinding::inflate, context) {

    /**
     * The list is handed to mAdapter through setData, so the adapter shows the rows held here.
     */
    private val mDFUStateList = mutableListOf<DFUStateBean>()

    override fun initView() {
        // Back and outside taps can't close the dialog, so only the Cancel button dismisses it.
        setCancelable(false)
        mViewBinding.run {
            ViewUtil.instance.setRecyclerViewVerticalLinearLayout(
                context,
                trackDfuStateListRecyclerView,
                mAdapter,
                bottom = 0
            )
            btnTrackDfuOk.setChangeAlphaWhenPress(
                true
            )
            btnTrackDfuCancel.setChangeAlphaWhenPress(
                true
            )
            btnTrackDfuCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * 重置界面内容
     */
    fun setContent(string: String) {
        mViewBinding.run {
            tvTrackDfuContent.text = string
            btnTrackDfuOk.visibility = View.VISIBLE
            btnTrackDfuCancel.visibility = View.VISIBLE
            svTrackDfuContent.visibility = View.VISIBLE
            trackDfuStateListRecyclerView.visibility = View.GONE
            // After clearing, the next addData call for any stateName adds a new row instead of
            // updating an old one.
            mDFUStateList.clear()
        }
    }

    /**
     * 点击确定开始dfu
     */
    fun startSureDFU(onClick: () -> Unit) {
        mViewBinding.run {
            btnTrackDfuOk.setOnClickListener {
                this.btnTrackDfuOk.visibility = View.GONE
                this.btnTrackDfuCancel.visibility = View.GONE
                this.svTrackDfuContent.visibility = View.GONE
                this.trackDfuStateListRecyclerView.visibility = View.VISIBLE
                // The views are switched before the callback runs, so the progress list is already
                // showing when the update starts.
                onClick()
            }
        }
    }

    /**
     * 添加数据
     */
    fun addData(data: DFUStateBean) {
        var exist = false
        // A linear search by stateName. A match is updated in place and only that row is redrawn.
        for (i in 0 until mDFUStateList.size) {
            val bean = mDFUStateList[i]
            if (bean.stateName == data.stateName) {
                bean.filePath = data.filePath
                bean.progress = data.progress
                exist = true
                mAdapter.notifyItemChanged(i)
                break
            }
        }

        if (!exist) {
            LogUtil.e("未添加过${mDFUStateList.size}")
            mDFUStateList.add(data)
            // A new state is appended and the whole adapter is refreshed. The list then scrolls to
            // it, so a third state lands at position 2.
            mAdapter.setData(mDFUStateList)
            mAdapter.notifyDataSetChanged()
            mViewBinding.trackDfuStateListRecyclerView.scrollToPosition(mDFUStateList.size - 1)
        }
    }
}

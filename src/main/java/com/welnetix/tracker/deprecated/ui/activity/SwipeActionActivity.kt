/*
 * Shows a pull-to-refresh list of words whose rows open a swipe-left delete action. initData first
 * builds the adapter and swipe helper through initMenu, then wires the refresh and again-click
 * listeners, because those later steps use mAdapter. Every data change, whether a reload or a
 * deletion, goes through updateAdapter. When the old list is empty it replaces the adapter data
 * outright; otherwise it computes a DiffUtil result on a background dispatcher and applies it on
 * the main thread.
 */
package com.welnetix.tracker.deprecated.ui.activity

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.base.BaseQMUIRVItemSwipeAction
import com.welnetix.tracker.base.BaseSwipeMenuAdapter
import com.welnetix.tracker.databinding.ActivitySwipeActionBinding
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwipeActionActivity :
    BaseActivity<ActivitySwipeActionBinding>(ActivitySwipeActionBinding::inflate) {

    /**
     * Starts as the empty list handed to the adapter; onDataLoaded later points it at the
     * adapter's current data before diffing.
     */
    private lateinit var list:MutableList<String>
    private lateinit var mAdapter: BaseSwipeMenuAdapter<String>

    override fun getTopBar(): QMUITopBar = mViewBinding.swipeTestBar.titleTopBar

    override fun initData() {
        setTopBarTitle("滑动菜单")
        // Must be assigned before initMenu, which passes it to the adapter constructor.
        list = ArrayList()
        initMenu()
        ViewUtil.getInstance().setRecyclerViewDecorationLinearLayoutManager(
            mContext!!,
            mViewBinding.swipeTestPull.pullRefreshRv,
            mAdapter
        )
        mViewBinding.swipeTestPull.onlyPullToRefresh.setOnPullListener(
            object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {}
                override fun onMoveRefreshView(offset: Int) {}
                override fun onRefresh() {
                    // Runs one second after the pull. Clearing list first means that, when list is
                    // the adapter's data, updateAdapter takes its empty-list branch and resets the
                    // adapter instead of diffing.
                    mViewBinding.swipeTestPull.onlyPullToRefresh.postDelayed({
                    list.clear()
                    onDataLoaded()
                    mViewBinding.swipeTestPull.onlyPullToRefresh.finishRefresh()
                },1000)
            }
        })

        mAdapter.setOnAgainClickListener {
            showLoading(true)
            // Keeps the loading indicator up for 1.5 seconds, then reloads and hides it.
            mViewBinding.swipeTestPull.pullRefreshRv.postDelayed({
                onDataLoaded()
                showLoading(false)
            }, 1500)
        }
    }

    private fun initMenu() {
        // Captured by getSwipeActions, which returns whatever is added here below, even though the
        // adapter exists before the actions are built.
        val menu = ArrayList<QMUISwipeAction>()
        mAdapter = object : BaseSwipeMenuAdapter<String>(mContext!!, list) {
            override fun getSwipeActions(): List<QMUISwipeAction> = menu
            override fun bindData(holder: QMUISwipeViewHolder, position: Int, item: String) {
                val textView: TextView = holder.itemView.findViewById(R.id.sdagfdsgg)
                textView.text = item
            }

            override fun getEmptyLayoutId(viewType: Int): Int {
                return R.layout.layout_empty_view
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.layout_list_item
            }
        }
        //这里通过adapter的mActionBuilder来创建所需的SwipeAction
        val deleteAction = mAdapter.mActionBuilder
            .text("删除")
            .backgroundColor(Color.RED)
            .build()
        val shuxieAction = mAdapter.mActionBuilder
            .text("写想法")
            .backgroundColor(Color.BLUE)
            .build()

        menu.add(deleteAction)

        val qmuiRVItemSwipeAction = object : BaseQMUIRVItemSwipeAction(QMUIRVItemSwipeAction.SWIPE_LEFT) {
            // Builds the shortened list with the base remove helper and routes it through
            // updateAdapter, so the deletion is animated by the diff when rows remain.
            override fun removeItem(position: Int) {
                mAdapter.apply {
                    val newList = remove(data, position)
                    updateAdapter(data, newList)
                }
            }

            override fun onClickAction(
                swipeAction: QMUIRVItemSwipeAction?,
                selected: RecyclerView.ViewHolder?,
                action: QMUISwipeAction?
            ) {
                super.onClickAction(swipeAction, selected, action)
                // Compares by reference with the delete action built above; any other action
                // changes no data and only clears the swipe state.
                if (action == deleteAction) {
                    removeItem(selected!!.adapterPosition)
                } else {
                    swipeAction!!.clear()
                }
            }
        }
        QMUIRVItemSwipeAction(true, qmuiRVItemSwipeAction)
            .attachToRecyclerView(mViewBinding.swipeTestPull.pullRefreshRv)
    }

    private fun onDataLoaded() {
        val listBuff = arrayListOf(
            "Helps", "Maintain", "Liver", "Health", "Function", "Supports",
            "Healthy", "Fat", "Metabolism", "Nuturally", "Bracket", "Refrigerator", "Bathtub",
            "Wardrobe", "Comb", "Apron", "Carpet", "Bolster", "Pillow", "Cushion"
        )
        // Shuffling gives each reload a new order of the same 20 words, so a diff against a
        // non-empty list is mostly moves.
        Collections.shuffle(listBuff)
        list = mAdapter.data
        updateAdapter(list, listBuff)
    }

    private fun updateAdapter(oldList: MutableList<String>, newList: MutableList<String>?) {
        // With nothing to compare, the diff is skipped and the whole list is bound at once.
        if (oldList.size == 0) {
            mAdapter.setData(newList)
            mAdapter.notifyDataSetChanged()
        } else {
            // lifecycleScope runs on the main thread and is cancelled with the activity. Only the
            // diff computation moves to Dispatchers.Default, so adapter and view updates stay on
            // the main thread.
            lifecycleScope.launch {
                val diffResult = withContext(Dispatchers.Default) {
                    useDiffUtil(
                        oldList,
                        newList
                    )
                }
                // The adapter's data is swapped to newList on the main thread just before
                // dispatchUpdatesTo reports the changes.
                mAdapter.setData(newList)
                diffResult.dispatchUpdatesTo(mAdapter)
                //刷新结束滚动到顶部
                mViewBinding.swipeTestPull.pullRefreshRv.scrollToPosition(0)
            }
        }
    }

    /**
     * Words are compared by string equality for both identity and contents, so duplicates match
     * each other. Move detection is on, so swapping two words is reported as one move rather than
     * a removal plus an insertion.
     */
    fun useDiffUtil(oldList: MutableList<String>?, newList: MutableList<String>?):DiffUtil.DiffResult{

        // The caller swaps the adapter's data to newList on the main thread before dispatching.

        return DiffUtil.calculateDiff(object : BaseDiffCallBack<String>(oldList, newList) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList!![oldItemPosition] == newList!![newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList!![oldItemPosition] == newList!![newItemPosition]
            }
        }, true)
    }
}

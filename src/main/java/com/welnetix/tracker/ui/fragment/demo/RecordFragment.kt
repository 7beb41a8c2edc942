/*
 * Shows a pull-to-refresh list of words and a button that opens SwipeActionActivity. initData
 * builds the adapter over an empty list, wires it to the RecyclerView and calls onDataLoaded once.
 * Each pull then waits one second, reloads the words and ends the refresh animation. onDataLoaded
 * shuffles a fixed set of words, swaps it into the adapter and dispatches a DiffUtil result, so
 * rows animate into place instead of the whole list being redrawn.
 */
package com.welnetix.tracker.ui.fragment.demo

import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentRecordBinding
import com.welnetix.tracker.deprecated.ui.activity.SwipeActionActivity
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import java.util.Collections

class RecordFragment: BaseFragment<FragmentRecordBinding>(FragmentRecordBinding::inflate) {

    /**
     * Before each diff this is reassigned to what the adapter's getData returned before setData,
     * and it serves as the old side of the comparison.
     */
    internal lateinit var list: MutableList<String>
    private lateinit var mAdapter: BaseRecyclerAdapter<String>

    override fun initData() {
        list = ArrayList()
        // mContext is asserted non-null, so initData must run while the fragment is attached.
        mAdapter = object : BaseRecyclerAdapter<String>(mContext!!, list) {
            override fun bindData(holder: RecyclerViewHolder?, position: Int, item: String) {
                holder!!.setText(R.id.sdagfdsgg, item)
            }

            override fun getEmptyLayoutId(viewType: Int): Int {
                return R.layout.layout_empty_view
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.layout_list_item
            }

        }

        ViewUtil.getInstance().setRecyclerViewDecorationLinearLayoutManager(mContext!!, mViewBinding.recordPullLayout.pullRefreshRv, mAdapter)

        mViewBinding.recordPullLayout.onlyPullToRefresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener{
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onRefresh() {
                // finishRefresh runs after onDataLoaded in the same delayed block, so the spinner
                // stops only once the new order has been dispatched.
                mViewBinding.recordPullLayout.onlyPullToRefresh.postDelayed({
                    onDataLoaded()
                    mViewBinding.recordPullLayout.onlyPullToRefresh.finishRefresh()
                }, 1000)
            }

        })

        mViewBinding.swipeBtn.setOnClickListener {
            startActivity(Intent(mContext, SwipeActionActivity::class.java ))
        }

        // On first show the old data is empty, so the diff reports all 20 words as insertions.
        onDataLoaded()
    }

    /**
     * 下拉刷新数据
     */
    private fun onDataLoaded() {
        val datasNew = mutableListOf("Helps",
                "Maintain",
                "Liver",
                "Health",
                "Function",
                "Supports",
                "Healthy",
                "Fat",
                "Metabolism",
                "Nuturally",
                "Bracket",
                "Refrigerator",
                "Bathtub",
                "Wardrobe",
                "Comb",
                "Apron",
                "Carpet",
                "Bolster",
                "Pillow",
                "Cushion")

        // The word set itself never changes, so shuffling is what makes each refresh visible.
        Collections.shuffle(datasNew)
        list = mAdapter.getData()
        mAdapter.setData(datasNew)
        // The true flag turns on move detection: on a later refresh both lists hold the same 20
        // words, so the result contains only moves.
        val result = DiffUtil.calculateDiff(object : BaseDiffCallBack<String>(list, datasNew) {
            // Strings are compared by value, and the 20 words are all distinct, so each word
            // matches exactly one position on each side.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition] == datasNew.get(newItemPosition)
            }

            // Contents use the same equality, so a matched row never counts as changed and only
            // moves, inserts or removals are dispatched.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition] == datasNew.get(newItemPosition)
            }

        }, true)
        result.dispatchUpdatesTo(mAdapter)
        // Returns to the top so the reordered list is seen from its first row.
        mViewBinding.recordPullLayout.pullRefreshRv.scrollToPosition(0)
    }

}

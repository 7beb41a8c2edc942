/*
 * Shows a list of strings in a pull-to-refresh RecyclerView and fills it with generated demo
 * entries. A pull at the top edge replaces the data with 21 new entries, and a pull at the bottom
 * edge appends 10; both run after a 1.5-second delay. Each load first stores the adapter's current
 * data in list, then gives the adapter a new list, then diffs the old list against the new one to
 * dispatch item-level updates. The adapter's retry click shows loading, refreshes after the same
 * delay, and then hides loading.
 */
package com.welnetix.tracker.ui.fragment.demo

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentMineBinding
import com.welnetix.tracker.util.ViewUtil

/**
 * @function: 我的，由Fragment承载；；正常软件项目，可有N个首页，这里作为示例
 */
class MineFragment : BaseFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {
    /**
     * Holds the adapter data taken at the start of each load, which serves as the old side of the
     * diff.
     */
    lateinit var list: List<String>
    private lateinit var mAdapter: BaseRecyclerAdapter<String>
    override fun initData() {
        list = ArrayList()
        // The adapter starts with an empty list, so the first refresh takes the
        // notifyDataSetChanged path.
        mAdapter = object : BaseRecyclerAdapter<String>(mContext!!, list) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.layout_list_item
            }

            override fun getEmptyLayoutId(viewType: Int): Int {
                return R.layout.layout_empty_view
            }

            override fun bindData(holder: RecyclerViewHolder?, position: Int, item: String) {
                holder!!.setText(R.id.sdagfdsgg, item)
            }
        }
        ViewUtil.instance.setRecyclerViewDecorationLinearLayoutManager(
            mContext!!,
            mViewBinding.minePullLoad.pullRefreshAndLoadMoreRv,
            mAdapter
        )
        mViewBinding.minePullLoad.pullRefreshAndLoadMoreLayout.setActionListener {
            // finishActionRun runs after the delay whatever the pull edge was, so the pull state
            // is always released.
            mViewBinding.minePullLoad.pullRefreshAndLoadMoreLayout.postDelayed({
                // 2: pulled at the top edge, 8: pulled at the bottom edge
                if (it.pullEdge == 2) {
                    onRefreshData()
                } else if (it.pullEdge == 8) {
                    onLoadMore()
                }
                mViewBinding.minePullLoad.pullRefreshAndLoadMoreLayout.finishActionRun(
                    it
                )
            }, 1500)
        }
        mAdapter.setOnAgainClickListener(object : BaseRecyclerAdapter.OnAgainClickListener {
            override fun onAgainListener() {
                showLoading(true)
                mViewBinding.minePullLoad.pullRefreshAndLoadMoreRv.postDelayed(Runnable {
                    onRefreshData()
                    showLoading(false)
                }, 1500)
            }

        })
        showToast(R.string.txt_net_error)
    }

    private fun onLoadMore() {
        val millis = System.currentTimeMillis()
        list = mAdapter.getData()
        // This is a copy, so appending leaves the old list intact for the diff; for example, 21
        // entries become 31.
        var list1: MutableList<String> = list.toMutableList()
        for (i in 0..9) {
            list1.add("onLoadMore-$millis-$i")
        }
        mAdapter.setData(list1)
        // Plain string equality acts as both the identity check and the content check, and the
        // timestamp in each entry keeps entries from separate calls apart.
        val diffResult = DiffUtil.calculateDiff(object : BaseDiffCallBack<String>(list, list1) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition] == list1[newItemPosition]
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return list[oldItemPosition] == list1[newItemPosition]
            }
        }, true)
        diffResult.dispatchUpdatesTo(mAdapter)
    }

    private fun onRefreshData() {
        val list1: ArrayList<String> = ArrayList()
        val millis = System.currentTimeMillis()
        // The range is inclusive, so it produces 21 entries, numbered 0 to 20.
        for (i in 0..20) {
            list1.add("onRefreshData-$millis-$i")
        }
        list = mAdapter.getData()
        mAdapter.setData(list1)
        // With no old items there is nothing to diff, so the whole list is redrawn at once.
        if (list.size == 0) {
            mAdapter.notifyDataSetChanged()
            return
        }
        val diffResult = DiffUtil.calculateDiff(object : BaseDiffCallBack<String>(list, list1) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition] == list1[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition] == list1[newItemPosition]
            }
        }, true)
        diffResult.dispatchUpdatesTo(mAdapter)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): MineFragment {
            // initData force-unwraps mContext, so it has to be set here before the fragment is
            // used.
            val mineFragment = MineFragment()
            mineFragment.mContext = context
            return mineFragment
        }
    }
}

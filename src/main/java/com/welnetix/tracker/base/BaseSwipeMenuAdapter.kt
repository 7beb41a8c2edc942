/*
 * Generic RecyclerView adapter whose rows are QMUI swipe holders. Each created item holder gets
 * the subclass's swipe actions and any click or long-click listeners. When the list is empty and
 * the empty state is enabled, it shows a single placeholder row instead. getItemCount and
 * getItemViewType both read mData and showEmptyView, so those two fields decide whether the
 * placeholder or real rows appear. Subclasses supply the layouts, the binding and the actions, and
 * can style actions with the shared mActionBuilder.
 */
package com.welnetix.tracker.base

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

abstract class BaseSwipeMenuAdapter<T>(context: Context, list: MutableList<T>) : RecyclerView.Adapter<QMUISwipeViewHolder>() {
    var mActionBuilder: QMUISwipeAction.ActionBuilder
    private var mData: MutableList<T> = list
    private var mAgainClickListener: BaseRecyclerAdapter.OnAgainClickListener? = null
    private var mClickListener: BaseRecyclerAdapter.OnItemClickListener? = null
    private var mLongClickListener: BaseRecyclerAdapter.OnItemLongClickListener? = null
    private val mContext: Context = context
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var showEmptyView = true
    private val mViewTypeEmpty = 0
    private val mViewTypeItem = 1
    abstract fun getItemLayoutId(viewType: Int): Int
    abstract fun getEmptyLayoutId(viewType: Int): Int
    abstract fun bindData(holder: QMUISwipeViewHolder, position: Int, item: T)

    abstract fun getSwipeActions(): List<QMUISwipeAction>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QMUISwipeViewHolder {
        // The placeholder layout is used only when the subclass returns a non-zero id for the
        // empty type; with 0, the empty row falls through and is inflated as an ordinary item
        // layout.
        if (getEmptyLayoutId(viewType) != 0 && viewType == mViewTypeEmpty) {
            val view = mInflater.inflate(getEmptyLayoutId(viewType), parent, false)
            val holder = QMUISwipeViewHolder(view)
            if (mAgainClickListener != null) {
                // The placeholder is hidden before the listener runs, so the count drops from 1 to
                // mData.size (0 if still empty) until setData with an empty list turns it back on.
                view.setOnClickListener {
                    showEmptyView(false)
                    mAgainClickListener!!.onAgainListener()
                }
            }
            return holder
        }
        val view = mInflater.inflate(getItemLayoutId(viewType), parent, false)
        val holder = QMUISwipeViewHolder(view)

        // getSwipeActions is called once for each created holder, not once per bind.
        for (action in getSwipeActions()) {
            holder.addSwipeAction(action)
        }

        if (mClickListener != null) {
            // adapterPosition is read when the click happens, so it reflects moves made after the
            // row was bound.
            view.setOnClickListener { mClickListener!!.onItemClick(view, holder.adapterPosition) }
        }
        if (mLongClickListener != null) {
            view.setOnLongClickListener {
                mLongClickListener!!.onItemLongClick(view, holder.adapterPosition)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: QMUISwipeViewHolder, position: Int) {
        // With no data, position 0 is the placeholder row, and the check skips binding it.
        if (mData.size > 0) {
            bindData(holder, position, mData[position])
        }
    }

    private fun isEmptyPosition(position: Int): Boolean {
        val size = mData.size
        return position == 0 && showEmptyView && size == 0
    }

    private fun showEmptyView(isShow: Boolean) {
        if (isShow != showEmptyView) {
            showEmptyView = isShow
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        // For example, an empty list with the placeholder enabled gives 1, an empty list with it
        // hidden gives 0, and three items give 3.
        return if (mData.size == 0 && showEmptyView) {
            1
        } else {
            mData.size
        }
    }

    override fun getItemViewType(position: Int): Int = if (isEmptyPosition(position)) mViewTypeEmpty else mViewTypeItem

    /**
     * A null list is ignored. A non-empty list is stored without any notify call, so the caller
     * must refresh the adapter. An empty list re-enables the placeholder, which notifies only if
     * it was hidden.
     */
    fun setData(list: MutableList<T>?) {
        if (list != null) {
            mData = list
            if (list.size == 0) {
                showEmptyView(true)
            }
        }
    }

    val data: MutableList<T>
        get() = mData

    /**
     * Works on a copy: mData and the adapter are left untouched. An out-of-range pos throws
     * IndexOutOfBoundsException.
     */
    fun remove(oldList: MutableList<T>, pos: Int): MutableList<T>{
        val list = oldList.toMutableList()
        list.removeAt(pos)
        return list
    }

    fun getItem(pos: Int): T = mData[pos]


    fun setOnItemClickListener(listener: BaseRecyclerAdapter.OnItemClickListener?) {
        mClickListener = listener
    }

    fun setOnItemLongClickListener(listener: BaseRecyclerAdapter.OnItemLongClickListener?) {
        mLongClickListener = listener
    }

    fun setOnAgainClickListener(listener: BaseRecyclerAdapter.OnAgainClickListener?) {
        mAgainClickListener = listener
    }

    init {
        // The 14sp text size and 14dp padding are converted to pixels with this adapter's context.
        mActionBuilder = QMUISwipeAction.ActionBuilder()
                .textSize(QMUIDisplayHelper.sp2px(context, 14))
                .textColor(Color.WHITE)
                .paddingStartEnd(QMUIDisplayHelper.dp2px(context, 14))
    }
}

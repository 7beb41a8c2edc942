/*
 * Spreads fixed-width grid items across the screen width minus an offset by splitting the leftover
 * width into equal column gaps, and adds optional fixed top and bottom margins.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * @description Grid 系列列表宫格属性设置
 */
class GridItemDecoration(context: Context,spanCount: Int, private var itemWidth: Int, private val mTop: Int, private val mBottom: Int, offset: Int) : RecyclerView.ItemDecoration() {

    private val mContext = context
    private var mSpanCount = spanCount

    //屏幕宽度减去偏移量 px
    private val rvWidth: Int by lazy {
        QMUIDisplayHelper.getScreenWidth(mContext) - offset
    }

    //列间距
    private var mColumnSpacing: Int = (rvWidth - itemWidth * mSpanCount) / (mSpanCount - 1)

    fun updateSpaceCount(count: Int){
        this.mSpanCount = count
        mColumnSpacing = (rvWidth - itemWidth * mSpanCount) / (mSpanCount - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % mSpanCount
        // Each column gives away column*gap/span on its left and keeps the rest on its right. With
        // a 70px gap and 3 spans, column 1 gets left 70/3 = 23 and right 70 - 140/3 = 70 - 46 =
        // 24.
        outRect.left = column * mColumnSpacing / mSpanCount//计算item的左边距
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount//计算item的右边距
        //指定高边距
        if (mTop > 0) {
            outRect.top = mTop
        }
        if (mBottom > 0) {
            outRect.bottom = mBottom
        }
    }
}

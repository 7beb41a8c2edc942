/*
 * Gives every RecyclerView row the same offsets, which are fixed in the constructor.
 */
package com.welnetix.tracker.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @description 列表item四周间隔(px)，只设置大于0的边
 */
class SpaceItemDecoration(
    private val mLeft: Int,
    private val mRight: Int,
    private val mTop: Int,
    private val mBottom: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A value of 0 or less leaves that side of outRect as RecyclerView passed it in, so a negative
     * value cannot pull rows together.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mLeft > 0) outRect.left = mLeft
        if (mRight > 0) outRect.right = mRight
        if (mTop > 0) outRect.top = mTop
        if (mBottom > 0) outRect.bottom = mBottom
    }
}

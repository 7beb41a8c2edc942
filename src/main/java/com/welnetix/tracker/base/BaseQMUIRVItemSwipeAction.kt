/*
 * Swipe callback for QMUI RecyclerView swipes. It always reports the direction passed to its
 * constructor, and on each completed swipe it hands the holder's adapter position to the
 * subclass's removeItem.
 */
package com.welnetix.tracker.base

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction

abstract class BaseQMUIRVItemSwipeAction(private val mSwipeDirection: Int) : QMUIRVItemSwipeAction.Callback() {
    abstract fun removeItem(position: Int)
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        removeItem(viewHolder.adapterPosition)
    }

    override fun getSwipeDirection(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return mSwipeDirection
    }
}

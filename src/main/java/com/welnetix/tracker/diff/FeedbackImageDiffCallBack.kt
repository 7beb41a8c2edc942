/*
 * Diff callback for MenuTxtBean lists that uses imageUrl alone to match entries. It hands both
 * lists to BaseDiffCallBack and keeps its own references for the position lookups.
 */
package com.welnetix.tracker.diff

import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.bean.MenuTxtBean

class FeedbackImageDiffCallBack(oldList: MutableList<MenuTxtBean>, newList: MutableList<MenuTxtBean>) : BaseDiffCallBack<MenuTxtBean>(oldList, newList) {
    private var mOldList: MutableList<MenuTxtBean> = oldList
    private val mNewList: MutableList<MenuTxtBean> = newList
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldList[oldItemPosition].imageUrl == mNewList[newItemPosition].imageUrl
    }

    /**
     * Contents are compared on the same imageUrl that decides identity, so a matched pair is never
     * reported as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldList[oldItemPosition].imageUrl == mNewList[newItemPosition].imageUrl
    }

}

/*
 * Diff callback that treats MenuTxtBean entries with equal imageId as the same row. It reports a
 * change when menuName or menuValue differs.
 */
package com.welnetix.tracker.diff

import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.bean.MenuTxtBean

/**
 * Describe : 优化Recyclerview刷新方式
 */
class PetPropertyDiffCallBack(oldList: MutableList<MenuTxtBean>, newList: MutableList<MenuTxtBean>) : BaseDiffCallBack<MenuTxtBean>(oldList, newList) {
    private var mOldList: MutableList<MenuTxtBean> = oldList
    private val mNewList: MutableList<MenuTxtBean> = newList
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldList[oldItemPosition].imageId == mNewList[newItemPosition].imageId;
    }

    /**
     * Two entries that share an imageId but have different menuName values stay one row and are
     * rebound rather than removed and inserted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (mOldList[oldItemPosition].menuName == mNewList[newItemPosition].menuName
                && mOldList[oldItemPosition].menuValue == mNewList[newItemPosition].menuValue)
    }
}

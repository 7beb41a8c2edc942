/*
 * DiffUtil callback over two lists that may be null, where a null list counts as empty. Identity
 * and content checks delegate to the new item when it is a BaseDiffBean. Any other item counts as
 * the same item with changed content, so it is rebound with itself as the payload.
 */
package com.welnetix.tracker.base

import androidx.recyclerview.widget.DiffUtil

/**
 * 列表差异比较，Item需继承 [BaseDiffBean] 才能比较内容
 */
open class BaseDiffCallBack<T>(private var mOldList: List<T>?, private var mNewList: List<T>?) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return mOldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return mNewList?.size ?: 0
    }

    /**
     * 判断两个数据是否是同一个数据源
     *
     * 返回true,则判断此Item的数据是否与旧的数据不同[areContentsTheSame]
     * 不同则重新调用此方法[onBindViewHolder]更新数据
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Reaching here means both sizes were non-zero, so the list !! hold; a null old element
        // throws.
        val obj = mNewList!![newItemPosition]
        return if (obj is BaseDiffBean) {
            obj.isSameObject(mOldList!![oldItemPosition]!!)
        } else {
            true
        }
    }

    /**
     * 判断两个数据是否相同
     *
     * @return Item数据必须继承BaseDiffBean才有true
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val obj = mNewList!![newItemPosition]
        return if (obj is BaseDiffBean) {
            obj.hasSameContent(mOldList!![oldItemPosition]!!)
        } else {
            false
        }
    }

    /**
     * 内容不同时返回新的Item作为payload，否则返回null
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val newItem = mNewList?.get(newItemPosition)
        // Re-runs the content check, so a BaseDiffBean whose hasSameContent is true yields a null
        // payload.
        return if (!areContentsTheSame(oldItemPosition, newItemPosition)) {
            newItem
        } else null
    }
}

/*
 * Diff callback for MenuTxtBean rows that matches entries by menuName, or by imageId when both
 * names are empty. It reports a change when the switch flag or menuValue differs.
 */
package com.welnetix.tracker.diff

import android.text.TextUtils
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.bean.MenuTxtBean

class PaymentMethodDiffCallBack(oldList: MutableList<MenuTxtBean>, newList: MutableList<MenuTxtBean>) : BaseDiffCallBack<MenuTxtBean>(oldList, newList) {
    private var mOldList: MutableList<MenuTxtBean> = oldList
    private val mNewList: MutableList<MenuTxtBean> = newList
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items without a name are identified by their image
        if (TextUtils.isEmpty(mOldList[oldItemPosition].menuName) &&
                TextUtils.isEmpty(mNewList[newItemPosition].menuName)) {
            return mOldList[oldItemPosition].imageId == mNewList[newItemPosition].imageId
        }
        // A name that is empty on only one side reaches this comparison, so an old "" against a
        // new "Visa" gives false. TextUtils.isEmpty treats null and "" alike, so that pair takes
        // the imageId path above.
        return mOldList[oldItemPosition].menuName==mNewList[newItemPosition].menuName
    }

    /**
     * menuName and imageId already decide identity, so only the switch state and menuValue decide
     * whether a matched row must be rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (mOldList[oldItemPosition].isSwitch == mNewList[newItemPosition].isSwitch
                && mOldList[oldItemPosition].menuValue == mNewList[newItemPosition].menuValue)
    }
}

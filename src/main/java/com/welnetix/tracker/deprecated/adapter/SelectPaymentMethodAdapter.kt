/*
 * Shows payment methods as rows, each with an icon, a checked state taken from isSwitch and a
 * label that is either the full menuName or a masked form. Which rows stay unmasked depends on the
 * row's position and the showPaypal flag passed at construction.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.util.ViewUtil

class SelectPaymentMethodAdapter(ctx: Context, list: List<MenuTxtBean>?, showPaypal: Boolean = true) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {
    private val mShowPaypal = showPaypal
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        ViewUtil.getInstance().setShapeRadius(holder!!.itemView, 6)
        val textView = holder.getTextView(R.id.item_payment_method_text_view)
        textView.setCompoundDrawablesWithIntrinsicBounds(item.imageId, 0, 0, 0)
        (holder.getView(R.id.item_payment_method_checkbox) as AppCompatCheckedTextView).isChecked =
            item.isSwitch

        // With showPaypal the first and last rows show their full names; without it only the last
        // row does, and every other row is masked.
        if (mShowPaypal && (position == 0 || position == data.size - 1)) {
            textView.text = item.menuName
        } else if (position == data.size -1) {
            textView.text = item.menuName
        } else {
            // Mask everything except the first and last four characters
            val name = item.menuName
            // Keeps the first 4 and last 4 characters and puts one asterisk for each character
            // between them, so "1234567890123456" becomes "1234********3456".
            var returnStr = name.substring(0, 4)
            for (i in 0 until name.length - 8) {
                returnStr += "*"
            }
            returnStr += name.substring(name.length - 4, name.length)
            textView.text = returnStr
        }
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_payment_method_layout

    override fun getEmptyLayoutId(viewType: Int): Int = 0


}

/*
 * Shows each MenuTxtBean as one text row, with the imageId drawable as a left icon beside its
 * menuName.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean

class MyPetsPropertyAdapter(ctx: Context, list: MutableList<MenuTxtBean>?) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {


    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        val itemProperty = holder!!.getTextView(R.id.item_my_pets_property)
        // A null or empty menuName hides the text view. A named item shows the view again, since
        // it may be reused from a hidden row, and sets its icon and text.
        if (TextUtils.isEmpty(item.menuName)) {
            itemProperty.visibility = View.GONE
        } else {
            itemProperty.visibility = View.VISIBLE
            itemProperty.setCompoundDrawablesWithIntrinsicBounds(item.imageId, 0, 0, 0)
            itemProperty.text = item.menuName
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_my_pets_property
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

}

/*
 * Binds each MenuTxtBean to a profile menu cell whose text view shows menuName with the imageId
 * drawable above it.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean

class ProfileMenuAdapter(ctx: Context, list: MutableList<MenuTxtBean>) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        val textView = holder!!.getTextView(R.id.profile_menu_name_text)
        textView.text = item.menuName
        // The id goes in the top slot of the compound drawables (left, top, right, bottom), so the
        // icon sits over the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, item.imageId, 0, 0)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_profile_menu
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

}

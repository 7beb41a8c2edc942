/*
 * Lists the family members shown on the home pet screen, with each member's email as the name and
 * an avatar chosen from the avatar code.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FamilyBean

/**
 * The list may be null; the empty view layout is handed to the base adapter through
 * getEmptyLayoutId.
 */
class HomePetFamilyAdapter(ctx: Context, list: MutableList<FamilyBean>?):
    BaseRecyclerAdapter<FamilyBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int=R.layout.item_home_pet_family

    override fun getEmptyLayoutId(viewType: Int): Int=R.layout.layout_family_empty_view

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: FamilyBean) {
        // The email is used as the visible name.
        holder!!.setText(R.id.item_home_pet_family_name,item.acceptEmail)
        //头像：1为男，其他为女
        holder.getImageView(R.id.item_home_pet_family_head).setImageResource(
            when(item.avatar){
                1-> R.drawable.icon_family_boy_avatar//男
                else->R.drawable.icon_family_girl_avatar//女
            }
        )
    }
}

/*
 * Shows each PetBean as a single head image in a horizontal list row. The bean's imgurl is loaded
 * into the row's ImageView through the shared ViewUtil instance, and no other field of the bean is
 * shown.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.util.ViewUtil

class HorizontalPetAdapter(ctx: Context, list: MutableList<PetBean>) :
    BaseRecyclerAdapter<PetBean>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PetBean) {
        ViewUtil.getInstance().imageLoadUrl(
            holder!!.getImageView(R.id.item_horizontal_pet_head_image),
            item.imgurl
        )
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_horizontal_pet_image
    }

    /**
     * The empty layout is the same row layout used for items.
     */
    override fun getEmptyLayoutId(viewType: Int): Int {
        return R.layout.item_horizontal_pet_image
    }

}

/*
 * Binds badges as an image with a name and forces every item view to one fixed width. The width is
 * passed to the constructor in dp, defaults to 80, and is converted to pixels once when the
 * adapter is built.
 */
package com.welnetix.tracker.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean

/**
 * describe: 宠物徽章列表
 *
 */
class PetsBadgesAdapter(ctx: Context, list: List<DataBean>?, itemViewWidthDp: Int = 80) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {

    /**
     * Holds the pixel result of dpToPx for itemViewWidthDp, which bindData writes into each item's
     * layout params.
     */
    private val mItemViewWidthDp = AppUtils.dpToPx(itemViewWidthDp)

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_pets_badges_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        holder!!.getTextView(R.id.tv_item_my_pets_badge).text = item.name
        holder.itemView.layoutParams.width = mItemViewWidthDp
        holder.getImageView(R.id.iv_item_my_pets_badge).setImageResource(item.imageId)
    }
}

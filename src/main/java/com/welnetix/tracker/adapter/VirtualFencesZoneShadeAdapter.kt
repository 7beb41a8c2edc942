/*
 * Displays selectable images on cards. Each item switches between its normal and selected image,
 * and the selected card is raised with an elevation shadow.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class VirtualFencesZoneShadeAdapter(ctx: Context, list: List<DataBean>) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_shadow_image_view
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        val ivItemShadowImageView: ImageView = holder!!.getImageView(R.id.iv_item_shadow_image_view)
        // The item layout root must be a CardView, otherwise this cast throws ClassCastException.
        val itemShadowLayout: CardView = holder.itemView as CardView
        if (item.selected) {
            ivItemShadowImageView.setImageResource(item.selectImageId)
            // Elevation is set in pixels, so 4 dp is converted for the screen density; the else
            // branch resets it to 0 so recycled cards lose the shadow.
            itemShadowLayout.cardElevation = QMUIDisplayHelper.dpToPx(4).toFloat()
        } else {
            ivItemShadowImageView.setImageResource(item.imageId)
            itemShadowLayout.cardElevation = 0f
        }
    }
}

/*
 * Shows selectable fence-type images on CardView items. The selected item gets a select_color
 * background and 4 dp elevation, and every other item is transparent and flat. The item root must
 * be a CardView for the cast to work.
 */
package com.welnetix.tracker.adapter

import android.content.Context

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * describe: 选择防护范围类型阴影列表 Adapter
 *
 */
class SelectFencesTypeCardShadeAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_select_type_card_shade_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        holder!!.getImageView(R.id.iv_select_type_image)
            .setImageResource(item.imageId)
        val cvItemLayout = holder.itemView as CardView

        // Copies item.selected into the view's selected state, in addition to the color and
        // elevation set below.
        cvItemLayout.isSelected = item.selected
        // Assigned in both branches and applied once at the end, so every bind resets the
        // elevation and a recycled card never keeps a previous shadow.
        val elevation: Float
        if (item.selected) {
            cvItemLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    cvItemLayout.context,
                    R.color.select_color
                )
            )
            // QMUIDisplayHelper.dpToPx gives an int pixel count, which is converted to the float
            // that cardElevation expects.
            elevation = QMUIDisplayHelper.dpToPx(4).toFloat()
        } else {
            cvItemLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    cvItemLayout.context,
                    R.color.transparent
                )
            )
            elevation = 0f
        }
        cvItemLayout.cardElevation = elevation
    }
}

/*
 * Shows map types as an image and a name, with the image inside a CardView that marks the selected
 * type. A selected card gets a white background, 3 dp content padding and 4 dp elevation, which
 * shows as a white frame around the image. An unselected card is transparent, with no padding and
 * no elevation.
 */
package com.welnetix.tracker.adapter

import android.content.Context

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean

/**
 * describe: 阴影图片图文List Adapter
 *
 */
class SelectMapTypeCardShadeAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_map_type_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        holder!!.getImageView(R.id.iv_select_type_image).setImageResource(item.imageId)
        holder.setText(R.id.tv_map_type_name, item.name)
        // The card here is a child view found by id, not the item root.
        val cvItemLayout = holder.getView(R.id.il_map_type_shade_image) as CardView

        cvItemLayout.isSelected = item.selected
        val elevation: Float
        if (item.selected) {
            cvItemLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    cvItemLayout.context,
                    R.color.white
                )
            )
            val selectPadding = AppUtils.dpToPx(3)
            // The same 3 dp padding is applied on all four sides.
            cvItemLayout.setContentPadding(selectPadding, selectPadding, selectPadding, selectPadding)
            elevation = AppUtils.dpToPx(4).toFloat()
        } else {
            cvItemLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    cvItemLayout.context,
                    R.color.transparent
                )
            )
            // The padding is reset to zero explicitly, so a recycled card never keeps the selected
            // frame.
            cvItemLayout.setContentPadding(0,0,0,0)
            elevation = 0f
        }
        cvItemLayout.cardElevation = elevation
    }
}

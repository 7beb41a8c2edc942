/*
 * Binds DataBean options in a bottom-sheet list for picking an avatar. Each row shows the item's
 * name plus a round pet head, a plain tracker icon, or no image. Which one depends on the row's
 * position and menuType. Position 0 is the camera entry and shows text only.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.util.ViewUtil

/**
 * Description:设置用户头像、宠物信息选择头像rcv adapter
 */
class AssignOptionsAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_bottom_sheet_add_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        val circleImage = holder!!.getImageView(R.id.il_bottom_sheet_circle_image)
        val wrapImage = holder.getImageView(R.id.il_bottom_sheet_wrap_image)
        holder.getTextView(R.id.tv_bottom_sheet_name).text = item.name
        // The first row hides both images whatever its menuType. Visibility is set in every branch
        // because a recycled holder keeps its previous row's state.
        if (position == 0) {//第一个为拍照
            circleImage.visibility = View.GONE
            wrapImage.visibility = View.GONE
        } else {
            // menuType -1 marks a device entry. The wrap image shows the bundled tracker drawable
            // through Coil, and the circle image is hidden.
            if (item.menuType == -1) {
                wrapImage.visibility = View.VISIBLE
                circleImage.visibility = View.GONE
                Coil.imageLoader(wrapImage.context).enqueue(
                    ImageRequest.Builder(wrapImage.context)
                        .data(R.drawable.icon_tracker_device_small).target(wrapImage).build()
                )
            } else {
                // Any other menuType goes with item.value to ViewUtil.setPetTypeHead, which fills
                // the circular image.
                circleImage.visibility = View.VISIBLE
                wrapImage.visibility = View.GONE
                ViewUtil.instance.setPetTypeHead(circleImage, item.value, item.menuType)
            }
        }
    }
}

/*
 * Lists geofences with name, address, a map image and a size line. Each row's checkbox reflects
 * isOn and forwards taps to FencesActivity.changeOnAndOff with the row's position. The map image
 * falls back to bg_profile.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import coil.transform.RoundedCornersTransformation
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.deprecated.ui.activity.profile.FencesActivity
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class FencesAdapter(ctx: Context, list: List<FencesBean>?) :
    BaseRecyclerAdapter<FencesBean>(ctx, list) {
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: FencesBean) {
        holder!!.setText(R.id.show_fences_name, item.name)
        holder.setText(R.id.show_fences_address, item.address)
        ViewUtil.getInstance().imageLoadUrl(
            holder.getImageView(R.id.show_fences_map_image), item.imgurl,
            R.drawable.bg_profile,
            RoundedCornersTransformation(
                0f, 0f, QMUIDisplayHelper.dpToPx(12).toFloat(),
                QMUIDisplayHelper.dpToPx(12).toFloat()
            )
        )
        // fenceType 1 shows a radius, e.g. radius 200 gives "<radius label>:200m". Any other type
        // shows width from longDistance and height from shortDistance, e.g. 300 and 150 give
        // "<width label>:300m <height label>:150m".
        val radius = if (item.fenceType == 1) {
            mContext.getString(R.string.tracker_manage_set_fence_radius) + ":" +
                    item.radius + "m"
        } else {
            mContext.getString(R.string.txt_rect_width) + ":" +
                    item.longDistance.toString() + "m " +
                    mContext.getString(R.string.txt_rect_height) + ":" +
                    item.shortDistance.toString() + "m"
        }
        holder.setText(R.id.show_fences_radius, radius)
        (holder.getView(R.id.show_fences_on_and_off) as AppCompatCheckBox)
            .apply {
                // Only isOn equal to 1 counts as on; 0 or any other value leaves the box
                // unchecked.
                this.isChecked = item.isOn == 1
                this.setOnClickListener {
                    // The click has already toggled the checkbox, so this restores its prior state
                    // and leaves any visible change to what changeOnAndOff does with the row.
                    this.isChecked = !this.isChecked
                    (mContext as FencesActivity).changeOnAndOff(position)
                }
            }
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_fences_layout
    }

}

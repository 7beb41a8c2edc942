/*
 * Drives the first-launch permission checklist in FirstPermissionsActivity. Each DataBean row
 * shows its name and a state icon: state -1, which Skip sets, shows an error icon, 0 an unchecked
 * icon and 1 a check. A selected row also shows its tip and the larger card background. The Enable
 * button asks the activity's mPermissionsCommon to handle Bluetooth, GPS location or notifications
 * for row positions 0, 1 and 2, so the list order must match. Every bind calls updateNextBtnState
 * so the activity's Next button follows the rows.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.ui.activity.set.FirstPermissionsActivity
import com.welnetix.tracker.widget.TypefaceButton

/**
 * @description 开机必要权限设置适配器
 */
class FirstPermissionsAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {

    /**
     * The context must be a FirstPermissionsActivity, or this cast throws.
     */
    private val mPermissionsActivity = ctx as FirstPermissionsActivity

    override fun getItemLayoutId(viewType: Int): Int {

        return R.layout.item_permission_state_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {

        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {

        val permissionState = holder!!.getImageView(R.id.cb_permission_state_item)
        val permissionTip = holder.getTextView(R.id.tv_permission_tip_item)
        val permissionSetLayout = holder.getView(R.id.ll_permission_set_layout)
        val permissionSkip = holder.getView(R.id.btn_permission_skip_set) as TypefaceButton
        val permissionSet = holder.getView(R.id.btn_permission_enable_set) as TypefaceButton
        permissionSkip.setChangeAlphaWhenPress(true)
        permissionSet.setChangeAlphaWhenPress(true)

        if (item.selected) {
            permissionTip.visibility = View.VISIBLE
            holder.itemView.setBackgroundResource(R.drawable.shape16_white_color_bg)
            // A selected row that is already granted (state 1) hides the Skip/Enable buttons and
            // leaves only its tip visible.
            if (item.state == 1) {
                permissionSetLayout.visibility = View.GONE
            } else {
                permissionSetLayout.visibility = View.VISIBLE
            }
        } else {
            permissionSetLayout.visibility = View.GONE
            permissionTip.visibility = View.GONE
            holder.itemView.setBackgroundResource(R.drawable.shape10_white_bg)
        }

        // A state outside -1..1 sets no image, so the icon left over from the recycled view stays
        // in place.
        when (item.state) {
            -1 -> {
                permissionState.setImageResource(R.drawable.icon_permission_error_check_svg)
            }
            0 -> {
                permissionState.setImageResource(R.drawable.icon_permission_no_check_svg)
            }
            1 -> {
                permissionState.setImageResource(R.drawable.icon_permission_check_svg)
            }
        }

        holder.setText(R.id.tv_permission_name_item, item.name)
        permissionTip.text = item.value
        permissionSkip.setOnClickListener {

            // Skipping marks the row -1 and collapses it, and notifyItemChanged rebinds it, which
            // also refreshes the Next button through updateNextBtnState.
            item.state = -1
            item.selected = false
            notifyItemChanged(position)
        }

        permissionSet.setOnClickListener {

            // Positions other than 0, 1 and 2 do nothing when tapped.
            when (position) {
                0 -> {
                    mPermissionsActivity.mPermissionsCommon.operateBluetooth()
                }
                1 -> {
                    mPermissionsActivity.mPermissionsCommon.operateGPSLocation()
                }
                2 -> {
                    mPermissionsActivity.mPermissionsCommon.operateNotifications(this, -1)
                }
            }
        }

        mPermissionsActivity.updateNextBtnState()
    }
}

/*
 * Shows one row per permission with a status icon, a name and tip text, plus a turn-on button
 * inside a sub-layout. The sub-layout and tip are visible only when the row is selected. The
 * constructor casts the context to PermissionsSetActivity, so the adapter can only be created from
 * that activity, and button taps call that activity's mPermissionsCommon. The button's action is
 * chosen by row position, not by the item, so the list order must be Bluetooth, then GPS location,
 * then notifications.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.ui.activity.set.PermissionsSetActivity
import com.welnetix.tracker.widget.TypefaceButton

/**
 * describe: 权限设置页面参数列表Adapter
 *
 */
class PermissionsSetAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {

    /**
     * Kept so click handlers can reach mPermissionsCommon. A context of any other type makes this
     * cast throw ClassCastException when the adapter is constructed.
     */
    private val mPermissionsSetActivity: PermissionsSetActivity = ctx as PermissionsSetActivity

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_permission_state_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        val cbState = holder!!.getImageView(R.id.cb_permission_state_item)
        val permissionTip = holder.getTextView(R.id.tv_permission_tip_item)

        val subItemLayout = holder.getView(R.id.ll_permission_set_layout)
        val btnPermissionSkip =
            holder.getView(R.id.btn_permission_skip_set) as TypefaceButton
        val btnPermissionEnable =
            holder.getView(R.id.btn_permission_enable_set) as TypefaceButton

        // The skip button is always hidden but keeps its layout space, because INVISIBLE is used
        // rather than GONE.
        btnPermissionSkip.visibility = View.INVISIBLE
        btnPermissionEnable.setChangeAlphaWhenPress(true)
        btnPermissionEnable.setText(R.string.txt_turn_on_upper)

        // A selected row expands to show the tip and buttons on the shape16 background; other rows
        // collapse them on the shape10 background.
        if (item.selected) {
            permissionTip.visibility = View.VISIBLE
            subItemLayout.visibility = View.VISIBLE

            holder.itemView.setBackgroundResource(R.drawable.shape16_white_color_bg)
        } else {
            subItemLayout.visibility = View.GONE

            permissionTip.visibility = View.GONE

            holder.itemView.setBackgroundResource(R.drawable.shape10_white_bg)
        }

        // Only states 0 and 1 set an icon; any other value leaves the image the recycled view last
        // showed.
        when (item.state) {
            0 -> {
                cbState.setImageResource(R.drawable.icon_permission_error_check_svg)
            }

            1 -> {
                cbState.setImageResource(R.drawable.icon_permission_check_svg)
            }
        }

        holder.setText(R.id.tv_permission_name_item, item.name)
        permissionTip.text = item.value

        // The position is captured at bind time. Positions above 2 do nothing, and position 2
        // passes this adapter and 0 to operateNotifications.
        btnPermissionEnable.setOnClickListener {
            when (position) {
                0 -> {
                    mPermissionsSetActivity.mPermissionsCommon.operateBluetooth()
                }

                1 -> {
                    mPermissionsSetActivity.mPermissionsCommon.operateGPSLocation()
                }

                2 -> {
                    mPermissionsSetActivity.mPermissionsCommon.operateNotifications(this, 0)
                }
            }
        }
    }
}

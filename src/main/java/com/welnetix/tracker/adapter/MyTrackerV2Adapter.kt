/*
 * Renders the cards of MyTrackerV2Activity, each pairing a tracker (deviceOutId and battery) with
 * an optional pet, and turns the last position into a placeholder that only offers adding a
 * tracker and a pet. Clicks go back to the host activity by position: the placeholder opens the
 * add screens, empty slots on other rows call getAssignData, and the device icon and pet head open
 * bottom sheet menus. The host Context must be a MyTrackerV2Activity.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.ui.activity.device.AddNewTracker1Activity
import com.welnetix.tracker.ui.activity.device.MyTrackerV2Activity
import com.welnetix.tracker.ui.activity.pet.PetProfileActivity
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MyTrackerV2Adapter(ctx: Context, list: MutableList<DeviceBean>?) :
    BaseRecyclerAdapter<DeviceBean>(ctx, list) {
    /**
     * mContext comes from the base adapter. Casting it here throws at construction if the adapter
     * is built with any other Context.
     */
    private val mMyTrackerActivity = mContext as MyTrackerV2Activity
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_my_tracker_v2_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DeviceBean) {
        val battery = holder!!.getTextView(R.id.iv_item_my_tracker_v2_battery)
        val menuView = holder.getImageView(R.id.iv_item_my_tracker_v2_device)
        val addTrackerV2 = holder.getView(R.id.ll_my_tracker_v2_add_tracker_layout)
        val headView = holder.getView(R.id.il_my_tracker_v2_pet_head) as QMUIRadiusImageView
        val addPetV2 = holder.getView(R.id.ll_my_tracker_v2_add_pet_layout)
        val trackerName = holder.getTextView(R.id.tv_my_tracker_v2_device_name)
        val petName = holder.getTextView(R.id.tv_my_tracker_v2_pet_name)
        // itemCount is read when the click happens while position is fixed at bind time. On the
        // last row this opens AddNewTracker1Activity; on other rows the slot shows only when no
        // tracker is bound, and the click asks the host to assign one.
        addTrackerV2.setOnClickListener {
            if (itemCount - 1 == position) {
                mMyTrackerActivity.startActivity(Intent(mContext, AddNewTracker1Activity::class.java))
            } else {
                mMyTrackerActivity.getAssignData(position)
            }
        }
        // This works the same way as the tracker slot, but on the last row it opens
        // PetProfileActivity instead.
        addPetV2.setOnClickListener {
            if (itemCount - 1 == position) {
                mMyTrackerActivity.startActivity(Intent(mContext, PetProfileActivity::class.java))
            } else {
                mMyTrackerActivity.getAssignData(position)
            }
        }
        menuView.setOnClickListener {
            mMyTrackerActivity.showDeviceBottomSheetMenu(position)
        }
        headView.setOnClickListener {
            mMyTrackerActivity.showPetBottomSheetMenu(position)
        }
        // The last item only offers adding a tracker and a pet
        if (itemCount - 1 == position) {
            battery.visibility = View.GONE
            menuView.visibility = View.GONE
            trackerName.visibility = View.GONE
            addTrackerV2.visibility = View.VISIBLE
            addPetV2.visibility = View.VISIBLE
            headView.visibility = View.GONE
            petName.visibility = View.GONE
        } else {
            // An empty or null deviceOutId means no tracker is bound, so the add slot replaces the
            // battery, menu icon and name.
            if (TextUtils.isEmpty(item.deviceOutId)) {
                addTrackerV2.visibility = View.VISIBLE
                battery.visibility = View.GONE
                menuView.visibility = View.GONE
                trackerName.visibility = View.GONE
            } else {
                addTrackerV2.visibility = View.GONE
                battery.visibility = View.VISIBLE
                menuView.visibility = View.VISIBLE
                trackerName.visibility = View.VISIBLE
                trackerName.text = item.deviceOutId
                // batteryCapacity is shown as plain text followed by a space.
                val batteryShow = item.batteryCapacity.toString() + " "
                battery.text = batteryShow
            }
            if (item.pet == null) {
                addPetV2.visibility = View.VISIBLE
                headView.visibility = View.GONE
                petName.visibility = View.GONE
            } else {
                addPetV2.visibility = View.GONE
                headView.visibility = View.VISIBLE
                petName.visibility = View.VISIBLE
                // The safe call reads pet again so its non-null value can be used without relying
                // on a smart cast after the check above.
                item.pet?.let {
                    petName.text = it.petName
                    // imgurl and petType are handed to ViewUtil to fill the rounded head view.
                    ViewUtil.getInstance().setPetTypeHead(headView, it.imgurl, it.petType)
                }
            }
        }
    }

}

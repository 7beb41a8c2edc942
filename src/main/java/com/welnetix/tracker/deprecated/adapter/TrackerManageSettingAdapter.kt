/*
 * Fills the settings menu of one tracker, hosted in TrackerManageSetActivity, where each row is a
 * QMUI list item. A row's look and action come first from its adapter position and then from its
 * item type. Types 0, 2 and 6 share one layout. For an authorized device the rows have no chevron
 * and no click, and only positions 0 and 1 get extra content. Otherwise every row gets a chevron
 * and a click that, chosen by position, opens an activity or calls a method on the host activity
 * using its mDeviceDetailData and mDeviceId. Type 6 rows then become a switch that asks the
 * activity to confirm turning off.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.deprecated.ui.activity.profile.AssociatedPetActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.FamilyPetActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.FencesActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.TrackerManageSetActivity
import com.welnetix.tracker.ui.activity.device.LedLightActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

class TrackerManageSettingAdapter(data: MutableList<MenuTxtBean>?, isAuthorized: Boolean) :
    BaseMultiItemQuickAdapter<MenuTxtBean, BaseViewHolder>(
        data
    ) {

    private var mAuthorizedDevice = isAuthorized

    /**
     * All three types use the same layout; the differences are applied in convert.
     */
    init {
        addItemType(
            0,
            R.layout.item_qmui_common_item_view
        )
        addItemType(
            2,
            R.layout.item_qmui_common_item_view
        )
        addItemType(
            6,
            R.layout.item_qmui_common_item_view
        )
    }

    override fun convert(holder: BaseViewHolder, item: MenuTxtBean) {
        // The position is looked up from the item, so the position branches below assume the menu
        // list is built in a fixed order.
        val position = getItemPosition(item)
        val itemView = holder.getView<QMUICommonListItemView>(R.id.tracker_manage_setting_item)
        ViewUtil.getInstance().showQMUICommonListItemView(
            context,
            itemView,
            null,
            item.menuName
        )
        if (mAuthorizedDevice) {
            itemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_NONE
            when (position) {
                0 -> {
                    setQMUICommonItemViewHead(itemView, item)
                }

                1 -> {
                    // Appends the minutes unit to the value, so menuValue "5" shows "5 " followed
                    // by the unit text.
                    itemView.detailText =
                        "${item.menuValue} ${context.getString(R.string.data_active_unit_min)}"
                }

            }
        } else {
            itemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
            // Position 4 is the row whose click calls setReportInterval, so only it gets the
            // minutes unit; the other rows show the raw value.
            if (position == 4) {
                itemView.detailText =
                    "${item.menuValue} ${context.getString(R.string.data_active_unit_min)}"
            } else {
                itemView.detailText = item.menuValue
            }

            itemView.setOnClickListener {
                // Casts the context to TrackerManageSetActivity when clicked, so the adapter only
                // works inside that activity. Position 5 has no case, and a click there does
                // nothing.
                val activity = context as TrackerManageSetActivity
                when (position) {
                    0 -> {
                        val intent = Intent(context, LedLightActivity::class.java)
                        intent.putExtra("deviceInfo", activity.mDeviceDetailData.deviceInfo as Parcelable?)
                        intent.putExtra("mac", activity.mDeviceDetailData.macId)
                        activity.startActivity(intent)
                    }

                    1 -> {
                        val intent = Intent(context, FencesActivity::class.java)
                        intent.putExtra("deviceId", activity.mDeviceId)
                        activity.startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(context, AssociatedPetActivity::class.java)
                        intent.putExtra("pet", activity.mDeviceDetailData.pet as Parcelable?)
                        intent.putExtra("deviceOutId", activity.mDeviceDetailData.deviceOutId)
                        intent.putExtra("deviceId", activity.mDeviceDetailData.deviceId)
                        activity.startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(context, FamilyPetActivity::class.java)
                        intent.putExtra("deviceId", activity.mDeviceDetailData.deviceId)
                        activity.startActivity(intent)
                    }
                    4 -> {
                        activity.setReportInterval()
                    }
                    6 -> {
                        activity.firmwareCheckUpdate()
                    }
                }
            }

        }

        // Runs after the position-based setup and can replace the accessory chosen there.
        when (item.itemType) {
            2 -> {
                // For an interactive device, the type 2 row at position 2 (the associated-pet row)
                // gets the pet head in place of the chevron.
                if (2 == position && !mAuthorizedDevice) {
                    setQMUICommonItemViewHead(itemView, item)
                }
            }
            6 -> {
                itemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_SWITCH
                itemView.detailText = ""
                val switchView = itemView.switch
                switchView.isChecked = item.menuValue == "1"
                // The switch is enabled only while it is checked, so an off switch cannot be
                // turned on from this row.
                switchView.isEnabled = switchView.isChecked
                switchView.setOnClickListener {
                    // The click has already toggled the switch, so unchecked here means the user
                    // tried to turn it off, and the activity is asked to show the turn-off tip.
                    // The next line restores the previous state, so the switch changes only if the
                    // activity later rebinds it.
                    if (!switchView.isChecked) {
                        val activity = switchView.context as TrackerManageSetActivity
                        activity.operateDeviceTips(R.string.txt_turnoff_tips, 1)
                    }
                    switchView.isChecked = !switchView.isChecked
                }
            }
        }
    }

    /**
     * Replaces the row's right side with a custom view: an avatar, the item's value text and a
     * chevron. The detail text is cleared first so the value is not shown twice.
     */
    private fun setQMUICommonItemViewHead(
        qMUICommonItemView: QMUICommonListItemView,
        item: MenuTxtBean
    ) {
        qMUICommonItemView.detailText = ""
        qMUICommonItemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_associated_custom_qmui_group_right, null)
        qMUICommonItemView.addAccessoryCustomView(view)
        val petHead = view.findViewById<QMUIRadiusImageView>(R.id.custom_associated_pet_head)
        // A null or empty imageUrl hides the avatar; otherwise it is loaded from the URL.
        if (TextUtils.isEmpty(item.imageUrl)) {
            petHead.visibility = View.GONE
        } else {
            ViewUtil.getInstance().imageLoadUrl(petHead, item.imageUrl)
        }
        val mDetailTextView =
            view.findViewById<TypefaceTextView>(R.id.custom_group_associated_detailTextView)
        mDetailTextView.text = item.menuValue
        val mChevron =
            view.findViewById<AppCompatImageView>(R.id.custom_group_associated_chevron)
        // The chevron follows the authorization flag, hidden for view-only devices and shown
        // otherwise.
        if (mAuthorizedDevice) {
            mChevron.visibility = View.GONE
        } else {
            mChevron.visibility = View.VISIBLE
        }
    }

}

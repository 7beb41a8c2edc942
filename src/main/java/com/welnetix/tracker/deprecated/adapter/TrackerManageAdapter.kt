/*
 * Binds each tracker device in the list into a management card showing its name, its battery or a
 * no-signal placeholder, a pet avatar area and its setting rows. The authorization flag given at
 * construction decides whether the card is view-only (no LED or fence rows, no pet link) or
 * interactive. Clicks start activities with the device ids as extras, after casting the adapter
 * context to BaseActivity. The LED switch also casts it to MyTrackerActivity and reaches its first
 * fragment, so the adapter has to be created with that activity as its context.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.load
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.deprecated.ui.activity.profile.AssociatedPetActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.FencesActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.MyTrackerActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.TrackerManageSetActivity
import com.welnetix.tracker.deprecated.ui.fragment.profile.TrackerManageFragment
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

class TrackerManageAdapter(
    ctx: Context,
    list: List<DeviceBean>?,
    isAuthorized: Boolean
) : BaseRecyclerAdapter<DeviceBean>(ctx, list) {

    /**
     * When true the card is view-only: the LED and fence rows are hidden and a device without a
     * pet gets no add-pet click. It is set only from the constructor.
     */
    private var mAuthorizedDevice = isAuthorized

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_tracker_manage_view
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DeviceBean) {
        // The base adapter hands over a nullable holder; it is asserted non-null here, so a null
        // holder throws.
        setItemData(holder!!, position, item)
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    private fun setItemData(
        holder: RecyclerViewHolder,
        position: Int,
        item: DeviceBean
    ) {

        val mSetItemView: QMUICommonListItemView =
            holder.itemView.findViewById<QMUICommonListItemView>(R.id.tracker_manage_led_set)
        val mFenceItemView: QMUICommonListItemView =
            holder.itemView.findViewById<QMUICommonListItemView>(R.id.tracker_manage_fence)

        val name = item.deviceOutId
        holder.setText(R.id.my_tracker_device_name, name)
        val mDeviceSignal: TextView = holder.getTextView(R.id.my_tracker_device_battery)
        val batteryCapacity = item.batteryCapacity
        val battery =
            String.format(mContext.getString(R.string.txt_battery_unit), batteryCapacity)
        // When surplusDays is positive the LTE signal decides the display; otherwise surplusDays
        // itself (zero or less) is used, so the placeholder branch is taken whatever the signal
        // is. Example: surplusDays 30 with lteSignal 3 gives 3 and the battery is shown;
        // surplusDays 0 gives 0 and " --" is shown.
        val lte =
            if (item.surplusDays > 0) item.lteSignal else item.surplusDays
        val mNoSignalImage: ImageView = holder.getImageView(R.id.tracker_device_no_signal_image)
        val mNoOnlineBg = holder.getView<View>(R.id.tracker_device_no_signal_bg)
        if (lte > 0) {
            mNoSignalImage.visibility = View.GONE
            mNoOnlineBg.visibility = View.GONE
            mDeviceSignal.text = battery
            // Above 20 the text is green, and 20 or less is red, so 21 shows green and 20 shows
            // red.
            if (batteryCapacity > 20) {
                mDeviceSignal.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.battery_green_color
                    )
                )
            } else {
                mDeviceSignal.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.battery_red_color
                    )
                )
            }
        } else {
            // With no usable signal the overlay image and background are shown and the battery
            // value is replaced by " --" in green.
            mNoSignalImage.visibility = View.VISIBLE
            mNoOnlineBg.visibility = View.VISIBLE
            mDeviceSignal.text = " --"
            mDeviceSignal.setTextColor(ContextCompat.getColor(mContext, R.color.battery_green_color))
        }

        val petHead = holder.getView<View>(R.id.my_tracker_pet_head) as QMUIRadiusImageView
        val bindImageView = holder.getImageView(R.id.my_tracker_pet_bind_image)
        val petName = holder.getTextView(R.id.my_tracker_pet_name)
        if (item.pet == null) {
            bindImageView.load(R.drawable.ico_unlinked)
            if (mAuthorizedDevice) {
                // The listener is cleared because recycled holders may still carry the add-pet
                // listener from an earlier card.
                petHead.setOnClickListener(null)
                petHead.load(R.drawable.pic_avatar_df)
                petName.text = mContext.getString(R.string.no_pet)
            } else {
                petHead.load(R.drawable.ico_link_pet)
                petName.text = mContext.getString(R.string.tracker_manage_add_pet)
                petHead.setOnClickListener {
                    val intent = Intent(mContext, AssociatedPetActivity::class.java)
                    // This branch only runs when item.pet is null, so the "pet" extra is always
                    // null here.
                    intent.putExtra("pet", item.pet as Parcelable?)
                    intent.putExtra("deviceOutId", item.deviceOutId)
                    intent.putExtra("deviceId", item.deviceId)
                    (mContext as BaseActivity<*>).startActivity(intent)
                }
            }
        } else {
            // A linked pet loads its image from the pet's URL and shows its name, and the avatar
            // is not clickable.
            bindImageView.load(R.drawable.ico_link)
            ViewUtil.getInstance().imageLoadUrl(petHead, item.pet!!.imgurl)
            petHead.setOnClickListener(null)
            petName.text = item.pet!!.petName
        }

        val mTrackerSetItemView: QMUICommonListItemView =
            holder.itemView.findViewById<QMUICommonListItemView>(R.id.tracker_manage_setting)

        // The settings row is shown for every device, authorized or not, and passes the flag on so
        // TrackerManageSetActivity can pick its own mode.
        ViewUtil.getInstance().showQMUICommonListItemView(
            mContext,
            mTrackerSetItemView,
            {
                val intent = Intent(mContext, TrackerManageSetActivity::class.java)
                intent.putExtra("isDeviceAuthorized", mAuthorizedDevice)
                intent.putExtra("deviceId", item.deviceId)
                intent.putExtra("deviceOutId", item.deviceOutId)
                (mContext as BaseActivity<*>).startActivity(intent)
            },
            mContext.getString(R.string.tracker_manage_set),
            1
        )

        if (mAuthorizedDevice) {
            mSetItemView.visibility = View.GONE
            mFenceItemView.visibility = View.GONE
        } else {
            // The LED row is shown with no click action; its switch below does the work.
            ViewUtil.getInstance()
                .showQMUICommonListItemView(
                    mContext,
                    mSetItemView,
                    null,
                    mContext.getString(R.string.tracker_manage_led),
                    2
                )

            ViewUtil.getInstance().showQMUICommonListItemView(
                mContext,
                mFenceItemView,
                {
                    val intent = Intent(mContext, FencesActivity::class.java)
                    intent.putExtra("deviceId", item.deviceId)
                    (mContext as BaseActivity<*>).startActivity(intent)
                },
                mContext.getString(R.string.tracker_manage_fence),
                1
            )

            // The switch shows the bound value, where 1 means on and any other value means off.
            val mLedSwitch = mSetItemView.switch
            mLedSwitch.isChecked = item.ledSwitch == 1
            // Target value sent when the switch is tapped: the opposite of the current state
            val ledSwitch = if (item.ledSwitch == 1) 0 else 1
            mLedSwitch.setOnClickListener {
                // The click has already toggled the switch, so this flips it back and the switch
                // keeps showing the bound value; the change is passed to the fragment instead.
                mLedSwitch.isChecked = !mLedSwitch.isChecked
                // Casts the context to MyTrackerActivity and takes fragment index 0 as
                // TrackerManageFragment; any other host or fragment order makes these casts throw.
                val activity = mContext as MyTrackerActivity
                val fragment =
                    activity.supportFragmentManager.fragments[0] as TrackerManageFragment
                fragment.setLedSwitch(
                    position,
                    item.deviceInfoId,
                    ledSwitch
                )
            }
        }

    }
}

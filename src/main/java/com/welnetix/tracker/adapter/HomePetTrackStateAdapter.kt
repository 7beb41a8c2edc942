/*
 * Binds each MenuTxtBean to a pet device state row: menuName becomes the label, menuValue the
 * value text in the colour given by colorRedId, and menuType picks the indicator beside it. Type 4
 * shows a battery gauge, type 5 a bluetooth search animation, and any other type an icon drawn
 * above the label.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.widget.BatteryView
import com.welnetix.tracker.widget.MyBluetoothAnimView
import com.welnetix.tracker.widget.TypefaceTextView

class HomePetTrackStateAdapter(ctx: Context, list: MutableList<MenuTxtBean>?) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_home_pet_device_state
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        val state = item
        val stateView = holder!!.getView(R.id.tv_home_pet_device_state_item) as TypefaceTextView
        stateView.text = state.menuName
        val nameView = holder.getTextView(R.id.tv_home_pet_device_state_name_item)
        nameView.text = state.menuValue
        // colorRedId is resolved as a colour resource id through ContextCompat against the adapter
        // context, so it must be a valid R.color id or the lookup throws.
        nameView.setTextColor(ContextCompat.getColor(mContext, state.colorRedId))
        val batteryView = holder.getView(R.id.bv_home_pet_device_power) as BatteryView
        val bluetoothAnimView =
            holder.getView(R.id.mba_home_pet_device_search_anim_item) as MyBluetoothAnimView
        // menuType 4 shows the battery level, 5 shows the bluetooth search animation
        when (state.menuType) {
            4 -> {
                bluetoothAnimView.visibility = View.GONE
                batteryView.visibility = View.VISIBLE
                // For type 4, imageId is read as the battery value. In the else branch the same
                // field is read as a drawable resource id.
                batteryView.setValue(state.imageId)
                // The animation view is hidden here but still receives the isSwitch state.
                bluetoothAnimView.setBluetoothAnimStartAndStop(state.isSwitch)
                // Clears any top icon left on the label by a row that was earlier bound with
                // another menuType.
                stateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            5 -> {
                bluetoothAnimView.visibility = View.VISIBLE
                batteryView.visibility = View.GONE
                bluetoothAnimView.setBluetoothAnimStartAndStop(state.isSwitch)
                stateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            else -> {
                batteryView.visibility = View.GONE
                bluetoothAnimView.visibility = View.GONE
                // Puts imageId as a drawable above the label text, with no icons on the other
                // three sides.
                stateView.setCompoundDrawablesWithIntrinsicBounds(0, state.imageId, 0, 0)
            }
        }
    }
}

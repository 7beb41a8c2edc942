/*
 * Renders virtual fence zones as rows with a name, an address, a type icon and an on/off badge,
 * and supplies its own layout for the empty list. An isOn value of 1 gives an active badge with
 * green text and a green stroke. Any other value gives a deactivated badge with dark text and a
 * grey stroke. The isShowRightArrow flag is fixed at construction and shows or hides the trailing
 * arrow for every row at once.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceRoundButton

/**
 * @description Virtual Fences Zone Adapter
 */
class FencesZoneAdapter(ctx: Context, list: MutableList<FencesBean>?,private var isShowRightArrow:Boolean = true) :
    BaseRecyclerAdapter<FencesBean>(ctx, list) {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_virtual_fences_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return R.layout.layout_virtual_fences_empty_view
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: FencesBean) {

        holder!!.getTextView(R.id.tv_virtual_fences_list_name).text = item.name
        holder.getTextView(R.id.tv_virtual_fences_list_address).text = item.address
        // ViewUtil maps fenceNameType to the drawable id used as the row's type icon.
        val imageType = ViewUtil.getInstance().getFenceNameImageType(item.fenceNameType)
        holder.getImageView(R.id.iv_virtual_fences_list_type).setImageResource(imageType)
        val switchStateText = holder.getView(R.id.tv_virtual_fences_list_switch_state) as TypefaceRoundButton
        var stateText:String
        var stateTextColor:Int
        var stateBgColor:Int
        if (item.isOn == 1){
            stateText = mContext.getString(R.string.txt_active)
            stateTextColor = ContextCompat.getColor(mContext,R.color.green_color100)
            // The active state uses the same green for both the text and the stroke.
            stateBgColor = ContextCompat.getColor(mContext,R.color.green_color100)
        }else{
            stateText = mContext.getString(R.string.txt_deactivate)
            stateTextColor = ContextCompat.getColor(mContext,R.color.block_color2)
            stateBgColor = ContextCompat.getColor(mContext,R.color.white_gray_color1)
        }
        switchStateText.text = stateText
        switchStateText.setTextColor(stateTextColor)
        switchStateText.setStrokeColors(ColorStateList.valueOf(stateBgColor))
        // INVISIBLE keeps the arrow's space, so the text and badge sit in the same place whether
        // or not the arrow is shown.
        if (isShowRightArrow){
            holder.getView(R.id.iv_virtual_fences_list_arrow_right).visibility = View.VISIBLE
        }else{
            holder.getView(R.id.iv_virtual_fences_list_arrow_right).visibility = View.INVISIBLE
        }

    }

}

/*
 * Binds RechargeDeviceBean items to card rows showing the device id, the remaining days, the
 * linked pet if there is one, and an end-date line. Each check sets visibility, or colour and
 * text, in every branch, so a reused row keeps nothing from the item bound before it.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.util.ViewUtil

class MyCardAdapter(ctx: Context, list: MutableList<RechargeDeviceBean>?) :
    BaseRecyclerAdapter<RechargeDeviceBean>(ctx, list) {
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: RechargeDeviceBean) {
        val itemView = holder!!.itemView
        val viewUtil = ViewUtil.getInstance()
        // Rounds the card corners with a radius of 6 on every bind.
        viewUtil.setShapeRadius(itemView, 6)

        holder.setText(R.id.item_card_device_name, item.deviceOutId)
        holder.setText(R.id.item_card_day_number, item.surplusDays.toString())

        val petHeadImage = holder.getImageView(R.id.item_card_pet_head)
        val petNameText = holder.getTextView(R.id.item_card_pet_name)
        val petBean = item.pet
        // With no linked pet, both the head image and the name are hidden. Otherwise both are made
        // visible again, because a recycled row may have hidden them, and then filled from the
        // pet.
        if (petBean == null) {
            petHeadImage.visibility = View.GONE
            petNameText.visibility = View.GONE
        } else {
            petHeadImage.visibility = View.VISIBLE
            petNameText.visibility = View.VISIBLE

            petNameText.text = petBean.petName
            viewUtil.imageLoadUrl(petHeadImage, petBean.imgurl)
        }

        val overdueDate = item.overdueDate
        val dueTimeStr: String
        val turnedOn = holder.getTextView(R.id.item_card_as_of)
        // Picks the end-date line. A non-empty overdueDate gives the formatted end text in black.
        // Otherwise addStatus 2 gives the about-to-expire text in red, and any other case leaves
        // the line empty in black. For example, an empty overdueDate with addStatus 2 gives red
        // about-to-expire text.
        if (!TextUtils.isEmpty(overdueDate)) {
            turnedOn.setTextColor(ContextCompat.getColor(mContext, R.color.txt_black_color))
            val dueTime = mContext.getString(R.string.txt_card_list_end)
            dueTimeStr = String.format(dueTime, overdueDate)
        } else if (item.addStatus == 2) {
            turnedOn.setTextColor(ContextCompat.getColor(mContext, R.color.red_policy_color))
            dueTimeStr = mContext.getString(R.string.txt_about_expire)
        } else {
            turnedOn.setTextColor(ContextCompat.getColor(mContext, R.color.txt_black_color))
            dueTimeStr = ""
        }
        holder.setText(R.id.item_card_as_of, dueTimeStr)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_recharge_device
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }
}

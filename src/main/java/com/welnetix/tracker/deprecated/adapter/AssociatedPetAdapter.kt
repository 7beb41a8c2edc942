/*
 * Shows the pet currently linked to a device. Each PetBean row gets the pet's name and image, the
 * host AssociatedPetActivity's mDeviceOutId as the device text, and an unbind button wired to that
 * activity. Casting mContext means the adapter works only when created with that activity as its
 * context. An empty list shows empty_associated_pet_layout.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.deprecated.ui.activity.profile.AssociatedPetActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceRoundButton

class AssociatedPetAdapter(ctx: Context, list: List<PetBean>?) :
    BaseRecyclerAdapter<PetBean>(ctx, list) {
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PetBean) {
        val petActivity = mContext as AssociatedPetActivity
        holder!!.setText(R.id.associated_pet_name, item.petName)
        holder.setText(R.id.associated_pet_device_mac, petActivity.mDeviceOutId)
        ViewUtil.getInstance()
            .imageLoadUrl(
                holder.getImageView(R.id.associated_pet_head_image),
                item.imgurl
            )
        val btnUnBind = holder.getView(R.id.associated_pet_unbind_btn) as TypefaceRoundButton
        btnUnBind.setChangeAlphaWhenPress(true)
        btnUnBind.setOnClickListener {
            // unbindPet takes no argument, so the button on every row triggers the same unbind
            // whatever its position.
            petActivity.unbindPet()
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_associated_pet
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return R.layout.empty_associated_pet_layout
    }
}

/*
 * Lists family members by email with an avatar. Each row's delete button opens a confirmation
 * dialog, and only its OK action dismisses the dialog and asks FamilyPetActivity to remove the
 * entry at that row's position. The dialog text comes from txt_family_delete with the member's
 * email substituted in.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.FamilyBean
import com.welnetix.tracker.deprecated.ui.activity.profile.FamilyPetActivity
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

class FamilyPetAdapter(ctx: Context, list: List<FamilyBean>?) :
    BaseRecyclerAdapter<FamilyBean>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: FamilyBean) {
        val btnDelete =
            holder!!.itemView.findViewById<QMUIAlphaImageButton>(R.id.item_family_pet_delete)
        btnDelete.setChangeAlphaWhenPress(true)
        // The listener is replaced on each bind, so the captured item and position belong to the
        // row as last bound.
        btnDelete.setOnClickListener {
            val text = String.format(
                mContext.getString(R.string.txt_family_delete),
                item.acceptEmail
            )
            ViewUtil.getInstance().showDialog(
                mContext, text,
                object : BaseDialog.OnOkClickListener {
                    override fun onOkClick(dialog: BaseDialog<*>) {
                        dialog.dismiss()
                        (mContext as FamilyPetActivity).removeFamily(position)
                    }
                }, null, R.string.start_txt_yes
            )
        }
        holder.setText(R.id.item_family_pet_name, item.acceptEmail)
        ViewUtil.getInstance().imageLoadUrl(holder.getImageView(R.id.item_family_pet_head), item.imgurl)
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_family_pet
    }

}

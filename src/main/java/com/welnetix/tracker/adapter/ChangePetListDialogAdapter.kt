/*
 * Lists the user's pets in a dialog so that one can be made current. Each row shows the pet's name
 * and head image. The row at mSelectPetPos shows the current button, and every other row shows a
 * change button. Tapping change moves mSelectPetPos to that row, rebinds all rows so the buttons
 * swap, and reports the position through OnChangeClickListener. Tapping current only notifies the
 * listener.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceRoundButton

/**
 *
 * Description:宠物数据切换dialog列表适配器
 */
class ChangePetListDialogAdapter(ctx: Context, list: List<PetBean>?) :
    BaseRecyclerAdapter<PetBean>(ctx, list) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_my_pet_dialog
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    private var mOnChangeClickListener: OnChangeClickListener? = null

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PetBean) {
        val trbCurrent =
            holder!!.itemView.findViewById<TypefaceRoundButton>(R.id.dialog_my_pet_current_btn)
        val trbChange =
            holder.itemView.findViewById<TypefaceRoundButton>(R.id.dialog_my_pet_change_btn)
        holder.setText(R.id.dialog_my_pet_name, item.petName)
        ViewUtil.instance.setPetTypeHead(
            holder.getImageView(R.id.dialog_my_pet_head),
            item.imgurl,
            item.petType
        )
        // Both buttons get an explicit visibility on each bind, because recycled holders would
        // otherwise keep the previous row's state.
        if (position == mSelectPetPos) {
            trbCurrent.visibility = View.VISIBLE
            trbChange.visibility = View.GONE
        } else {
            trbCurrent.visibility = View.GONE
            trbChange.visibility = View.VISIBLE
        }
        trbCurrent.setChangeAlphaWhenPress(true)
        // Click listeners are reassigned on every bind, so each one captures the position of this
        // bind.
        trbCurrent.setOnClickListener {
            mOnChangeClickListener?.onCurrentClick()
        }
        trbChange.setChangeAlphaWhenPress(true)
        trbChange.setOnClickListener {
            // The selection is updated before the rebind so bindData sees the new index. For
            // example, picking row 2 while row 0 is current turns row 0's button to change and row
            // 2's to current.
            mSelectPetPos = position
            notifyItemRangeChanged(0, data.size)
            mOnChangeClickListener?.onChangeClick(position)
        }
    }

    /**
     * Defaults to 0, so the first pet shows as current until setSelectPetPos is called. The setter
     * does not notify, so call it before binding or refresh the list afterwards.
     */
    private var mSelectPetPos: Int = 0
    fun setSelectPetPos(selectPetPos: Int) {
        mSelectPetPos = selectPetPos
    }

    interface OnChangeClickListener {
        /**
         * 当前
         */
        fun onCurrentClick()

        /**
         * 改变
         */
        fun onChangeClick(position: Int)
    }

    fun setOnChangeClickListener(onChangeClickListener: OnChangeClickListener) {
        mOnChangeClickListener = onChangeClickListener
    }


}

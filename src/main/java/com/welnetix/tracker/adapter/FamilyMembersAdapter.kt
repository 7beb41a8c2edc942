/*
 * Lists family members for FamilyMembersActivity, showing each member's email, an avatar and an
 * active or pending state. An avatar code of 1 picks the boy drawable and any other value picks
 * the girl drawable. Status 1 shows the active label, while any other status shows the pending
 * label plus a resend button. Delete and resend taps hand the row's FamilyBean straight back to
 * the hosting activity, which owns any change to the data.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FamilyBean
import com.welnetix.tracker.ui.activity.pet.FamilyMembersActivity
import com.qmuiteam.qmui.layout.QMUIButton

/**
 * @description 家庭成员Adapter
 */
class FamilyMembersAdapter(ctx: Context, list: MutableList<FamilyBean>?) :
    BaseRecyclerAdapter<FamilyBean>(ctx, list) {


    /**
     * The context must be a FamilyMembersActivity, or this cast throws as soon as the adapter is
     * built.
     */
    private val mFamilyMembersActivity: FamilyMembersActivity = ctx as FamilyMembersActivity

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_family_member_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: FamilyBean) {

        val familyActiveState = holder!!.getView(R.id.tv_family_member_active_state)
        val familyPendingState = holder.getView(R.id.tv_family_member_pending_state)
        val familyResend = holder.getView(R.id.btn_family_member_resend) as QMUIButton
        val familyHeadAvatar = holder.getImageView(R.id.il_family_member_head)

        familyResend.setChangeAlphaWhenPress(true)
        if (item.status == 1) {
            familyActiveState.visibility = View.VISIBLE
            familyPendingState.visibility = View.GONE
            familyResend.visibility = View.GONE
        } else {
            // INVISIBLE rather than GONE keeps the active label's space, so the row's layout does
            // not shift between the active and pending states.
            familyActiveState.visibility = View.INVISIBLE
            familyPendingState.visibility = View.VISIBLE
            familyResend.visibility = View.VISIBLE
        }

        holder.setText(R.id.tv_family_member_email, item.acceptEmail)

        if (item.avatar == 1) {
            familyHeadAvatar.setImageResource(R.drawable.icon_family_boy_avatar)
        } else {
            familyHeadAvatar.setImageResource(R.drawable.icon_family_girl_avatar)
        }


        holder.setClickListener(R.id.iv_delete_family_member_btn) {
            mFamilyMembersActivity.deleteFamily(item)
        }

        familyResend.setOnClickListener {
            mFamilyMembersActivity.resendFamily(item)
        }
    }
}

/*
 * Shows badge groups, each row holding a title, a see-all/view-less toggle and a nested
 * three-column grid backed by PetsBadgesAdapter. A group with more than three badges shows the
 * toggle. When collapsed the grid gets only the first three badges, and when expanded it gets the
 * whole list. Tapping the toggle flips isExpand on the group and rebinds the row with
 * notifyItemChanged. The nested adapter is created once per grid view and refilled with setData on
 * later binds, so the grid carries a tag naming its current group, which the click listener reads
 * to open BadgeDetailActivity.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.ParentBadgeBean
import com.welnetix.tracker.ui.activity.pet.BadgeDetailActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceButton

/**
 * describe: 宠物徽章分组列表 Adapter
 *
 */
class PetsParentBadgesAdapter(ctx: Context, list: MutableList<ParentBadgeBean>?) :
    BaseRecyclerAdapter<ParentBadgeBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_pets_parent_badges_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: ParentBadgeBean) {
        val rvBadgesList = holder!!.getView(R.id.rv_pet_badges_list) as RecyclerView
        holder.setText(R.id.tv_pets_parent_badges_name, item.parentName)

        val btnExpandOrFold =
            holder.getView(R.id.btn_parent_badges_expand_fold) as TypefaceButton
        // Hidden by default, so a group with a null badge list shows no toggle, because the let
        // block below is skipped.
        btnExpandOrFold.visibility = View.GONE
        if (item.isExpand) {
            btnExpandOrFold.setText(R.string.txt_view_less)
        } else {
            btnExpandOrFold.setText(R.string.txt_see_all)
        }
        btnExpandOrFold.setOnClickListener {
            item.isExpand = !item.isExpand
            // Uses the position captured when this row was bound.
            notifyItemChanged(position)
        }
        item.badgeList?.let {
            // For example, a group of 5 badges shows the toggle and a group of exactly 3 hides it.
            if (it.size > 3) {
                btnExpandOrFold.visibility = View.VISIBLE
            } else {
                btnExpandOrFold.visibility = View.GONE
            }
        }
        // 收起状态最多显示3个徽章
        val list = if (!item.isExpand && item.badgeList != null && item.badgeList!!.size >= 4) {
            // A view over indices 0 to 2 of badgeList. For whole numbers, the size >= 4 test
            // matches the size > 3 test above, so only groups that show the toggle are ever
            // truncated.
            item.badgeList!!.subList(0, 3)
        } else {
            item.badgeList
        }
        // Set on every bind, before the branch below, so a recycled grid's listener finds badges
        // in the newly bound group and not in the group present when the listener was created.
        rvBadgesList.setTag(R.id.rv_pet_badges_list, item)
        // The first bind of this grid view builds the adapter and the grid layout; later binds
        // only swap its data.
        if (rvBadgesList.adapter == null) {
            val adapter = PetsBadgesAdapter(mContext, list)
            adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View?, position: Int) {
                    // The extra carries the badge at the tapped position of the group currently
                    // bound to this row.
                    val current = rvBadgesList.getTag(R.id.rv_pet_badges_list) as ParentBadgeBean
                    // The adapter's context must be a BaseActivity, or this cast throws.
                    val activity = adapter.mContext as BaseActivity<*>
                    val intent = Intent(adapter.mContext, BadgeDetailActivity::class.java)
                    // The position indexes the grid's list. When collapsed, that list is the first
                    // three badges, so indices 0 to 2 point to the same badges in the full
                    // badgeList.
                    intent.putExtra("petLabels", current.badgeList!![position])
                    activity.startActivity(intent)
                }
            })
            // Sets up a grid of 3 columns; the four dp values are converted to pixels before they
            // are passed.
            ViewUtil.getInstance().setRecyclerViewGridLayout(
                mContext,
                rvBadgesList,
                adapter,
                3,
                AppUtils.dpToPx(80),
                AppUtils.dpToPx(16),
                AppUtils.dpToPx(18),
                AppUtils.dpToPx(32)
            )
        } else {
            val adapter = rvBadgesList.adapter as PetsBadgesAdapter
            // The reused grid receives the list that matches the current group and expand state.
            adapter.setData(list, true)
        }
    }
}

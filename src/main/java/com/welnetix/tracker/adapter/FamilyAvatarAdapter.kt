/*
 * Binds the avatar choices for the family invite screen. Each DataBean row shows its imageId
 * drawable in a rounded image view. Selection shows only through the border: the selected row gets
 * a 2dp border in the select colour, and every other row gets a 0dp border.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * @description 家庭成员头像头像列表Adapter
 */
class FamilyAvatarAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_invite_family_avatar_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {

        val avatarLayout =
            holder!!.getView(R.id.il_invite_family_avatar_layout) as QMUIRadiusImageView
        avatarLayout.setImageResource(item.imageId)
        // The border colour is set on every bind and only the width changes with selection, so a
        // recycled holder never keeps the previous row's 2dp border.
        avatarLayout.setBorderColor(ContextCompat.getColor(mContext, R.color.select_color))
        avatarLayout.setBorderWidth(
            if (item.selected) AppUtils.dpToPx(2) else AppUtils.dpToPx(
                0
            )
        )
    }
}

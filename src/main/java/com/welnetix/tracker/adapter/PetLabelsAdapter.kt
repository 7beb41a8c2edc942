/*
 * Renders pet labels as rounded chips that show the name, with a check mark for checked labels.
 * Each bind picks a background color at random from mLabelBgColorList, so a label's color is not
 * tied to the label and can change whenever its row is bound again. The item view must be a
 * QMUILinearLayout for the cast and the 6 dp corner radius to work.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.LabelBean
import com.qmuiteam.qmui.layout.QMUILinearLayout

import kotlin.random.Random

/**
 * describe: 宠物 label 列表适配器
 *
 */

class PetLabelsAdapter(ctx: Context, list: MutableList<LabelBean>?) :
    BaseRecyclerAdapter<LabelBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_pet_label_layout_v2
    }

    /**
     * Fourteen color resource ids; the random index chosen in bindData ranges from 0 to 13.
     */
    private val mLabelBgColorList: MutableList<Int> = mutableListOf(
        R.color.green_color10,
        R.color.label_color2,
        R.color.label_color3,
        R.color.label_color4,
        R.color.label_color5,
        R.color.label_color6,
        R.color.label_color7,
        R.color.label_color8,
        R.color.label_color9,
        R.color.label_color10,
        R.color.label_color11,
        R.color.label_color12,
        R.color.label_color13,
        R.color.label_color14
    )

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: LabelBean) {
        val labelName = holder!!.getTextView(R.id.tv_label_v2_name)
        val labelItem = holder.itemView as QMUILinearLayout
        val ivSelect = holder.getImageView(R.id.iv_label_v2_is_select)

        // Visibility is set in both branches, so a recycled chip never keeps the check mark of the
        // label it showed before.
        if (item.check) {
            ivSelect.visibility = View.VISIBLE
        } else {
            ivSelect.visibility = View.GONE
        }

        labelName.text = item.name
        // Random.nextInt(size) returns a value from 0 to size-1, here 0 to 13. An empty list would
        // make nextInt throw.
        val randomIndex = Random.nextInt(mLabelBgColorList.size)
        val colorId = mLabelBgColorList[randomIndex]
        labelItem.setBackgroundResource(colorId)
        labelItem.radius = AppUtils.dpToPx(6)
    }

}

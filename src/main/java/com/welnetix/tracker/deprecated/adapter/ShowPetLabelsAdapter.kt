/*
 * Shows pet labels as white text on a background cycled from four drawables. The index that picks
 * the drawable lives in the adapter, so it advances once per bindData call rather than per
 * position, and setData resets it to the start.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.LabelBean

class ShowPetLabelsAdapter(ctx: Context, list: List<LabelBean>?) :
    BaseRecyclerAdapter<LabelBean>(ctx, list) {

    private val mBgColorList =
        mutableListOf<Int>(
            R.drawable.shape_label_bg1,
            R.drawable.shape_label_bg2,
            R.drawable.shape_label_bg3,
            R.drawable.shape_label_bg4
        )

    private var mBgIndex = 0

    private var isAdd = true

    override fun setData(list: List<LabelBean>?, isNeedNotifyData: Boolean) {
        // Restarts the cycle so a fresh list begins on the first background, moving forward.
        mBgIndex = 0
        isAdd = true
        super.setData(list, isNeedNotifyData)
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: LabelBean) {
        holder!!.itemView.setBackgroundResource(mBgColorList.get(mBgIndex))

        val mTxt = holder.getTextView(R.id.label_name_text)
        mTxt.text = item.name
        mTxt.setTextColor(
            ContextCompat.getColor(mContext, R.color.white)
        )

        // Walk the background colors forward, then backward, and repeat
        if (isAdd) {
            mBgIndex++
        } else {
            mBgIndex--
        }
        // Turning at the end repeats the top color, so the indices run 0,1,2,3,3,2,1,0,1,2,3,3 and
        // so on, since reaching 0 only flips the direction back.
        if (mBgIndex == mBgColorList.size) {
            isAdd = false
            mBgIndex--
        } else if (mBgIndex == 0) {
            isAdd = true
        }
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_pet_labels_layout

    override fun getEmptyLayoutId(viewType: Int): Int = 0


}

/*
 * Binds home data tiles with a title, unit, icon and a value that ViewUtil animates from 0 up to
 * item.value, and it alternates tile backgrounds from a two-entry list. The background index lives
 * in the adapter rather than per position, so the background a tile gets depends on the order rows
 * are bound, rebinding while scrolling included.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.util.ViewUtil

class HomeDataDataAdapter(ctx: Context, list: List<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {

    private var isAdd = true
    private var mBgIndex = 0
    private val mBgColorList: MutableList<Int> = mutableListOf()

    init {
        mBgColorList.add(R.drawable.selector_home_data_gray_pressed1)
        mBgColorList.add(R.drawable.selector_home_data_gray_pressed3)
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        holder!!.itemView.setBackgroundResource(mBgColorList[mBgIndex])
        holder.setText(R.id.item_home_data_title, item.name)
        ViewUtil.getInstance().viewNumberValueAnimator(
            holder.getTextView(R.id.item_home_data_content),
            0, item.value
        )
        holder.setText(R.id.item_home_data_unit, item.unit)
        holder.getImageView(R.id.item_home_data_image).setImageResource(item.imageId)
        // With two entries the index goes 0→1, then 1→2 reaches the size, so it switches to
        // decreasing and steps back to 1; next 1→0 switches to increasing. Backgrounds therefore
        // run 0,1,1,0,1,1,…
        if (isAdd) mBgIndex++ else mBgIndex--
        if (mBgIndex == mBgColorList.size) {
            isAdd = false
            mBgIndex--
        } else if (mBgIndex == 0) {
            isAdd = true
        }
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_home_data_nature
    }

}

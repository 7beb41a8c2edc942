/*
 * Binds each LabelBean to one row of item_pet_labels_layout, copying its name into the label text
 * and its check flag into the view's selected state. getEmptyLayoutId returns 0, so this adapter
 * names no empty layout.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.LabelBean

class AddPetLabelsAdapter(ctx: Context, list: List<LabelBean>?) :
    BaseRecyclerAdapter<LabelBean>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: LabelBean) {
        val label = holder!!.getTextView(R.id.label_name_text)
        label.isSelected = item.check
        label.text = item.name
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_pet_labels_layout
    }

}

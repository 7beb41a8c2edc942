/*
 * Builds the help page from MenuTxtBean items whose itemType picks both the layout registered in
 * init and the binding used in convert. Types 0, 2 and 3 share the first title layout but bind
 * differently: 0 is bold with 8dp top padding, 2 takes its text colour from colorRedId, and 3 adds
 * 20dp top padding. Type 1 is an image row that sets only padding, and type 4 uses the second
 * title layout with 14dp top padding.
 */
package com.welnetix.tracker.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.widget.TypefaceTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description Help Main Adapter
 */
class HelpTextImageTypeAdapter(list: MutableList<MenuTxtBean>?): BaseMultiItemQuickAdapter<MenuTxtBean,BaseViewHolder>(list) {

    init {
        // Every itemType handled in convert needs a layout registered here, and the ids 0–4 must
        // match the branches in convert.
        addItemType(0,R.layout.layout_help_title1)
        addItemType(1,R.layout.layout_help_image)
        addItemType(2,R.layout.layout_help_title1)
        addItemType(3,R.layout.layout_help_title1)
        addItemType(4,R.layout.layout_help_title2)
    }

    override fun convert(holder: BaseViewHolder, item: MenuTxtBean) {

        getItemPosition(item)
        when (item.itemType){
            0->{
                val typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                val titleOne = holder.getView<TypefaceTextView>(R.id.tv_help_title_one)
                titleOne.text = item.menuName
                titleOne.typeface = typeface
                holder.itemView.setPadding(0,AppUtils.dpToPx(8),0,0)
            }
            1->{
                holder.itemView.setPadding(0,AppUtils.dpToPx(24),0,AppUtils.dpToPx(16))
            }
            // Type 2 sets neither padding nor typeface, so its row keeps whatever the layout
            // itself defines.
            2->{
                val titleOne = holder.getView<TypefaceTextView>(R.id.tv_help_title_one)
                titleOne.text = item.menuName
                titleOne.setTextColor(
                    ContextCompat.getColor(titleOne.context,item.colorRedId))
            }
            3->{
                val titleOne = holder.getView<TypefaceTextView>(R.id.tv_help_title_one)
                titleOne.text = item.menuName
                holder.itemView.setPadding(0,AppUtils.dpToPx(20),0,0)
            }
            4->{
                val titleOne = holder.getView<TypefaceTextView>(R.id.tv_help_title_two)
                titleOne.text = item.menuName
                holder.itemView.setPadding(0,AppUtils.dpToPx(14),0,0)
            }
        }
    }
}

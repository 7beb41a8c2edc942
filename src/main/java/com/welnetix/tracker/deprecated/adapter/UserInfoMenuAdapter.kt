/*
 * Fills the user profile menu with three row types. Types 0 and 5 share the text layout and differ
 * only in which image is shown, the value image or the right-hand arrow. Type 2 uses a layout with
 * a male/female radio group. The gender choice is written back into the bound item's menuValue, so
 * the list data holds the edited value for whoever reads it later.
 */
package com.welnetix.tracker.deprecated.adapter

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserInfoMenuAdapter(data: MutableList<MenuTxtBean>) : BaseMultiItemQuickAdapter<MenuTxtBean,
        BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_text_type)
        addItemType(2, R.layout.item_text_img_type)
        addItemType(5, R.layout.item_text_type)
    }

    override fun convert(holder: BaseViewHolder, item: MenuTxtBean) {
        when (item.itemType) {
            // Plain value row: the value image is hidden and the right arrow is shown.
            0 -> {
                holder.setText(R.id.menu_name_text, item.menuName)
                holder.setText(R.id.menu_value_text, item.menuValue)
                holder.setVisible(R.id.menu_value_image_view, false)
                holder.setVisible(R.id.menu_right_image_view, true)
            }

            2 -> {
                holder.setText(R.id.menu_name_text_img, item.menuName)
                // Only "1" selects man; any other value, including null, selects woman.
                if (item.menuValue == "1") {
                    val manView = holder.getView<AppCompatRadioButton>(R.id.user_info_man)
                    manView.isChecked = true
                } else {
                    val womanView = holder.getView<AppCompatRadioButton>(R.id.user_info_woman)
                    womanView.isChecked = true
                }

                val groupView = holder.getView<RadioGroup>(R.id.user_info_sex_group)

                // Stores "1" for man and "0" for woman in the item; any other checked id leaves
                // menuValue unchanged.
                groupView.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.user_info_man -> {
                            item.menuValue = "1"
                        }
                        R.id.user_info_woman -> {
                            item.menuValue = "0"
                        }
                    }
                }
            }
            // Same text as type 0, but the value image is shown and the arrow is hidden.
            5 -> {
                holder.setText(R.id.menu_name_text, item.menuName)
                holder.setText(R.id.menu_value_text, item.menuValue)
                holder.setVisible(R.id.menu_value_image_view, true)
                holder.setVisible(R.id.menu_right_image_view, false)
            }

        }

    }

}

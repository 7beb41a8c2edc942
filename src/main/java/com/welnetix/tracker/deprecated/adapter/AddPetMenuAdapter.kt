/*
 * Renders add-pet menu rows of four item types. Types 0, 5 and 6 share item_text_type and differ
 * only in which of two images is visible. Type 2 uses item_text_img_type with a two-button radio
 * group whose changes write "1" or "0" back into the item's menuValue, so the data list holds the
 * choice. Text rows other than the last, when their value is empty, show an edit field that asks
 * the hosting AddPetActivity to open its edit dialog for that row.
 */
package com.welnetix.tracker.deprecated.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.deprecated.ui.activity.profile.AddPetActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddPetMenuAdapter(data: MutableList<MenuTxtBean>) :
    BaseMultiItemQuickAdapter<MenuTxtBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_text_type)
        addItemType(2, R.layout.item_text_img_type)
        addItemType(5, R.layout.item_text_type)
        addItemType(6, R.layout.item_text_type)
    }

    override fun convert(holder: BaseViewHolder, item: MenuTxtBean) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.menu_name_text, item.menuName)
                holder.setText(R.id.menu_value_text, item.menuValue)
                holder.setVisible(R.id.menu_value_image_view, false)
                holder.setVisible(R.id.menu_right_image_view, false)
            }
            5 -> {
                holder.setText(R.id.menu_name_text, item.menuName)
                holder.setText(R.id.menu_value_text, item.menuValue)
                holder.setVisible(R.id.menu_right_image_view, false)
                holder.setVisible(R.id.menu_value_image_view, true)
            }
            6 -> {
                holder.setText(R.id.menu_name_text, item.menuName)
                holder.setText(R.id.menu_value_text, item.menuValue)
                holder.setVisible(R.id.menu_value_image_view, false)
                holder.setVisible(R.id.menu_right_image_view, true)
            }
            2 -> {
                holder.setText(R.id.menu_name_text_img, item.menuName)
                // Any value other than "1", null or empty included, checks the woman button.
                if (item.menuValue == "1") {
                    holder.getView<AppCompatRadioButton>(R.id.user_info_man).isChecked = true
                } else {
                    holder.getView<AppCompatRadioButton>(R.id.user_info_woman).isChecked = true
                }
                // Replaces the listener left from an earlier binding of this recycled view;
                // checking a button stores "1" for man and "0" for woman into the bound item.
                holder.getView<RadioGroup>(R.id.user_info_sex_group).setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.user_info_man -> item.menuValue = "1"
                        R.id.user_info_woman -> item.menuValue = "0"
                    }
                }
            }
        }
        // Type 2 rows never reach the edit-field code, since their layout is the image variant.
        if (item.itemType == 2) return
        // The final row is skipped, e.g. in a 5-row list the row at position 4 keeps its edit
        // field untouched.
        if (holder.layoutPosition == data.size - 1) return
        val editText = holder.getView<AppCompatEditText>(R.id.menu_value_edit)
        // TextUtils.isEmpty treats null and "" alike, so rows with no value expose the field and
        // rows with one hide it.
        if (TextUtils.isEmpty(item.menuValue)) {
            editText.visibility = View.VISIBLE
            // The click reads holder.layoutPosition when it happens, not when bound, so the dialog
            // targets the row's current position; the cast requires AddPetActivity as the
            // adapter's context.
            editText.setOnClickListener {
                (context as AddPetActivity).showEditDialog(holder.layoutPosition)
            }
        } else {
            editText.visibility = View.GONE
        }
    }

}

/*
 * Binds the tracker detail settings rows. All four item types share one list-item layout, so every
 * row uses the same bold title, pressed background and view id. Clicks are routed by the row's
 * position to the fragment: some positions open an activity and position 3 starts a firmware
 * check. The item type only decides what sits on the right side of the row: a plain value, a light
 * switch, or a custom view with a red dot.
 */
package com.welnetix.tracker.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.ui.activity.device.LedLightActivity
import com.welnetix.tracker.ui.activity.device.LiveDurationSetActivity
import com.welnetix.tracker.ui.activity.device.TrackingDurationSetActivity
import com.welnetix.tracker.ui.fragment.device.HomeTrackFragment
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

/**
 * 追踪器详情设置项
 */
class HomePetTrackMenuAdapter(
    fragment: HomeTrackFragment,
    list: MutableList<MenuTxtBean>
) :
    BaseMultiItemQuickAdapter<MenuTxtBean, BaseViewHolder>(
        list
    ) {

    /**
     * The fragment receives every click, so the adapter must not outlive it.
     */
    private val mHomeTrackFragment: HomeTrackFragment = fragment

    /**
     * Created once in init and reused for every row's title.
     */
    private val mTypeface: Typeface

    init {
        // Types 0, 2, 6 and 4 all inflate the same layout, so convert can always find
        // R.id.tracker_manage_setting_item; any other itemType has no layout.
        addItemType(
            0,
            R.layout.item_qmui_common_item_view
        )
        addItemType(
            2,
            R.layout.item_qmui_common_item_view
        )
        addItemType(
            6,
            R.layout.item_qmui_common_item_view
        )
        addItemType(
            4,
            R.layout.item_qmui_common_item_view
        )
        mTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun convert(holder: BaseViewHolder, item: MenuTxtBean) {
        val itemPosition = getItemPosition(item)
        val qMUICommonItemView =
            holder.getView<QMUICommonListItemView>(R.id.tracker_manage_setting_item)
        // The click action is passed as null here and set on the view just below instead.
        ViewUtil.instance.showQMUICommonListItemView(
            qMUICommonItemView.context,
            qMUICommonItemView, null,
            item.menuName
        )
        qMUICommonItemView.background =
            ContextCompat.getDrawable(
                qMUICommonItemView.context,
                R.drawable.selector_transparent_pressed
            )
        qMUICommonItemView.textView.typeface = mTypeface
        qMUICommonItemView.setOnClickListener {
            // Clicks go by data-list position, not by item type, so the list order must match
            // these indexes (0 light, 1 tracking duration, 2 live duration, 3 firmware).
            when (itemPosition) {
                0 -> {//追踪器灯光开关
                    mHomeTrackFragment.goPetDataActivity(LedLightActivity::class.java)
                }
                1 -> {//追踪时长
                    mHomeTrackFragment.goMapDeviceDataActivity(
                        TrackingDurationSetActivity::class.java
                    )
                }
                2 -> {//实时位置时长
                    mHomeTrackFragment.goMapDeviceDataActivity(LiveDurationSetActivity::class.java)
                }
                3 -> {//追踪器固件检查更新
                    mHomeTrackFragment.firmwareCheckUpdate()
                }
            }
        }
        // Type 2 gets no extra setup, so its right side keeps the layout's default.
        when (item.itemType) {
            0 -> {//追踪器固件版本
                qMUICommonItemView.detailText = item.menuValue
            }
            4 -> {//追踪器固件升级类型
                setQMUICommonItemViewHead(qMUICommonItemView, item)
            }
            6 -> {//追踪器灯光开关
                qMUICommonItemView.setDetailText("")
                qMUICommonItemView.accessoryType =
                    QMUICommonListItemView.ACCESSORY_TYPE_SWITCH//TYPE_SWITCH switch开关类型
                val mListItemSwitch = qMUICommonItemView.switch
                // Only the exact string "1" counts as on; null or any other value shows the switch
                // off.
                mListItemSwitch.isChecked = item.menuValue == "1"
                // The switch is enabled only while it is on, so an off switch cannot be tapped at
                // all.
                mListItemSwitch.isEnabled=mListItemSwitch.isChecked
                mListItemSwitch.setOnClickListener {
                    // A CompoundButton toggles itself before calling its click listener, so
                    // unchecked here means the user just turned it off.
                    if(!mListItemSwitch.isChecked){
                        //如果关闭，弹出提示
                        mHomeTrackFragment.operateDeviceTips(R.string.txt_turnoff_tips,0)
                    }
                    // This undoes the user's toggle, so the switch keeps its bound state until the
                    // data changes and the row is rebound.
                    mListItemSwitch.isChecked = !mListItemSwitch.isChecked
                }
            }
        }
    }

    /**
     * Replaces the detail text with a custom accessory view that holds a red dot and the value
     * text.
     */
    private fun setQMUICommonItemViewHead(
        qMUICommonItemView: QMUICommonListItemView,
        item: MenuTxtBean
    ) {
        qMUICommonItemView.setDetailText("")
        qMUICommonItemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_dfu_custom_qmui_group_right, null)
        qMUICommonItemView.addAccessoryCustomView(view)
        // The red dot shows only when item.isSwitch is true.
        view.findViewById<AppCompatImageView>(R.id.iv_dfu_red_dot).visibility =
            if (item.isSwitch) View.VISIBLE else View.GONE
        view.findViewById<TypefaceTextView>(R.id.tv_custom_group_dfu_detail_text).text =
            item.menuValue
    }
}

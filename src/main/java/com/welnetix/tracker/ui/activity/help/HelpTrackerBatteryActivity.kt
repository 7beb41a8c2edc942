/*
 * Builds the tracker battery-life help page as a vertical list of MenuTxtBean entries drawn by
 * HelpTextImageTypeAdapter. initData adds entries in display order as five sections: sleeping
 * mode, inside a Wi-Fi zone, outside a Wi-Fi zone, GPS update interval and live mode. Each section
 * ends with an empty item-type-1 entry. The list then goes into the adapter, which is set on the
 * binding's RecyclerView through ViewUtil.
 */
package com.welnetix.tracker.ui.activity.help

import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HelpTextImageTypeAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.databinding.ActivityHelpTrackerBatteryBinding
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * des:help tracker battery
 */
class HelpTrackerBatteryActivity : BaseActivity<ActivityHelpTrackerBatteryBinding>(ActivityHelpTrackerBatteryBinding::inflate) {
    /**
     * Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mHelpBatteryAdapter: HelpTextImageTypeAdapter

    override fun getTopBar(): QMUITopBar = mViewBinding.ilHelpTrackerBatteryBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_tracker_battery_life)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        // Twenty addMenuBean calls follow, and their order is the order on screen; a new section
        // should keep the pattern of heading, label, tip and blank.
        val list: MutableList<MenuTxtBean> = ArrayList()
        // Section headings pass no itemType or color, so addMenuBean's default values apply to
        // them.
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_tracker_sleeping_mode))
        // Power-usage labels use item type 2, and each one takes its own colour resource,
        // help_color1 to help_color4 in page order.
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_low_power), itemType = 2, color = R.color.help_color1)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_tracker_battery_tip1), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_in_wifi_zone))
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_low_power_usage), itemType = 2,color = R.color.help_color2)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_tracker_battery_tip2), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_outside_wifi_zone))
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_standard_power_usage), itemType = 2,color = R.color.help_color3)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_tracker_battery_tip3), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        // This section has no type-2 label; instead it adds a second tip with item type 4, the
        // only type-4 entry in the list.
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_gps_update_interval))
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_tracker_battery_tip4), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_tracker_battery_tip5), itemType = 4)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_in_live_mode))
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_highest_power_usage), itemType = 2,color = R.color.help_color4)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_tracker_battery_tip6), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)

        // The adapter gets the finished list; entries added to the list after this line are not
        // covered by any notify call.
        mHelpBatteryAdapter = HelpTextImageTypeAdapter(list)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext, mViewBinding.rvHelpTrackerBatteryContent, mHelpBatteryAdapter)
    }
}

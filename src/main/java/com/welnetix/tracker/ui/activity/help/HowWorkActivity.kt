/*
 * Shows a help menu of five guide topics in a vertical list and opens the matching help screen
 * when a row is tapped. initData sets the top bar title and back icon, builds the menu entries
 * through ViewUtil, attaches a click listener that maps the tapped row position to an activity,
 * then binds the adapter to the RecyclerView. The order in which entries are added must match the
 * position branches of the listener.
 */
package com.welnetix.tracker.ui.activity.help

import android.content.Intent
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HowWorkAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.databinding.ActivityHowWorkBinding
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar

class HowWorkActivity : BaseActivity<ActivityHowWorkBinding>(ActivityHowWorkBinding::inflate) {

    /**
     * Null until initData runs, then holds the adapter built there.
     */
    private var mHowWorkAdapter: HowWorkAdapter? = null


    /**
     * Supplies the top bar from the included bar layout in this screen's binding.
     */
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilHowWorkBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_tracker_guide)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        // Entries are added in a fixed order, giving positions 0 to 4; inserting a topic in the
        // middle would shift which screen every later row opens.
        val menuTxtBeanList = ArrayList<MenuTxtBean>()
        ViewUtil.getInstance().addMenuBean(menuTxtBeanList, getString(R.string.txt_power_on_off))
        ViewUtil.getInstance().addMenuBean(menuTxtBeanList, getString(R.string.txt_active_tracker))
        ViewUtil.getInstance().addMenuBean(menuTxtBeanList, getString(R.string.txt_check_tracker_status))
        ViewUtil.getInstance().addMenuBean(menuTxtBeanList, getString(R.string.txt_tracker_battery_life))
        ViewUtil.getInstance().addMenuBean(menuTxtBeanList, getString(R.string.txt_create_pet_fence))

        val adapter = HowWorkAdapter(
            this@HowWorkActivity, menuTxtBeanList)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, pos: Int) {
                // Any position outside 0 to 4 matches no branch, so the tap does nothing; for
                // example, tapping the third row (pos 2) opens HelpTrackerStatusActivity.
                when(pos) {
                    //开机关机
                    0 -> {
                        startActivity(
                            Intent(adapter.mContext, HelpPowerOnOffActivity::class.java)
                        )
                    }
                    // Row 1 is the activate-tracker entry.
                    1 -> {
                        startActivity(
                            Intent(adapter.mContext, HelpActiveTrackerActivity::class.java)
                        )
                    }
                    //查看追踪器状态
                    2 -> {
                        startActivity(
                            Intent(adapter.mContext, HelpTrackerStatusActivity::class.java)
                        )
                    }
                    //追踪器使用寿命
                    3 -> {
                        startActivity(
                            Intent(adapter.mContext, HelpTrackerBatteryActivity::class.java)
                        )
                    }
                    // Row 4 is the pet-fence entry, the last one added.
                    4 -> {
                        startActivity(
                            Intent(adapter.mContext, HelpCreatePetFenceActivity::class.java)
                        )
                    }
                }
            }

        })
        // Lays the list out vertically; the 4 dp value is converted to pixels for the current
        // screen density before being passed in.
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            adapter.mContext,
            mViewBinding.rvHowWorkList,
            adapter,
            0,
            0,
            QMUIDisplayHelper.dpToPx(4)
        )
        mHowWorkAdapter = adapter
    }
}

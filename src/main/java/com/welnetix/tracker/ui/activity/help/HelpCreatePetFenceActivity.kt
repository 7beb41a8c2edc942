/*
 * Builds the help page on creating a pet fence as a vertical list. initData puts MenuTxtBean
 * entries into a list in display order: four tip strings, each followed by an empty entry of item
 * type 1. It wraps the list in HelpTextImageTypeAdapter and attaches the adapter to the binding's
 * RecyclerView through ViewUtil. The adapter decides how each item type is drawn.
 */
package com.welnetix.tracker.ui.activity.help

import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HelpTextImageTypeAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.databinding.ActivityHelpCreatePetFenceBinding
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * des:help create pet fence
 */
class HelpCreatePetFenceActivity : BaseActivity<ActivityHelpCreatePetFenceBinding>(ActivityHelpCreatePetFenceBinding::inflate) {
    /**
     * Assigned only in initData; reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHelpCreateFenceAdapter: HelpTextImageTypeAdapter

    override fun getTopBar(): QMUITopBar = mViewBinding.ilHelpCreatePetFenceBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_create_pet_fence)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        // The order of the addMenuBean calls is the order on screen: tip1, blank, tip2, blank,
        // tip3, blank, tip4, blank, eight entries in all.
        val list: MutableList<MenuTxtBean> = ArrayList()
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_create_fence_tip1), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_create_fence_tip2), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_create_fence_tip3), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        ViewUtil.getInstance().addMenuBean(list, getString(R.string.txt_create_fence_tip4), itemType = 3)
        ViewUtil.getInstance().addMenuBean(list, "", itemType = 1)
        mHelpCreateFenceAdapter = HelpTextImageTypeAdapter(list)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext, mViewBinding.rvHelpCreatePetFenceContent, mHelpCreateFenceAdapter)
    }
}

/*
 * Lists a pet's badges under one group labelled with the adventure string. initData reads an
 * optional pet from the "pet" extra and asks PetInfoViewModel for badges keyed by that pet's
 * createDate. It wraps them in a single ParentBadgeBean and binds the one-item list to a vertical
 * RecyclerView through PetsParentBadgesAdapter.
 */
package com.welnetix.tracker.ui.activity.pet

import androidx.activity.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.PetsParentBadgesAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.ParentBadgeBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityBadgesListBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetInfoViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * badges list screen.
 */
class BadgesListActivity : BaseActivity<ActivityBadgesListBinding>(ActivityBadgesListBinding::inflate) {

    private val mPetViewModel: PetInfoViewModel by viewModels()
    private var mPetBean: PetBean? = null
    /**
     * Assigned in initData, and since it is lateinit, any read before that throws.
     */
    private lateinit var mParentBadgesAdapter: PetsParentBadgesAdapter


    override fun getTopBar(): QMUITopBar {
        return mViewBinding.petBadgesListTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_badges)
        if (intent.extras != null) {
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)

        }
        with(mViewBinding) {
            root.setBackgroundResource(R.color.white)
            // 奖章项
            val tempBadges = arrayListOf<ParentBadgeBean>()
            val item = ParentBadgeBean()
            item.parentName = getString(R.string.txt_adventure)
            // With no pet an empty string goes in place of a creation date; the !! below holds
            // because of this null check.
            val badges = if (mPetBean == null) {
                mPetViewModel.getBadges(mContext, "")
            } else {
                mPetViewModel.getBadges(mContext, mPetBean!!.createDate)
            }
            item.badgeList = badges
            tempBadges.add(item)

            mParentBadgesAdapter = PetsParentBadgesAdapter(mContext, tempBadges)

            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext, rvPetParentBadgesList, mParentBadgesAdapter)
        }
    }
}

/*
 * Shows a pet page and a track page in a ViewPager2, switched by a radio group, under a small top
 * bar with the selected pet's name and head. initData builds both pages and links the radio group
 * and page callback so each follows the other. The selected position lives on the host
 * HomeV2Activity; onResume compares it with mCurrentShowPetPos and either redraws the bar and
 * reloads both pages or only reloads tracker data. initData must run before onResume or
 * showPetNameAndHead, since both read the activity and page list.
 */
package com.welnetix.tracker.ui.fragment.pet

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.adapter.ViewPagerAdapter
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentPetV2Binding
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.fragment.device.HomeTrackFragment
import com.welnetix.tracker.util.ViewUtil

class PetV2Fragment : BaseFragment<FragmentPetV2Binding>(FragmentPetV2Binding::inflate) {
    private lateinit var mHomeV2Activity: HomeV2Activity
    private lateinit var mFragments: List<Fragment>
    /**
     * -1 matches no pet, so the next onResume redraws; setNeedUpdateTag resets it to force that.
     */
    private var mCurrentShowPetPos = -1

    override fun initData() {
        // The cast throws if the host is any other activity.
        mHomeV2Activity = activity as HomeV2Activity
        mFragments = mutableListOf(
            HomePetFragment.newInstance(mContext!!),
            HomeTrackFragment.newInstance(mContext!!)
        )
        mViewBinding.ilHomePetTopBar.ivTopPetBtnSmall.visibility = View.GONE
        // Checked ids pick the page index; onPageSelected below checks the matching button back,
        // so swipes and taps stay in step.
        mViewBinding.rgSwitchPetTrack.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mViewBinding.rbPetSwitch.id) {
                mViewBinding.vp2SwitchPetTrack.currentItem = 0
            } else if (checkedId == mViewBinding.rbTrackSwitch.id) {
                mViewBinding.vp2SwitchPetTrack.currentItem = 1
            }
        }

        mViewBinding.vp2SwitchPetTrack.adapter = ViewPagerAdapter(mFragments, requireActivity())
        ViewUtil.getInstance().setViewPager2Config(
            mViewBinding.vp2SwitchPetTrack,
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> mViewBinding.rgSwitchPetTrack.check(mViewBinding.rbPetSwitch.id)
                        1 -> mViewBinding.rgSwitchPetTrack.check(mViewBinding.rbTrackSwitch.id)
                    }
                }
            }
        )

        setOnClickListenerViews(
            mViewBinding.ilHomePetTopBar.homeDataPetNameSmall,
            mViewBinding.ilHomePetTopBar.homeDataPetHeadSmall.root
        )

        // Debug builds open the debug screen on a long press of the pet head
        if (AppUtils.isDebug()) {
            mViewBinding.ilHomePetTopBar.homeDataPetHeadSmall.appHeadImage.setOnLongClickListener {
                mHomeV2Activity.goToDebugActivity()
                // Returning false leaves the long press unconsumed.
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With the activity at position 2 and -1 stored, showPetNameAndHead(2) runs; once both are
        // 2, only tracker data reloads.
        if (mCurrentShowPetPos != mHomeV2Activity.mSelectPetPosition) {
            showPetNameAndHead(mHomeV2Activity.mSelectPetPosition)
        } else {
            (mFragments[1] as HomeTrackFragment).getPetTrackerInfoData()
        }
        (mFragments[1] as HomeTrackFragment).onResume()
    }

    override fun onPause() {
        super.onPause()
        (mFragments[1] as HomeTrackFragment).onPause()
    }

    fun setNeedUpdateTag() {
        mCurrentShowPetPos = -1
    }

    fun showPetNameAndHead(position: Int) {
        // Returns before initData or with no pets, leaving the stored position unchanged so a
        // later onResume retries.
        if (!::mHomeV2Activity.isInitialized || mHomeV2Activity.mPetList.size == 0) return
        mCurrentShowPetPos = position
        ViewUtil.getInstance().selectPetDialogShow(
            mContext!!,
            mHomeV2Activity.mPetList,
            position,
            mViewBinding.ilHomePetTopBar.homeDataPetNameSmall,
            mViewBinding.ilHomePetTopBar.homeDataPetHeadSmall.appHeadImage
        )
        (mFragments[0] as HomePetFragment).getPetAllInfoData()
        (mFragments[1] as HomeTrackFragment).getPetTrackerInfoData()
    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.ilHomePetTopBar.homeDataPetNameSmall,
            mViewBinding.ilHomePetTopBar.homeDataPetHeadSmall.root -> {
                mHomeV2Activity.selectPetDialog()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): PetV2Fragment {
            val fragment = PetV2Fragment()
            // mContext is read with !! in initData and showPetNameAndHead, so a fragment built
            // without newInstance throws there.
            fragment.mContext = context
            return fragment
        }
    }
}

/*
 * Runs a two-step add-family flow inside one container view. initData reads the device id from the
 * launching intent, builds both fragments once, and shows the first. switchFragment then swaps the
 * container's content to either step with slide animations. mAcceptEmail is public mutable state
 * that starts empty.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import androidx.fragment.app.Fragment
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityAddFamilyBinding
import com.welnetix.tracker.deprecated.ui.fragment.profile.AddFamilyFragment
import com.welnetix.tracker.deprecated.ui.fragment.profile.AddFamilySuccessFragment
import com.qmuiteam.qmui.widget.QMUITopBar

class AddFamilyActivity :
    BaseActivity<ActivityAddFamilyBinding>(ActivityAddFamilyBinding::inflate) {

    /**
     * Index 0 is the add-family form and index 1 the success page. It is filled in initData, so
     * switchFragment must not run before that.
     */
    private lateinit var mFragmentList: List<Fragment>

    var mAcceptEmail: String = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.familyAddBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.tracker_manage_set_add_family)
        // Missing extras throw here. A missing deviceId key becomes the text "null", because
        // toString is called on a nullable String.
        val deviceId = intent.extras!!.getString("deviceId").toString()
        mFragmentList = mutableListOf(
            AddFamilyFragment.newInstance(deviceId, mContext),
            AddFamilySuccessFragment.newInstance(mContext)
        )
        switchFragment(0)
    }

    /**
     * The index must be 0 or 1, or get throws. replace removes whatever fragment the container
     * currently holds.
     */
    fun switchFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_still,
            R.anim.slide_out_right
        )
        transaction.replace(
            R.id.add_family_container, mFragmentList.get(index)
        )
        transaction.commit()
    }
}

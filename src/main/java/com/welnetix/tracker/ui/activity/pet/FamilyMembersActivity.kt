/*
 * Lists the family members who share a pet's device and lets the user remove them, resend their
 * invites or invite new ones. initData reads the pet from the launching intent, shows its head
 * image and asks FamilyViewModel for the device's families. The LiveData observers set up in
 * liveDataObserve react to the results: the family list fills the adapter, a removal re-fetches
 * the list, and an invite only shows a toast. Every fetch, and the add-invite navigation, needs
 * mPetBean to be present, since its deviceId keys the requests.
 */
package com.welnetix.tracker.ui.activity.pet

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.FamilyMembersAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.FamilyBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityFamilyMembersBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FamilyViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class FamilyMembersActivity : BaseActivity<ActivityFamilyMembersBinding>(ActivityFamilyMembersBinding::inflate) {

    private val mFamilyViewModel by viewModels<FamilyViewModel>()
    lateinit var mFamilyMembersAdapter: FamilyMembersAdapter
    /**
     * Stays null when the intent has no extras, so nothing is fetched and the invite button does
     * nothing.
     */
    var mPetBean: PetBean? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.familyMembersTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_members)
        val bundle = intent.extras
        if (bundle != null) {
            // Only read when extras exist, because the pet is passed under the "pet" key.
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        // Created empty; rows arrive only through mFamilyListLiveData.
        mFamilyMembersAdapter = FamilyMembersAdapter(mContext, null)
        val viewBinding = mViewBinding
        // Inside run, imgurl, petType and deviceId come from the PetBean, so the activity is named
        // explicitly as this@FamilyMembersActivity.
        mPetBean?.run {
            ViewUtil.getInstance().setPetTypeHead(viewBinding.ilFamilyMembersPetHead.appHeadImage, imgurl, petType)
            mFamilyViewModel.getFamilies(activity = this@FamilyMembersActivity, deviceId = deviceId)
        }
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext, viewBinding.rvFamilyMembers, mFamilyMembersAdapter, 0, 0, 0, AppUtils.dpToPx(12))
        setOnClickListenerViews(viewBinding.btnFamilyMembersAddInvite)

    }

    override fun liveDataObserve() {
        // Another screen can post "refreshFamily" to make this list re-fetch for the same device.
        XEventBus.observe(this, "refreshFamily") {
            mPetBean?.run {
                mFamilyViewModel.getFamilies(activity = this@FamilyMembersActivity, deviceId = deviceId)
            }
        }
        mFamilyViewModel.mFamilyListLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Cleared first, so a result with null families shows an empty list instead of
                    // the previous rows.
                    mFamilyMembersAdapter.setData(null)
                    val list = result.getOrNull()?.families
                    if (list != null) {
                        mFamilyMembersAdapter.setData(list, true)
                    }
                }
            })
        }
        mFamilyViewModel.mFamilyRemoveLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Tells other observers that a member was removed before this screen reloads
                    // its own list.
                    XEventBus.post("deleteFamily")
                    showToast(R.string.txt_delete_success)
                    mPetBean?.run {
                        mFamilyViewModel.getFamilies(activity = this@FamilyMembersActivity, deviceId = deviceId)
                    }
                }
            })
        }

        mFamilyViewModel.mInviteLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.tracker_manage_set_add_family_succ)
                }
            })
        }
    }

    fun deleteFamily(familyBean: FamilyBean) {
        val string = mContext.getString(R.string.txt_family_delete)
        // Fills the member's acceptEmail into the localized confirmation text.
        val content = String.format(string, familyBean.acceptEmail)
        ViewUtil.getInstance().showDialog(mContext, content, object : BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()
                // Removal is requested only after the user confirms; the dialog is dismissed
                // first.
                mFamilyViewModel.removeFamily(this@FamilyMembersActivity, familyBean.familyId)
            }

        }, null, R.string.start_txt_yes, 0, null)
    }

    fun resendFamily(familyBean: FamilyBean) {
        // The result arrives through mInviteLiveData, which only shows a success toast and does
        // not reload the list.
        mFamilyViewModel.invite(this@FamilyMembersActivity, familyBean)
    }

    /**
     * 点击
     */
    override fun onClick(v: View?) {
        val viewBinding = mViewBinding
        // Non-null assertion: a null view throws here instead of falling through the when.
        when (v!!) {
            viewBinding.btnFamilyMembersAddInvite -> {
                mPetBean?.run {
                    val intent = Intent(mContext, InviteFamilyActivity::class.java)
                    // InviteFamilyActivity receives only the device id, not the whole pet.
                    intent.putExtra("deviceId", deviceId)
                    startActivity(intent)
                }

            }
        }
    }
}

/*
 * Shows a pet's home page: a Lottie header chosen by pet type, profile text, label chips, a badge
 * grid and a family list, all filled from one PetAllInfoBean. initData builds the three adapters
 * with empty or placeholder data, wires the clicks, then asks PetInfoViewModel for the pet's full
 * info. liveDataObserve passes each LiveData result into setInfoData and reloads when any of four
 * event-bus keys fires. The last loaded bean is kept in mPetAllInfoBean, and every navigation path
 * reads the pet from it, so those buttons do nothing until a load has succeeded.
 */
package com.welnetix.tracker.ui.fragment.pet

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HomePetFamilyAdapter
import com.welnetix.tracker.adapter.PetLabelsAdapter
import com.welnetix.tracker.adapter.PetsBadgesAdapter
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.PetAllInfoBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentHomePetBinding
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.data.DataBoardActivity
import com.welnetix.tracker.ui.activity.pet.BadgesListActivity
import com.welnetix.tracker.ui.activity.pet.FamilyMembersActivity
import com.welnetix.tracker.ui.activity.pet.InviteFamilyActivity
import com.welnetix.tracker.ui.activity.pet.PetProfileActivity
import com.welnetix.tracker.util.PackagePermissionManageUtil
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetInfoViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class HomePetFragment :
    BaseFragment<FragmentHomePetBinding>(FragmentHomePetBinding::inflate) {
    /**
     * Scoped to this fragment, so its LiveData is observed with viewLifecycleOwner and is dropped
     * along with the fragment.
     */
    private val mPetViewModel by viewModels<PetInfoViewModel>()
    /**
     * Null until the first successful load; it is replaced on each later load and read by all
     * navigation helpers.
     */
    var mPetAllInfoBean: PetAllInfoBean? = null
    private lateinit var mHomeV2Activity: HomeV2Activity
    private lateinit var mPackagePermissionManageUtil: PackagePermissionManageUtil
    private lateinit var mFamilyAdapter: HomePetFamilyAdapter
    private lateinit var mPetLabelsAdapter: PetLabelsAdapter
    private lateinit var mPetsBadgesAdapter: PetsBadgesAdapter
    override fun initData() {
        // The cast throws if the fragment is hosted by any activity other than HomeV2Activity.
        mHomeV2Activity = activity as HomeV2Activity
        mPackagePermissionManageUtil = PackagePermissionManageUtil()
        mViewBinding.root.setBackgroundResource(R.color.transparent)
        // Starts with null data; setInfoData fills it from the pet's labels on every load.
        mPetLabelsAdapter = PetLabelsAdapter(mContext!!, null)
        ViewUtil.getInstance()
            .setRecyclerViewFlexboxLayout(
                mContext!!, mViewBinding.rvHomePetV2Label,
                mPetLabelsAdapter,
                0,
                AppUtils.dpToPx(10),
                QMUIDisplayHelper.dpToPx(8)
            )
        // Four blank DataBean items give the four-column badge grid one full row before real
        // badges arrive.
        val dataBeans = ArrayList<DataBean>()
        for (i in 0 until 4) {
            dataBeans.add(DataBean())
        }

        mPetsBadgesAdapter = PetsBadgesAdapter(mContext!!, dataBeans, 60)
        ViewUtil.getInstance()
            .setRecyclerViewGridLayout(
                mContext!!, mViewBinding.rvHomePetV2Badges,
                mPetsBadgesAdapter,
                4,
                AppUtils.dpToPx(60),
                0,
                0,
                AppUtils.dpToPx(48)
            )

        // The "again" click opens the invite screen and a row click opens the member list. Both
        // need a loaded bean.
        mFamilyAdapter = HomePetFamilyAdapter(mContext!!, null).also {
            it.setOnAgainClickListener(object : BaseRecyclerAdapter.OnAgainClickListener {
                override fun onAgainListener() {
                    // A package limit blocks the invite only when a pet exists. If getPet returns
                    // null, the check is skipped and goActivityNeedDeviceId still decides from
                    // mPetAllInfoBean.
                    mHomeV2Activity.getPet()?.let { tPet ->
                        if (mPackagePermissionManageUtil.isPackageLimit(
                                mHomeV2Activity,
                                tPet.deviceId
                            )
                        ) {
                            return
                        }
                    }
                    goActivityNeedDeviceId(InviteFamilyActivity::class.java)
                }
            })
            it.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View?, pos: Int) {
                    goActivityNeedPet(FamilyMembersActivity::class.java)
                }
            })
        }
        ViewUtil.getInstance()
            .setRecyclerViewVerticalLinearLayout(
                mContext!!, mViewBinding.rvHomePetV2Family,
                mFamilyAdapter,
                0,
                0,
                QMUIDisplayHelper.dpToPx(16)
            )

        setOnClickListenerViews(
            mViewBinding.btnHomePetManageActivity,
            mViewBinding.btnHomePetFamilyManage,
            mViewBinding.btnHomePetMoreAbout,
            mViewBinding.btnHomePetBadgesViewAll
        )
        // This is the first load; later reloads come from the event-bus observers.
        getPetAllInfoData()
    }

    fun getPetAllInfoData() {
        // Events may arrive before initData has attached the activity
        if (!this::mHomeV2Activity.isInitialized) return
        // With no current pet no request is sent, so the page keeps whatever it last showed.
        val pet = mHomeV2Activity.getPet(false)
        pet?.let {
            mPetViewModel.getPetAllInfo(mHomeV2Activity, it.petId)
        }
    }

    override fun liveDataObserve() {
        XEventBus.observe(viewLifecycleOwner, "refreshPet") {
            getPetAllInfoData()
        }
        XEventBus.observe(viewLifecycleOwner, "setGoal") {
            getPetAllInfoData()
        }
        XEventBus.observe(viewLifecycleOwner, "refreshFamily") {
            getPetAllInfoData()
        }
        XEventBus.observe(viewLifecycleOwner, "deleteFamily") {
            getPetAllInfoData()
        }
        // onResult reads the Result itself and returns on null. A failed or empty result therefore
        // leaves mPetAllInfoBean and the views unchanged.
        mPetViewModel.mPetAllInfoLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val t = result.getOrNull() ?: return
                    mPetAllInfoBean = t
                    setInfoData(t)
                }
            })
        }
    }

    /**
     * A running animation is stopped before the asset changes. An empty name hides the view
     * instead of loading nothing.
     */
    private fun setLottieViewData(assetName: String) {
        mViewBinding.homePetTopLottieView.apply {
            //停止动画
            if (isAnimating) {
                cancelAnimation()
            }
            if (TextUtils.isEmpty(assetName)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setAnimation(assetName)
                playAnimation()
            }
        }
    }

    fun setInfoData(petAllInfoBean: PetAllInfoBean) {
        val pet = petAllInfoBean.petInfo
        pet?.apply {
            // Type 1 plays the dog animation and type 2 the cat one. Any other type hides the
            // header through the empty asset name.
            when (petType) {
                1 -> {
                    setLottieViewData("lottie/active_dog.json")
                }

                2 -> {
                    setLottieViewData("lottie/cat_and_ball.json")
                }

                else -> {
                    setLottieViewData("")
                }
            }
            mViewBinding.tvHomePetV2Type.setText(mPetViewModel.getTypeName(mContext!!, petType))
            mViewBinding.tvHomePetV2Breed.setText(breed)
            // The stored birthday is passed with its source pattern and the display pattern, so a
            // day-first string is shown.
            mViewBinding.tvHomePetV2Birthday
                .setText(
                    Utils.stringToDate(
                        birthdayDate,
                        "yyyy-MM-dd", "dd/MM/yyyy"
                    )
                )
            mViewBinding.tvHomePetV2Sex.setText(mPetViewModel.getSexName(mContext!!, gender))
            // Only gender 1 gets the male icon; every other value, including unknown ones, gets
            // the female icon.
            val sexIcon = if (gender == 1) R.drawable.icon_male_svg else R.drawable.icon_female_svg
            mViewBinding.tvHomePetV2Sex.setCompoundDrawablesWithIntrinsicBounds(
                sexIcon,
                0,
                0,
                0
            )
            // Labels are mapped by the view model, and setData is called with true each time the
            // list is refilled.
            val dataBeans = mPetViewModel.getLabelData(labels)
            mPetLabelsAdapter.setData(dataBeans, true)
            // Badges are derived from the pet's creation date rather than read from the response,
            // then they replace the four placeholders.
            val createdDays = mPetViewModel.getBadges(mContext!!, this.createDate, true)
            mPetsBadgesAdapter.setData(createdDays, true)
        }
        petAllInfoBean.activity?.apply {
            // The goal has a floor of 60. A goal of 45 becomes 60 and 90 stays 90. The floored
            // value is what gets saved and shown.
            val tGoal = if (goal > 60) goal else 60
            MMKVUtil.putInt("activityGoal", tGoal)
            mViewBinding.tvHomePetV2ActivityGoal
                .setText(getString(R.string.txt_activity_goal) + ": $tGoal" + getString(R.string.txt_min))
            // activeTime is divided by 60 before display. The goal label beside it uses the
            // minutes unit.
            mViewBinding.tvHomePetV2ActivityTime.setText((activeTime / 60).toString())
            // Calories are formatted to two decimal places.
            mViewBinding.tvHomePetV2ActivityCalories.setText(Utils.formatDecimal(calories, 2))
        }
        // The list is cleared first so that a response with null invites does not leave the
        // previous family shown. The manage button's visibility is left as it was in that case.
        mFamilyAdapter.setData(null)
        petAllInfoBean.invites?.apply {
            mFamilyAdapter.setData(this, true)
            // The manage button appears only when at least one invite exists.
            if (this.size > 0) {
                mViewBinding.btnHomePetFamilyManage.visibility = View.VISIBLE
            } else {
                mViewBinding.btnHomePetFamilyManage.visibility = View.GONE
            }
        }
    }

    /**
     * Sends only the device id. This is a silent no-op when no bean or petInfo is loaded.
     */
    private fun goActivityNeedDeviceId(cls: Class<*>) {
        mPetAllInfoBean?.let { t ->
            t.petInfo?.let { tPetInfo ->
                val intent = Intent(mContext, cls)
                intent.putExtra("deviceId", tPetInfo.deviceId)
                startActivity(intent)
            }
        }
    }

    /**
     * Sends the whole petInfo object as the "pet" extra. It is likewise a no-op before a
     * successful load.
     */
    private fun goActivityNeedPet(cls: Class<*>) {
        mPetAllInfoBean?.let { t ->
            t.petInfo?.let { tPetInfo ->
                val intent = Intent(mContext, cls)
                intent.putExtra("pet", tPetInfo)
                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        // The non-null assertion throws if a click arrives with a null view.
        val view = v!!
        if (view == mViewBinding.btnHomePetManageActivity) {
            goActivityNeedPet(DataBoardActivity::class.java)
        } else if (view == mViewBinding.btnHomePetFamilyManage) {
            goActivityNeedPet(FamilyMembersActivity::class.java)
        } else if (view == mViewBinding.btnHomePetMoreAbout) {
            // Opens the profile screen in edit mode with the same pet object that
            // goActivityNeedPet would send.
            mPetAllInfoBean?.let { t ->
                t.petInfo?.let { tPetInfo ->
                    val intent = Intent(mContext, PetProfileActivity::class.java)
                    intent.putExtra("isEdit", true)
                    intent.putExtra("pet", tPetInfo)
                    startActivity(intent)
                }
            }
        } else if (view == mViewBinding.btnHomePetBadgesViewAll) {
            goActivityNeedPet(BadgesListActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the header animation when the fragment is destroyed.
        mViewBinding.homePetTopLottieView.cancelAnimation()
    }

    companion object {
        /**
         * newInstance stores the context in mContext, which initData and setInfoData dereference
         * with the non-null assertion.
         */
        @JvmStatic
        fun newInstance(context: Context): HomePetFragment {
            val fragment = HomePetFragment()
            fragment.mContext = context
            return fragment
        }
    }
}

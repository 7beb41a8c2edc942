/*
 * Shows the signed-in user's name, avatar and device count, the user's pets in a horizontal list,
 * the local unread message count and a two-entry menu, and opens other screens from taps. initData
 * builds the lists and wires the clicks, then calls getData. getData asks UserProfileViewModel for
 * user info and MyPetsViewModel for the first page of pets, and the observers in liveDataObserve
 * write the results into the views. Pull-to-refresh reruns getData, the unread count is reread
 * from the local database on each onResume, and an "updateUserInfo" event on XEventBus reloads the
 * user info.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.FragmentProfileBinding
import com.welnetix.tracker.deprecated.adapter.HorizontalPetAdapter
import com.welnetix.tracker.deprecated.adapter.ProfileMenuAdapter
import com.welnetix.tracker.deprecated.ui.activity.profile.MyPetsActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.MyTrackerActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.NotificationsActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.UserInfoActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.RechargeDeviceActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.setting.SettingActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.MyPetsViewModel
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 旧版首页"我的"：用户信息、消息数、我的宠物、我的定位器和菜单
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {

    private val mUserViewModel: UserProfileViewModel by viewModels()
    private val mMyPetsViewModel: MyPetsViewModel by viewModels()
    /**
     * Backing list shared with mHorizontalPetAdapter. The pet-list observer clears and refills it,
     * so it is created in initData, ahead of the getData call.
     */
    private lateinit var mPetList: MutableList<PetBean>
    private lateinit var mHorizontalPetAdapter: HorizontalPetAdapter

    override fun initData() {
        // Shows the cached name first, so the header is not empty while the user-info request is
        // pending.
        mViewBinding.mineUserName.text = MMKVUtil.getString("username")
        mPetList = ArrayList()
        mHorizontalPetAdapter = HorizontalPetAdapter(mContext!!, mPetList)
        ViewUtil.getInstance().setRecyclerViewHorizontalLinearLayout(
            mContext!!, mViewBinding.horizontalPetRecyclerView, mHorizontalPetAdapter
        )

        // 菜单：0充值 1设置
        val menuList = mutableListOf<MenuTxtBean>()
        ViewUtil.getInstance().addMenuBean(menuList, getString(R.string.txt_card_recharge))
        ViewUtil.getInstance().addMenuBean(menuList, getString(R.string.txt_setting_title))
        val menuAdapter = ProfileMenuAdapter(mContext!!, menuList)
        menuAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, pos: Int) {
                when (pos) {
                    0 -> goActivity(RechargeDeviceActivity::class.java)
                    1 -> goActivity(SettingActivity::class.java)
                }
            }
        })
        ViewUtil.getInstance().setRecyclerViewHorizontalLinearLayout(
            mContext!!, mViewBinding.profileMenuRecyclerView, menuAdapter
        )

        // Only onRefresh does anything here. The refresh indicator is stopped in the pet-list
        // observer, not the user-info one.
        mViewBinding.profilePullRefresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onRefresh() {
                getData()
            }
        })

        setOnClickListenerViews(
            mViewBinding.mineHeadImage.root,
            mViewBinding.mineUserName,
            mViewBinding.notificationsImageView,
            mViewBinding.notificationsCountText,
            mViewBinding.profileGoMyPet,
            mViewBinding.profileGoMyTracker
        )
        getData()
    }

    override fun liveDataObserve() {
        mUserViewModel.mUserInfoLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Name, avatar (falling back to pic_avatar_df) and device count all come from
                    // the same response.
                    result.getOrNull()?.let {
                        mViewBinding.mineUserName.text = it.userName
                        ViewUtil.getInstance().imageLoadUrl(
                            mViewBinding.mineHeadImage.appHeadImage, it.imgurl, R.drawable.pic_avatar_df
                        )
                        mViewBinding.trackerManageNum.text = it.deviceCount.toString()
                    }
                }
            })
        }
        mMyPetsViewModel.mMyPetsListLiveData.observe(viewLifecycleOwner) { result ->
            mViewBinding.profilePullRefresh.finishRefresh()
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Replaces rather than appends: with 3 pets shown and a response of 2, the
                    // list ends with 2 and petsManageNum shows "2".
                    mPetList.clear()
                    result.getOrNull()?.let { mPetList.addAll(it) }
                    mHorizontalPetAdapter.setData(mPetList, true)
                    mViewBinding.petsManageNum.text = mPetList.size.toString()
                }
            }, isShowNoDataTip = false)
        }
        XEventBus.observe(viewLifecycleOwner, "updateUserInfo") {
            // The host activity must be a BaseActivity, or this cast throws.
            mUserViewModel.getUserInfo(activity as BaseActivity<*>)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the unread count each time the fragment resumes.
        showMessageCount()
    }

    private fun getData() {
        mUserViewModel.getUserInfo(activity as BaseActivity<*>)
        // Pets are requested as page 1 for the userId stored in MMKV.
        mMyPetsViewModel.getPetList(this, MMKVUtil.getString("userId"), 1)
    }

    /**
     * 本地未读消息数
     */
    private fun showMessageCount() {
        lifecycleScope.launch {
            val count = withContext(Dispatchers.IO) {
                // The query runs on the IO dispatcher. A null result counts as 0, and 5 stored
                // messages with 2 not read give "2".
                MyDatabase.messageDao().findAll(MyDatabase.MessageTableName)?.count { !it.isRead } ?: 0
            }
            mViewBinding.notificationsCountText.text = count.toString()
        }
    }

    private fun goActivity(clazz: Class<*>) {
        startActivity(requireActivity(), Intent(mContext, clazz))
    }

    override fun onClick(v: View?) {
        // Several views lead to one screen: the avatar and the name open user info, and the bell
        // and its count open notifications.
        when (v!!) {
            mViewBinding.mineHeadImage.root, mViewBinding.mineUserName -> goActivity(UserInfoActivity::class.java)
            mViewBinding.notificationsImageView, mViewBinding.notificationsCountText -> goActivity(NotificationsActivity::class.java)
            mViewBinding.profileGoMyPet -> goActivity(MyPetsActivity::class.java)
            mViewBinding.profileGoMyTracker -> goActivity(MyTrackerActivity::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = ProfileFragment().apply {
            // mContext is set before the fragment is attached. initData dereferences it with !!,
            // so create the fragment through newInstance.
            this.mContext = context
        }
    }
}

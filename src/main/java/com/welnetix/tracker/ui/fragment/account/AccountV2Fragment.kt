/*
 * Account tab of HomeV2Activity. It shows the user's name and avatar, the unread message count,
 * entries for trackers and subscription, and a grouped menu. The cached name and avatar from MMKV
 * are shown at once, then getUserInfo refreshes them and writes the new values back to MMKV. Each
 * onResume fetches messages from the server; the observer stores them locally on the IO dispatcher
 * and then counts unread rows in the local database, or shows the local count if the request
 * fails. XEventBus events reload the user ("updateUserInfo") or recount the messages
 * ("refreshMessage").
 */
package com.welnetix.tracker.ui.fragment.account

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HomeAccountMenuAdapter
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.FragmentAccountV2Binding
import com.welnetix.tracker.deprecated.ui.activity.vm.NotificationsViewModel
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.NotificationV2Activity
import com.welnetix.tracker.ui.activity.account.UserProfileActivity
import com.welnetix.tracker.ui.activity.device.MyTrackerV2Activity
import com.welnetix.tracker.ui.activity.subscribe.MySubscriptionActivity
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页"账号"页：用户信息、未读消息、我的定位器、订阅和设置菜单
 */
class AccountV2Fragment : BaseFragment<FragmentAccountV2Binding>(FragmentAccountV2Binding::inflate) {
    /**
     * Host activity, set in initData. The fragment must be hosted by HomeV2Activity, or that cast
     * throws. It is used for requests and to start screens.
     */
    private lateinit var mHomeV2Activity: HomeV2Activity

    private val mUserViewModel: UserProfileViewModel by viewModels()

    private val mNotificationsViewModel: NotificationsViewModel by viewModels()

    override fun initData() {
        mHomeV2Activity = activity as HomeV2Activity
        // Hides the small pet button of the shared top-user layout on this tab.
        mViewBinding.llHomeAccountTopUser.ivTopPetBtnSmall.visibility = View.GONE
        showUserInfo(MMKVUtil.getString("username"), MMKVUtil.getString("imgurl"))

        // 菜单位置与HomeAccountMenuAdapter的点击位置一一对应，标题行为0、3、8
        val menuList = mutableListOf<MenuTxtBean>().apply {
            ViewUtil.getInstance().addMenuBean(this, getString(R.string.txt_help))
            addMenuItem(this, R.string.txt_tracker_guide, R.drawable.icon_account_guide_svg)
            addMenuItem(this, R.string.txt_feedback_title, R.drawable.icon_account_feedback_svg)
            ViewUtil.getInstance().addMenuBean(this, getString(R.string.txt_setting_title))
            addMenuItem(this, R.string.txt_setting_notification, R.drawable.icon_account_notification_svg)
            // The units row shows the current measurement unit as its value text.
            addMenuItem(this, R.string.txt_set_measurement_units, R.drawable.icon_account_unit_svg, Util.getMeasureSpUnit(mContext!!))
            addMenuItem(this, R.string.txt_permissions, R.drawable.icon_account_permission_svg)
            addMenuItem(this, R.string.txt_advanced_set, R.drawable.icon_account_advanced_svg)
            ViewUtil.getInstance().addMenuBean(this, getString(R.string.txt_other))
            addMenuItem(this, R.string.txt_setting_about, R.drawable.icon_account_about_svg)
            addMenuItem(this, R.string.txt_log_out, R.drawable.icon_account_log_out_svg)
        }
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!, mViewBinding.rvHomeAccountMenu, HomeAccountMenuAdapter(menuList)
        )
        // 列表在滚动布局内，不单独滚动
        mViewBinding.rvHomeAccountMenu.isNestedScrollingEnabled = false

        setOnClickListenerViews(
            mViewBinding.llHomeAccountTopUser.root,
            mViewBinding.homeAccountMessageCountText,
            mViewBinding.llHomeAccountMyTracker,
            mViewBinding.llHomeAccountSubscription
        )
        // Initial request. Later reloads in this fragment come only from the updateUserInfo event.
        mUserViewModel.getUserInfo(mHomeV2Activity)
    }

    /**
     * Builds an icon row with itemType 2. Section titles are added through addMenuBean directly,
     * with no icon and no itemType passed.
     */
    private fun addMenuItem(list: MutableList<MenuTxtBean>, nameRes: Int, imageRes: Int, value: String = "") {
        ViewUtil.getInstance().addMenuBean(list, getString(nameRes), value, imageRes, itemType = 2)
    }

    override fun liveDataObserve() {
        mUserViewModel.mUserInfoLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        // 缓存用户信息，修改姓名、邮箱时会一并提交头像和国家码
                        MMKVUtil.putString("username", it.userName)
                        MMKVUtil.putString("email", it.email)
                        MMKVUtil.putString("imgurl", it.imgurl)
                        MMKVUtil.putString("countryCode", it.countryCode)
                        showUserInfo(it.userName, it.imgurl)
                    }
                }
            })
        }

        // 服务器消息存入本地后再统计未读数，请求失败时显示本地已有的
        mNotificationsViewModel.mNotificationsLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        // Launched so that showMessageCount runs only after dealMessage has
                        // finished on IO. Counting earlier would miss the messages just received.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) { Util.dealMessage(it) }
                            showMessageCount()
                        }
                    }
                }

                // Errors show no tip (isRequestErrorTip = false) and still show the count already
                // stored locally.
                override fun onRequestError(exceptionCode: String?) {
                    showMessageCount()
                }
            }, isShowNoDataTip = false, isRequestErrorTip = false)
        }

        XEventBus.observe(viewLifecycleOwner, "updateUserInfo") {
            mUserViewModel.getUserInfo(mHomeV2Activity)
        }

        XEventBus.observe(viewLifecycleOwner, "refreshMessage") {
            showMessageCount()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches messages again each time the tab resumes, so the badge is refreshed.
        mNotificationsViewModel.getMessageList(mHomeV2Activity)
    }

    private fun showUserInfo(name: String, imgurl: String) {
        mViewBinding.llHomeAccountTopUser.homeDataPetNameSmall.text = name
        ViewUtil.getInstance().imageLoadUrl(
            mViewBinding.llHomeAccountTopUser.homeDataPetHeadSmall.appHeadImage, imgurl, R.drawable.pic_avatar_df
        )
    }

    /**
     * 本地未读消息数
     */
    private fun showMessageCount() {
        lifecycleScope.launch {
            val count = withContext(Dispatchers.IO) {
                // A null result from findAll counts as 0. For example, 4 stored messages with 1
                // unread show "1".
                MyDatabase.messageDao().findAll(MyDatabase.MessageTableName)?.count { !it.isRead } ?: 0
            }
            mViewBinding.homeAccountMessageCountText.text = count.toString()
        }
    }

    override fun onClick(v: View?) {
        // Views without a destination fall to else and return without starting anything.
        val clazz = when (v!!) {
            mViewBinding.llHomeAccountTopUser.root -> UserProfileActivity::class.java
            mViewBinding.homeAccountMessageCountText -> NotificationV2Activity::class.java
            mViewBinding.llHomeAccountMyTracker -> MyTrackerV2Activity::class.java
            mViewBinding.llHomeAccountSubscription -> MySubscriptionActivity::class.java
            else -> return
        }
        // The screen is started through the host activity.
        mHomeV2Activity.startActivity(Intent(mContext, clazz))
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): AccountV2Fragment {
            val fragment = AccountV2Fragment()
            // mContext must be set before initData, which dereferences it with !!.
            fragment.mContext = context
            return fragment
        }
    }
}

/*
 * Builds a profile menu from values kept in MMKV storage and shows it in a vertical RecyclerView.
 * Taps on rows go to the hosting UserInfoActivity for editing, or open LoginRegisterCNActivity.
 * initData fills mMenuList, and updateUser later reads rows back from it by position, so initData
 * has to run first.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.content.Intent
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.databinding.FragmentUserInfoBinding
import com.welnetix.tracker.deprecated.adapter.UserInfoMenuAdapter
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.UserInfoActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel

class UserInfoCNFragment : BaseFragment<FragmentUserInfoBinding>(FragmentUserInfoBinding::inflate) {
    private lateinit var mUserInfoActivity: UserInfoActivity
    private lateinit var mUserInfoMenuAdapter: UserInfoMenuAdapter
    /**
     * Row order is fixed as name, gender, birthday, location, an optional phone row, then the last
     * two rows; the click handler and updateUser index into it by that order.
     */
    private lateinit var mMenuList: MutableList<MenuTxtBean>
    override fun initData() {
        super.initData()
        mMenuList = ArrayList()
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_name), MMKVUtil.getString("username"), 0))
        // Gender is stored as an int and shown as its decimal string.
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_gender), MMKVUtil.getInt("gender").toString(), 2))
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_birthday), MMKVUtil.getString("birthdayDate"), 5))
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_location), MMKVUtil.getString("location"), 0))
        val phone = MMKVUtil.getString("phone")
        // Only an 11-digit phone number is shown, masked in the middle
        if (phone.length == 11) {
            // Keeps the first 3 and last 4 characters and stars the rest, so "12345678901" becomes
            // "123****8901".
            val phoneStr = phone.substring(
                0,
                3
            ) + "*".repeat(phone.length - 7) + phone.substring(
                phone.length - 4,
                phone.length
            )
            mMenuList.add(MenuTxtBean(getString(R.string.acccount_phone), phoneStr, 0))
        }
        mMenuList.add(MenuTxtBean(getString(R.string.txt_wechat), MMKVUtil.getString("email"), 0))
        mMenuList.add(MenuTxtBean(getString(R.string.txt_change_pwd), "", 0))
        // The cast throws if the fragment is hosted by any other activity.
        mUserInfoActivity = activity as UserInfoActivity
        mUserInfoMenuAdapter = UserInfoMenuAdapter(mMenuList)
        mUserInfoMenuAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                3, 0 -> mUserInfoActivity.showEditDialog(
                    mMenuList,
                    position,
                    mUserInfoMenuAdapter
                )
                2 -> mUserInfoActivity.showDate(
                    mMenuList,
                    mUserInfoMenuAdapter
                )
                mMenuList.size - 1 ->{
                    val intent= Intent(mContext, LoginRegisterCNActivity::class.java)
                        intent.putExtra("index",6)
                        intent.putExtra("type",1)
                    startActivity(intent)
                }
            }

        }
        // mContext!! throws unless the fragment was created through newInstance.
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.userInfoFragmentMenuRv,
            mUserInfoMenuAdapter,
            bottom = 40
        )

    }

    /**
     * Reads rows by the positions that initData assigned, so it is only valid after initData has
     * run.
     */
    fun updateUser(userInfoViewModel: UserProfileViewModel) {

        val gender = mMenuList[1].menuValue
        val birthdayDate =
            mMenuList[2].menuValue
        val userId = MMKVUtil.getString("userId")
        val userName =
            mMenuList[0].menuValue
        val mobileNo = MMKVUtil.getString("phone")
        val location =  mMenuList[3].menuValue
    }

    companion object {

        /**
         * Sets mContext, which initData dereferences when it sets up the RecyclerView.
         */
        @JvmStatic
        fun newInstance(context: Context) =
            UserInfoCNFragment().apply {
                mContext = context
            }
    }
}

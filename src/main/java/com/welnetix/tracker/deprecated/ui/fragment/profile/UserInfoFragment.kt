/*
 * Builds a list of the user's profile fields, read from MMKV storage, and shows it in the
 * fragment's RecyclerView through a UserInfoMenuAdapter. Taps on rows go to the hosting
 * UserInfoActivity, which gets the same mMenuList and the adapter, so its dialogs and date picker
 * work on this shared list. updateUser reads the values back by fixed index, so the row order
 * built in initData must match it.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.databinding.FragmentUserInfoBinding
import com.welnetix.tracker.deprecated.adapter.UserInfoMenuAdapter
import com.welnetix.tracker.deprecated.ui.activity.profile.UserInfoActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel

class UserInfoFragment :
    BaseFragment<FragmentUserInfoBinding>(FragmentUserInfoBinding::inflate) {

    /**
     * Row order is fixed: 0 name, 1 gender, 2 birthday, 3 location, 4 email, 5 phone. Both the
     * click handler and updateUser depend on these indices.
     */
    private lateinit var mMenuList: MutableList<MenuTxtBean>
    private lateinit var mUserInfoActivity: UserInfoActivity
    private lateinit var mUserInfoMenuAdapter: UserInfoMenuAdapter

    override fun initData() {
        super.initData()

        // Initialize the menu list with user data
        mMenuList = ArrayList()

        // Add account name
        val accountName = getString(R.string.acccount_name)
        val username = MMKVUtil.getString("username")
        mMenuList.add(MenuTxtBean(accountName, username, 0))

        // Add gender
        val accountGender = getString(R.string.acccount_gender)
        // Gender is stored as an Int and shown as its decimal text, so a stored 1 becomes "1".
        val gender = MMKVUtil.getInt("gender").toString()
        mMenuList.add(MenuTxtBean(accountGender, gender, 2))

        // Add birthday
        val accountBirthday = getString(R.string.acccount_birthday)
        val birthday = MMKVUtil.getString("birthdayDate")
        mMenuList.add(MenuTxtBean(accountBirthday, birthday, 5))

        // Add location
        val accountLocation = getString(R.string.acccount_location)
        val location = MMKVUtil.getString("location")
        mMenuList.add(MenuTxtBean(accountLocation, location, 0))

        // Add email
        val accountEmail = getString(R.string.acccount_email)
        val email = MMKVUtil.getString("email")
        mMenuList.add(MenuTxtBean(accountEmail, email, 0))

        // Add phone
        val accountPhone = getString(R.string.acccount_phone)
        val phone = MMKVUtil.getString("phone")
        mMenuList.add(MenuTxtBean(accountPhone, phone, 0))

        // The host must be a UserInfoActivity, or this cast throws ClassCastException.
        mUserInfoActivity = activity as UserInfoActivity

        mUserInfoMenuAdapter = UserInfoMenuAdapter(mMenuList)
        // Rows 0, 3 and 5 (name, location, phone) open the edit dialog, and row 2 (birthday) opens
        // the date picker. Rows 1 and 4 have no branch, so tapping gender or email does nothing.
        mUserInfoMenuAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0, 5 -> {
                    mUserInfoActivity.showEditDialog(mMenuList, position, mUserInfoMenuAdapter)
                }

                2 -> {
                    mUserInfoActivity.showDate(mMenuList, mUserInfoMenuAdapter)
                }

                3 -> {
                    mUserInfoActivity.showEditDialog(mMenuList, position, mUserInfoMenuAdapter)
                }
            }
        }

        // newInstance sets mContext; if the fragment is created any other way, the !! throws here.
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.userInfoFragmentMenuRv,
            mUserInfoMenuAdapter,
            bottom = 40
        )
    }

    /**
     * Call only after initData, because mMenuList is lateinit. The values include any edits the
     * activity made to the shared list.
     */
    fun updateUser(userInfoViewModel: UserProfileViewModel) {
        // Read the current profile values from the menu
        val uGender = mMenuList[1].menuValue
        val uPhone = mMenuList[5].menuValue
        val uEmail = mMenuList[4].menuValue
        // The user id has no menu row, so it is read straight from storage.
        val uId = MMKVUtil.getString("userId")
        val uLocation = mMenuList[3].menuValue
        val uBirthday = mMenuList[2].menuValue
        val uUsername = mMenuList[0].menuValue
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): UserInfoFragment {
            return UserInfoFragment().apply {
                mContext = context
            }
        }
    }
}

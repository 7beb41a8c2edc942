/*
 * Lets the user change their display name, pre-filled from the name stored under "username".
 * initData fills the field, wires the error-tip hiding and registers the save button. A tap
 * reaches onClick, then userProfileSave, which checks that the name is not empty and asks
 * UserProfileViewModel to update the profile. liveDataObserve handles the reply: it stores the new
 * name, posts an "updateUserInfo" event so other screens refresh, and shows a success toast.
 */
package com.welnetix.tracker.ui.activity.account

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityChangeNameBinding
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class ChangeNameActivity :
    BaseActivity<ActivityChangeNameBinding>(ActivityChangeNameBinding::inflate) {

    // 更新用户资料
    private val mUserViewModel: UserProfileViewModel by viewModels()

    override fun getTopBar(): QMUITopBar? = mViewBinding.ilChangeNameTopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_change_name)

        val userName = MMKVUtil.getString("username")
        mViewBinding.apply {
            ilChangeNameNameLayout.etInputContent.setText(userName)
            ilChangeNameNameLayout.tvInputNameTitle.text = getString(R.string.register_txt_name)

            // 点击输入框时隐藏错误提示
            ViewUtil.getInstance().setInputViewErrorHideClick(
                mContext,
                ilChangeNameNameLayout.rlEtInputLayout,
                tvChangeNameNameErrorTip,
                ilChangeNameNameLayout.etInputContent
            )

            // Registers the save button so its taps reach onClick.
            setOnClickListenerViews(btnChangeNameSave)
        }
    }

    override fun liveDataObserve() {
        // 更新用户资料
        mUserViewModel.mUpdateUserInfoLiveData.observe(this) {
            // dealRequestResult takes the raw result, and the callback's onResult holds the
            // success work.
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The name is read from the field again when the reply arrives, so any edit
                    // made while the request was running is the one stored.
                    val name = mViewBinding.ilChangeNameNameLayout.etInputContent.text.toString()
                    // Stored so that opening this screen again pre-fills the new name.
                    MMKVUtil.putString("username", name)

                    // 通知刷新用户信息
                    XEventBus.post("updateUserInfo")

                    showToast(R.string.txt_change_successful, true)
                }
            })
        }
    }

    /**
     * 更新用户资料
     */
    private fun userProfileSave() {
        mViewBinding.apply {
            // 1.获取用户资料的修改信息
            val name = ilChangeNameNameLayout.etInputContent.text.toString()

            // Email, image and country code can't be edited here, so their stored values are sent
            // with the new name to fill the whole profile update.
            val userImg = MMKVUtil.getString("imgurl")
            val areaCode = MMKVUtil.getString("countryCode")
            val userEmail = MMKVUtil.getString("email")

            // 2.先判断‘名字’的输入合法性
            if (TextUtils.isEmpty(name)) {
                // An empty name only shows the error tip and returns early, so no request is sent;
                // tapping the field hides the tip again.
                ViewUtil.getInstance().setInputViewErrorShow(
                    mContext,
                    ilChangeNameNameLayout.rlEtInputLayout,
                    tvChangeNameNameErrorTip
                )
                return
            }
            // 3.更新用户资料_接口请求
            mUserViewModel.updateUserInfo(this@ChangeNameActivity, userEmail, userImg, areaCode, name)
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.apply {
            // Only the save button is matched; any other view passes through the when without any
            // action.
            when(v!!) {
                // 保存
                btnChangeNameSave -> {
                    userProfileSave()
                }
            }
        }
    }

}

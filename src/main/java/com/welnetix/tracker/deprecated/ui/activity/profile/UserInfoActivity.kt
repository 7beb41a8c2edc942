/*
 * Shows and saves the user's profile, hosting one of two form fragments and handling head-image
 * replacement. initData reads the cached image URL and phone from MMKV, picks the regional
 * fragment and wires up the head image and crop helper. liveDataObserve reacts to server results
 * and cropped photos. Tapping the head image opens a photo picker with request code 1;
 * onActivityResult passes its result to the crop-and-compress view model, which sets mTempHeadPath
 * and previews the image. Tapping done either saves the form at once or, when a new image is
 * pending, uploads it first and saves from the upload observer.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityUserInfoBinding
import com.welnetix.tracker.deprecated.adapter.UserInfoMenuAdapter
import com.welnetix.tracker.deprecated.ui.fragment.profile.UserInfoCNFragment
import com.welnetix.tracker.deprecated.ui.fragment.profile.UserInfoFragment
import com.welnetix.tracker.dialog.DialogUtils
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.TakePhotoAndCompressViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qmuiteam.qmui.widget.QMUITopBar

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate) {

    /**
     * Exactly one of these two is set in initData, chosen by AppUtils.isChina(); the other stays
     * null, so every use goes through a safe call.
     */
    var mUserInfoFragment: UserInfoFragment? = null
    var mUserInfoCNFragment: UserInfoCNFragment? = null

    val mUserInfoViewModel: UserProfileViewModel by viewModels()
    private val mTakePhotoAndCompressViewModel: TakePhotoAndCompressViewModel by viewModels()
    /**
     * Starts as the cached "imgurl" value and is replaced by the URL returned from a successful
     * upload.
     */
    var mUploadImageUrl = ""
    /**
     * Local path of the cropped image waiting to be uploaded; empty means no new head image was
     * chosen.
     */
    private var mTempHeadPath = ""
    var mOldPhone = ""


    override fun getTopBar(): QMUITopBar = mViewBinding.userInfoBar.titleTopBar

    override fun initData() {
        super.initData()
        setTranslucentTopBar()
        setLeftBackImage(R.drawable.ico_cancel)
        mRightImageButton = addRightImageButton(R.drawable.ico_done)

        mUploadImageUrl = MMKVUtil.getString("imgurl")
        ViewUtil.getInstance()
            .imageLoadUrl(mViewBinding.userInfoUploadImage.appHeadImage, mUploadImageUrl)

        if (AppUtils.isChina()) {
            mUserInfoCNFragment = UserInfoCNFragment.newInstance(mContext)
        } else {
            mUserInfoFragment = UserInfoFragment.newInstance(mContext)
        }
        //把页面加载到当前的布局中
        supportFragmentManager.beginTransaction().apply {
            // Only one fragment was created above, so the elvis picks whichever exists and the !!
            // is never reached with both null.
            add(R.id.user_info_menu_frame, mUserInfoFragment ?: mUserInfoCNFragment!!)
            commit()
        }
        mOldPhone = MMKVUtil.getString("phone")
        setOnClickListenerViews(mViewBinding.userInfoUploadImage.appHeadImage)
        mTakePhotoAndCompressViewModel.registerCropImageActivityResult(this)
    }

    override fun liveDataObserve() {
        // Another screen posting "changePassword" closes this one too.
        XEventBus.observe(this, "changePassword") {
            finish()
        }

        mUserInfoViewModel.mUpdateUserInfoLiveData.observe(this, Observer { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Observers of "updateUserInfo" elsewhere learn that the profile changed.
                    XEventBus.post("updateUserInfo")
                    showToast(R.string.txt_change_successful, true)
                }
            })
        })

        mUserInfoViewModel.mUploadImageLiveData.observe(this, Observer { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_upload_successful)
                    // Stored before the fragments' updateUser calls, so the save that follows an
                    // image upload runs after the new URL is in place.
                    mUploadImageUrl = result.getOrNull()!!
                    mUserInfoFragment?.updateUser(mUserInfoViewModel)
                    mUserInfoCNFragment?.updateUser(mUserInfoViewModel)
                }
            })
        })
        mTakePhotoAndCompressViewModel.mPhotoPathLiveData.observe(this, Observer { path ->
            if (path.size > 0) {
                mTempHeadPath = path[0].path
                mViewBinding.userInfoUploadImage.appHeadImage.load(path[0])
            }
        })

    }

    /**
     * edit text dialog
     */
    fun showEditDialog(
        menuList: MutableList<MenuTxtBean>,
        position: Int,
        adapter: UserInfoMenuAdapter
    ) {
        DialogUtils.showEditTextDialog(
            mContext!!,
            menuList[position].menuName,
            menuList[position].menuName,
            menuList[position].menuValue,
            object : GetResultCallback {
                override fun onResult(any: Any) {
                    val text = any.toString()
                    // Empty input is rejected with a toast and leaves the old value unchanged.
                    if (TextUtils.isEmpty(text)) {
                        showToast(R.string.txt_not_null)
                    } else {
                        menuList[position].menuValue = text
                        adapter.notifyDataSetChanged()
                    }
                }
            },
            if (position == 5) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        )
    }

    /**
     * choice date
     */
    fun showDate(menuList: MutableList<MenuTxtBean>, adapter: UserInfoMenuAdapter) = ViewUtil.getInstance()
        .showBottomSheetDate(mContext!!, menuList[2].menuValue.split("-"),
            object : GetResultCallback {
                // The picker is given row 2's value split on "-", so "1990-05-12" is passed as
                // ["1990", "05", "12"]; only a String result is written back to row 2.
                override fun onResult(any: Any) {
                    if (any is String) {
                        menuList[2].menuValue = any.toString()
                        adapter.notifyDataSetChanged()
                    }
                }
            })

    /**
     * deal photo
     */
    private fun dealPhoto(data: Intent?) {
        data?.apply {
            // The picked photos are read under the picker's result key; the list may be null if
            // that key is absent.
            val paths = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            mTakePhotoAndCompressViewModel.goCropAndCompressImage(paths)
        }
    }

    /**
     * deal photo result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the goSelectPhoto call in onClick, and cancelled results or other
        // request codes are ignored.
        if (RESULT_OK == resultCode && requestCode == 1) {
            dealPhoto(data)
        }
    }

    /**
     * save user info, or pick a new head image
     */
    override fun onClick(v: View?) {
        // v!! throws if a null view is passed.
        if (v!! == mRightImageButton) {
            // With no pending image the fragments save right away; otherwise the upload runs first
            // and its observer triggers the save.
            if (TextUtils.isEmpty(mTempHeadPath)) {
                mUserInfoFragment?.updateUser(mUserInfoViewModel)
                mUserInfoCNFragment?.updateUser(mUserInfoViewModel)
            } else {
                mUserInfoViewModel.uploadImage(this, mTempHeadPath)
            }
        } else if (v == mViewBinding.userInfoUploadImage.appHeadImage) {
            // Request code 1 is the one onActivityResult checks for.
            ViewUtil.getInstance().goSelectPhoto(this, 1)
        }
    }

}

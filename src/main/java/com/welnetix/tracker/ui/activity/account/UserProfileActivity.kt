/*
 * Runs the screen where the signed-in user edits their name, country, email and avatar. initData
 * sets up the three rows and shows the cached avatar, then requests country codes. The
 * country-code observer in turn requests user info, so the fields fill in that order. A new avatar
 * takes this path: head tap, photo picker (request code 1), onActivityResult, dealPhoto, crop and
 * compress, mPhotoPathLiveData, uploadImage, and finally mUploadImageLiveData, which saves the
 * profile. mUploadImageUrl and mTempHeadPath carry the avatar state between these steps.
 */
package com.welnetix.tracker.ui.activity.account

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityUserProfileBinding
import com.welnetix.tracker.ui.common.CountryCommon
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.TakePhotoAndCompressViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qmuiteam.qmui.widget.QMUITopBar

class UserProfileActivity : BaseActivity<ActivityUserProfileBinding>(
    ActivityUserProfileBinding::inflate
) {
    private val mUserViewModel by viewModels<UserProfileViewModel>()
    private val mTakePhotoAndCompressViewModel by viewModels<TakePhotoAndCompressViewModel>()
    /**
     * Assigned in initData and read by the observers and userProfileSave, so it must be set before
     * any of them run.
     */
    lateinit var mCountryCommon: CountryCommon

    /**
     * Avatar URL sent with every update. It starts from the cached "imgurl" value and is replaced
     * by the server's user info and by each successful upload.
     */
    internal var mUploadImageUrl = ""
    /**
     * Local path of the last cropped avatar. Once set, it stays set for the life of the activity,
     * so every later Save press uploads that file again before saving.
     */
    private var mTempHeadPath = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilUserProfileTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.txt_pet_profile)
        mViewBinding.root.setBackgroundResource(R.color.white)

        // The name, country and email rows get the same title, border and trailing arrow. Each row
        // is then registered as a tap target that opens a dialog or another screen.
        mViewBinding.ilUserProfileNameLayout.tvInputNameTitle.text = getString(R.string.register_txt_name)
        mViewBinding.ilUserProfileNameLayout.rlEtInputLayout.setBackgroundResource(R.drawable.shape12_gray_border_white_bg)
        ViewUtil.getInstance().setEditTextDropSelectState(mViewBinding.ilUserProfileNameLayout.etInputContent)
        mViewBinding.ilUserProfileNameLayout.ivInputRepresentImage.visibility = View.VISIBLE
        mViewBinding.ilUserProfileNameLayout.ivInputRepresentImage.setImageResource(R.drawable.ico_list_next)

        mViewBinding.ilUserProfileCountry.tvInputNameTitle.text = getString(R.string.txt_country)
        mViewBinding.ilUserProfileCountry.rlEtInputLayout.setBackgroundResource(R.drawable.shape12_gray_border_white_bg)
        ViewUtil.getInstance().setEditTextDropSelectState(mViewBinding.ilUserProfileCountry.etInputContent)
        mViewBinding.ilUserProfileCountry.ivInputRepresentImage.visibility = View.VISIBLE
        mViewBinding.ilUserProfileCountry.ivInputRepresentImage.setImageResource(R.drawable.ico_list_next)

        mViewBinding.ilUserProfileEmailLayout.tvInputNameTitle.text = getString(R.string.txt_email_address)
        mViewBinding.ilUserProfileEmailLayout.rlEtInputLayout.setBackgroundResource(R.drawable.shape12_gray_border_white_bg)
        ViewUtil.getInstance().setEditTextDropSelectState(mViewBinding.ilUserProfileEmailLayout.etInputContent)
        mViewBinding.ilUserProfileEmailLayout.ivInputRepresentImage.visibility = View.VISIBLE
        mViewBinding.ilUserProfileEmailLayout.ivInputRepresentImage.setImageResource(R.drawable.ico_list_next)

        // Choosing a country writes its name into the field and saves at once, so a country change
        // needs no Save press. userProfileSave then reads the code from
        // mCountryCommon.countryCode, not the displayed name.
        mCountryCommon = CountryCommon(mContext, object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, pos: Int) {
                mViewBinding.ilUserProfileCountry.etInputContent.setText(mCountryCommon.country)
                userProfileSave()
            }
        })
        // All these views route to onClick. Each row reacts both to its box and to its arrow icon.
        setOnClickListenerViews(
            mViewBinding.btnUserProfileSave,
            mViewBinding.ilUserProfileHeadLayout.ilPetProfileHead.appHeadImage,
            mViewBinding.ilUserProfileNameLayout.rlEtInputLayout,
            mViewBinding.ilUserProfileNameLayout.ivInputRepresentImage,
            mViewBinding.ilUserProfileCountry.rlEtInputLayout,
            mViewBinding.ilUserProfileCountry.ivInputRepresentImage,
            mViewBinding.ilUserProfileEmailLayout.rlEtInputLayout,
            mViewBinding.ilUserProfileEmailLayout.ivInputRepresentImage
        )

        // The cached avatar is shown right away with the default picture as placeholder, until
        // user info supplies the server's URL.
        mUploadImageUrl = MMKVUtil.getString("imgurl")
        ViewUtil.getInstance().imageLoadUrl(mViewBinding.ilUserProfileHeadLayout.ilPetProfileHead.appHeadImage, mUploadImageUrl, R.drawable.pic_avatar_df)

        mTakePhotoAndCompressViewModel.registerCropImageActivityResult(this)
        // Starts the request chain. User info is fetched only after the country codes answer.
        mUserViewModel.getCountryCodes(this)
    }

    /**
     * Reloads name and email from MMKV on every resume, so values cached while another screen was
     * on top show on return. This overwrites whatever the user-info response put in these fields.
     */
    override fun onResume() {
        super.onResume()
        val userName  = MMKVUtil.getString("username")
        val email = MMKVUtil.getString("email")
        mViewBinding.ilUserProfileNameLayout.etInputContent.setText(userName)
        mViewBinding.ilUserProfileEmailLayout.etInputContent.setText(email)
    }

    override fun liveDataObserve() {
        // getUserInfo is called on every emission, whether the result succeeded or failed, because
        // it runs before dealRequestResult.
        mUserViewModel.mCountryCodeLiveData.observe(this) { result ->
            mUserViewModel.getUserInfo(this)
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        // The code table must be loaded before codeToCountry can turn the cached
                        // "countryCode" into a display name.
                        mCountryCommon.setCountryCodeData(it)
                        val countryCode = MMKVUtil.getString("countryCode")
                        val country = mCountryCommon.codeToCountry(countryCode)
                        mViewBinding.ilUserProfileCountry.etInputContent.setText(country)
                    }
                }
            })
        }

        mUserViewModel.mUserInfoLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        mViewBinding.ilUserProfileNameLayout.etInputContent.setText(it.userName)
                        mViewBinding.ilUserProfileEmailLayout.etInputContent.setText(it.email)

                        // The server's URL replaces the cached one and becomes the URL sent by
                        // later saves.
                        mUploadImageUrl = it.imgurl
                        ViewUtil.getInstance().imageLoadUrl(mViewBinding.ilUserProfileHeadLayout.ilPetProfileHead.appHeadImage, mUploadImageUrl, R.drawable.pic_avatar_df)
                    }
                }
            })
        }

        mUserViewModel.mUploadImageLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The uploaded image's URL becomes the one saved. The save follows
                    // automatically, so one Save press or one photo pick is enough.
                    mUploadImageUrl = result.getOrNull()!!
                    mViewBinding.ilUserProfileHeadLayout.ilPetProfileHead.appHeadImage.load(mUploadImageUrl)
                    userProfileSave()
                }
            })
        }

        mUserViewModel.mUpdateUserInfoLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Other screens listening for "updateUserInfo" on the event bus can refresh
                    // after a successful update.
                    XEventBus.post("updateUserInfo")
                    showToast(R.string.txt_change_successful)
                }
            })
        }

        // Only the first returned path is used; an empty list does nothing.
        mTakePhotoAndCompressViewModel.mPhotoPathLiveData.observe(this) { list ->
            if (list.size > 0) {
                mTempHeadPath = list[0].path
                mUserViewModel.uploadImage(this, mTempHeadPath)
            }
        }
    }

    /**
     * Checks all three fields before returning, so every failing field shows its error at once.
     * For example, an empty name and the email "abc" mark two rows, and no request is sent. The
     * country check only needs non-empty text, while the code actually sent comes from
     * mCountryCommon.
     */
    internal fun userProfileSave() {
        val userName = mViewBinding.ilUserProfileNameLayout.etInputContent.text.toString()
        val country = mViewBinding.ilUserProfileCountry.etInputContent.text.toString()
        val email = mViewBinding.ilUserProfileEmailLayout.etInputContent.text.toString()

        var isSave = true
        if (TextUtils.isEmpty(userName)) {
            ViewUtil.getInstance().setInputViewErrorShow(
                mContext,
                mViewBinding.ilUserProfileNameLayout.rlEtInputLayout,
                mViewBinding.tvUserProfileNameErrorTip
            )
            isSave = false
        }
        if (TextUtils.isEmpty(country)) {
            ViewUtil.getInstance().setInputViewErrorShow(
                mContext,
                mViewBinding.ilUserProfileCountry.rlEtInputLayout,
                mViewBinding.tvUserProfileSelectCountryErrorTip
            )
            isSave = false
        }
        // An email must be non-empty and must also pass Utils.isValidEmail.
        if (TextUtils.isEmpty(email) || !Utils.isValidEmail(email)) {
            ViewUtil.getInstance().setInputViewErrorShow(
                mContext,
                mViewBinding.ilUserProfileEmailLayout.rlEtInputLayout,
                mViewBinding.tvUserProfileEmailErrorTip
            )
            isSave = false
        }
        if (!isSave) return

        mUserViewModel.updateUserInfo(this, email, mUploadImageUrl, mCountryCommon.countryCode, userName)
    }

    /**
     * Reads the picker's photo list from the "keyOfEasyPhotosResult" extra and passes it to be
     * cropped and compressed. Null data is ignored.
     */
    private fun dealPhoto(data: Intent?) {
        data?.let {
            val list = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            mTakePhotoAndCompressViewModel.goCropAndCompressImage(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the goSelectPhoto call in onClick. Cancelled results and other
        // codes are ignored.
        if (Activity.RESULT_OK == resultCode) {
            when(requestCode) {
                1 -> dealPhoto(data)
            }
        }
    }

    override fun onClick(v: View?) {
        when {
            v === mViewBinding.ilUserProfileCountry.rlEtInputLayout
               || v === mViewBinding.ilUserProfileCountry.ivInputRepresentImage -> {
                mCountryCommon.showCountryCodeDialog()
            }
            v === mViewBinding.ilUserProfileEmailLayout.rlEtInputLayout
               || v === mViewBinding.ilUserProfileEmailLayout.ivInputRepresentImage -> {
                startActivity(Intent(mContext, EmailAddressActivity::class.java))
            }
            v === mViewBinding.ilUserProfileNameLayout.rlEtInputLayout
               || v === mViewBinding.ilUserProfileNameLayout.ivInputRepresentImage -> {
                startActivity(Intent(mContext, ChangeNameActivity::class.java))
            }
            // Without a pending photo the profile is saved directly. Otherwise the photo is
            // uploaded first, and the mUploadImageLiveData observer performs the save.
            v === mViewBinding.btnUserProfileSave -> {
                 if (TextUtils.isEmpty(mTempHeadPath)) {
                     userProfileSave()
                 } else {
                     mUserViewModel.uploadImage(this, mTempHeadPath)
                 }
            }
            v === mViewBinding.ilUserProfileHeadLayout.ilPetProfileHead.appHeadImage -> {
                 ViewUtil.getInstance().goSelectPhoto(this, 1)
            }
        }
    }

}

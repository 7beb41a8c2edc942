/*
 * Collects a new pet's profile (head photo, breed, birthday, sex and labels) and then runs a chain
 * of requests in which each LiveData observer starts the next step: an optional image upload,
 * adding the pet, binding it to its device, then reloading the device list. The intent's mPetBean
 * is shared by every step and is filled in along the way with the image URL, the returned petId
 * and the breed. Once the device list arrives, matching devices are cached in the local database
 * and the Wi-Fi power zone setup screen is opened.
 */
package com.welnetix.tracker.ui.activity.pet.first

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.ActivityFirstPetProfileBinding
import com.welnetix.tracker.ui.activity.device.wifi.AddWifiPowerZone1Activity
import com.welnetix.tracker.ui.common.PetProfileCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetInfoViewModel
import com.welnetix.tracker.vm.PetRelationViewModel
import com.welnetix.tracker.vm.TakePhotoAndCompressViewModel
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the OK listener for the label dialog opened from the labels row, so confirming the
 * dialog shows the chosen labels.
 */
class FirstPetProfileActivity : BaseActivity<ActivityFirstPetProfileBinding>(ActivityFirstPetProfileBinding::inflate), BaseDialog.OnOkClickListener {
    /**
     * Read from the launching intent and passed on unchanged to the next screen.
     */
    var isFirstBind = false
    /**
     * The pet being set up, taken from the "pet" extra; when it is null, adding, binding and
     * navigating are all skipped without any message.
     */
    var mPetBean: PetBean? = null
    val mPetViewModel by viewModels<PetInfoViewModel>()
    val mTrackerViewModel by viewModels<TrackerInfoViewModel>()
    val mPetRelationViewModel by viewModels<PetRelationViewModel>()
    private val mTakePhotoAndCompressViewModel by viewModels<TakePhotoAndCompressViewModel>()
    private val mUserInfoViewModel by viewModels<UserProfileViewModel>()
    lateinit var mProfileCommon: PetProfileCommon
    /**
     * Empty until a cropped photo arrives; addPet uses it to choose between uploading the image
     * first and adding the pet at once.
     */
    private var mSelectPetHeadPath = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilFirstPetProfileTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        // With no extras, isFirstBind stays false and mPetBean stays null.
        intent.extras?.let {
            isFirstBind = it.getBoolean("isFirstBind", false)
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        mViewBinding.root.setBackgroundResource(R.color.white)
        // Created after mPetBean is read so the shared profile helper works on the same pet
        // object.
        mProfileCommon = PetProfileCommon(mContext, mViewBinding.rvFirstPetProfileLabel, mPetBean)

        // Shows a default head with an empty URL and type 1; when a pet is present, the next block
        // replaces it with the pet's own image and type.
        ViewUtil.getInstance().setPetTypeHead(mViewBinding.ilFirstPetProfileHeadLayout.ilPetProfileHead.appHeadImage, "", 1)
        mPetBean?.let {
            mViewBinding.tvFirstPetProfilePetName.text = it.petName
            ViewUtil.getInstance().setPetTypeHead(mViewBinding.ilFirstPetProfileHeadLayout.ilPetProfileHead.appHeadImage, it.imgurl, it.petType)
        }
        mViewBinding.ilFirstPetProfileBreed.apply {
            tvInputNameTitle.text = getString(R.string.acccount_breed)
        }
        mViewBinding.ilFirstPetProfileBirthday.apply {
            tvInputNameTitle.text = getString(R.string.acccount_birthday)
            ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
            ivInputRepresentImage.visibility = View.VISIBLE
            ivInputRepresentImage.setImageResource(R.drawable.icon_profile_birthday_edit_svg)
        }
        mViewBinding.ilFirstPetProfileSex.apply {
            tvInputNameTitle.text = getString(R.string.txt_sex)
            ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
            ivInputRepresentImage.visibility = View.VISIBLE
            mProfileCommon.setSexListData(etInputContent)
        }
        setOnClickListenerViews(
            mViewBinding.rlFirstPetProfileLabels,
            mViewBinding.ilFirstPetProfileBirthday.root,
            mViewBinding.ilFirstPetProfileSex.root,
            mViewBinding.ilFirstPetProfileHeadLayout.ilPetProfileHead.appHeadImage,
            mViewBinding.btnFirstPetProfileNext,
            mViewBinding.tvFirstPetProfileLaterBtn
        )
        // Registered up front; the cropped and compressed results come back through
        // mPhotoPathLiveData, which is observed below.
        mTakePhotoAndCompressViewModel.registerCropImageActivityResult(this)
        // The label list returns through mPetLabelsLiveData and is handed to mProfileCommon.
        mPetViewModel.getPetLabels(this)
    }

    override fun liveDataObserve() {
        // Last step of the chain, requested after a successful bind.
        mTrackerViewModel.getDeviceListLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let { list ->
                        lifecycleScope.launch {
                            // The database writes run on the IO dispatcher in a coroutine that is
                            // not awaited, so the toast and the delayed navigation go ahead while
                            // inserts may still be running. Only devices with a non-empty
                            // deviceOutId and an attached pet are stored.
                            withContext(Dispatchers.IO) {
                                for (i in list) {
                                    if (!TextUtils.isEmpty(i.deviceOutId) && i.pet != null) {
                                        MyDatabase.deviceDao().insert(i)
                                    }
                                }
                            }
                        }
                    }
                    showToast(R.string.txt_bind_success, true)
                    // The 1500 ms delay leaves the success toast visible before leaving the
                    // screen. The isBindPet flag is set to 1 even when mPetBean is null and no
                    // navigation happens.
                    mViewBinding.root.postDelayed({
                        MMKVUtil.putInt("isBindPet", 1)
                        mPetBean?.let {
                            val intent = Intent(mContext, AddWifiPowerZone1Activity::class.java)
                            intent.putExtra("pet", it)
                            intent.putExtra("isFirstBind", isFirstBind)
                            startActivity(intent)
                        }
                    }, 1500L)
                }
            })
        }
        // A successful bind posts "refreshPet" for other listeners and then loads the device list,
        // which leads to the observer above.
        mPetRelationViewModel.mBindPetLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    XEventBus.post("refreshPet")
                    mTrackerViewModel.getDeviceList(this@FirstPetProfileActivity, 1)
                }
            })
        }
        mPetViewModel.mPetLabelsLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let { list ->
                        mProfileCommon.getLabelData(list)
                    }
                }
            })
        }
        // The server's petId is copied into mPetBean before binding, because bindPet needs both
        // the device id and this new pet id.
        mPetViewModel.mAddPetLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        mPetBean?.let { petBean ->
                            petBean.petId = it.petId
                            mPetRelationViewModel.bindPet(this@FirstPetProfileActivity, petBean.deviceId, petBean.petId)
                        }
                    }
                }
            })
        }
        // Only the first photo is used; its path is kept for the later upload and shown in the
        // head view straight away.
        mTakePhotoAndCompressViewModel.mPhotoPathLiveData.observe(this) { photoPathList ->
            if (photoPathList.size > 0) {
                mSelectPetHeadPath = photoPathList[0].path
                mViewBinding.ilFirstPetProfileHeadLayout.ilPetProfileHead.appHeadImage.load(photoPathList[0])
            }
        }
        // The uploaded image result becomes the pet's imgurl, and only after that is the pet
        // added, so the stored pet points at the uploaded copy rather than the local file.
        mUserInfoViewModel.mUploadImageLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        mPetBean?.let { petBean ->
                            petBean.imgurl = it
                            mPetViewModel.addPet(this@FirstPetProfileActivity, petBean)
                        }
                    }
                }
            })
        }
    }

    /**
     * Request code 1 matches the goSelectPhoto(this, 1) call in onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code 1 is used when opening the photo picker
        if (RESULT_OK == resultCode && requestCode == 1 && data != null) {
            // The !! throws if a result with RESULT_OK and code 1 lacks the
            // "keyOfEasyPhotosResult" extra.
            val photoPathList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")!!
            mTakePhotoAndCompressViewModel.goCropAndCompressImage(photoPathList)
        }
    }

    /**
     * Dismisses first, then renders the selected labels into the title view inside the scroll
     * view.
     */
    override fun onOkClick(dialog: BaseDialog<*>) {
        dialog.dismiss()
        mProfileCommon.showSelectPetLabels(mViewBinding.tvFirstPetProfileLabelTitle, mViewBinding.svFirstPetProfile)
    }

    override fun onClick(view: View?) {
        // Views are matched by identity with the binding's views; the !! means a null view throws
        // here.
        if (view!! === mViewBinding.ilFirstPetProfileHeadLayout.ilPetProfileHead.appHeadImage) {
            ViewUtil.getInstance().goSelectPhoto(this, 1)
        } else if (view === mViewBinding.rlFirstPetProfileLabels) {
            mProfileCommon.showLabelDialog(this)
        } else if (view === mViewBinding.ilFirstPetProfileBirthday.root) {
            mProfileCommon.showBirthdayDialog(mViewBinding.ilFirstPetProfileBirthday.etInputContent)
        } else if (view === mViewBinding.ilFirstPetProfileSex.root) {
            mProfileCommon.showSexDialog()
        } else if (view === mViewBinding.btnFirstPetProfileNext) {
            // Next validates the form before adding the pet, while Later skips validation and adds
            // the pet as it is.
            saveProfile()
        } else if (view === mViewBinding.tvFirstPetProfileLaterBtn) {
            addPet()
        }
    }

    /**
     * Breed, birthday and sex must all be non-empty, or a toast is shown and nothing is sent. Of
     * the three, only breed is copied into mPetBean in this method.
     */
    private fun saveProfile() {
        val breed = mViewBinding.ilFirstPetProfileBreed.etInputContent.text.toString()
        val dataStr: String = mViewBinding.ilFirstPetProfileBirthday.etInputContent.text.toString()
        val sexStr = mViewBinding.ilFirstPetProfileSex.etInputContent.text.toString()
        if (TextUtils.isEmpty(breed) || TextUtils.isEmpty(dataStr) || TextUtils.isEmpty(sexStr)) {
            showToast(R.string.txt_not_null)
        } else {
            mPetBean?.let {
                it.breed = breed
            }
            addPet()
        }
    }

    /**
     * Entry to the chain. With no photo chosen, the pet is added directly (only when mPetBean
     * exists). Otherwise the image is uploaded and the upload observer calls addPet on the view
     * model.
     */
    private fun addPet() {
        if (TextUtils.isEmpty(mSelectPetHeadPath)) {
            mPetBean?.let {
                mPetViewModel.addPet(this, it)
            }
        } else {
            mUserInfoViewModel.uploadImage(this, mSelectPetHeadPath)
        }
    }
}

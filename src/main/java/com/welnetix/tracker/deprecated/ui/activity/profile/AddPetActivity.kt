/*
 * Screen that creates a new pet or edits the one passed in as the "pet" extra. A seven-row menu
 * list holds the editable values; rows are changed through edit dialogs, a date sheet, or child
 * activities whose results come back through the result launcher. Tapping done either saves
 * directly or first uploads the chosen head photo, whose observer stores the returned URL and then
 * saves. Saving adds a pet when none was passed in and updates it otherwise, posting an event-bus
 * message on success.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityAddPetBinding
import com.welnetix.tracker.deprecated.adapter.AddPetMenuAdapter
import com.welnetix.tracker.deprecated.adapter.ShowPetLabelsAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.AddPetLabelsViewModel
import com.welnetix.tracker.dialog.DialogUtils
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetInfoViewModel
import com.welnetix.tracker.vm.TakePhotoAndCompressViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class AddPetActivity : BaseActivity<ActivityAddPetBinding>(ActivityAddPetBinding::inflate) {

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.addPetBar.titleTopBar
    }

    private lateinit var mUserInfoMenuAdapter: AddPetMenuAdapter
    /**
     * Row order is fixed: 0 name, 1 gender, 2 birthday, 3 breed, 4 weight, 5 height, 6 labels. The
     * click handler, the launcher and addAndUpdatePet all index by position, so reordering rows
     * breaks them.
     */
    private lateinit var mMenuList: MutableList<MenuTxtBean>
    private lateinit var mShowPetLabelsAdapter: ShowPetLabelsAdapter

    private val mUserInfoViewModel by viewModels<UserProfileViewModel>()
    private val mAddPetViewModel by viewModels<PetInfoViewModel>()
    private val mAddPetLabelsViewModel by viewModels<AddPetLabelsViewModel>()
    private val mTakePhotoAndCompressViewModel by viewModels<TakePhotoAndCompressViewModel>()

    /**
     * Null means add mode; non-null means edit mode, and this same object is modified and sent on
     * save.
     */
    private var mPetBean: PetBean? = null
    /**
     * Default height shown for a new pet until the height screen returns a value.
     */
    private var mPetHeight: Float = 10.1f
    /**
     * Starts at zero, which addAndUpdatePet rejects, so a new pet needs a weight entered on row 4
     * before it can be saved.
     */
    private var mPetWeight = 0.0f
    private var mPetLabels: String = ""

    internal var mPetHeadUrl: String = ""
    /**
     * Units are appended to the displayed weight and height; the weight unit is stripped again
     * when parsing dialog input.
     */
    private var mWeightUnit = "lbs"
    private var mHeightUnit = "in"
    /**
     * Local path of the cropped photo; a non-empty value makes the done button upload before
     * saving.
     */
    private var mHeadImagePath = ""

    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        setTranslucentTopBar()
        setLeftBackImage(R.drawable.ico_cancel)
        mRightImageButton = addRightImageButton(R.drawable.ico_done)
        mMenuList = arrayListOf()
        // Gender defaults to "1" because addAndUpdatePet parses it with toInt; the birthday
        // default is split on "-" by showDate.
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_name), "", 0))

        mMenuList.add(MenuTxtBean(getString(R.string.acccount_gender), "1", 2))
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_birthday), "1990-02-01", 5))
        mMenuList.add(MenuTxtBean("Breed", "", 6))
        // With the defaults this reads "0.0lbs".
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_weight), "$mPetWeight$mWeightUnit", 6))
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_height), "$mPetHeight$mHeightUnit", 6))
        mMenuList.add(MenuTxtBean(getString(R.string.acccount_label), "", 6))
        mUserInfoMenuAdapter = AddPetMenuAdapter(mMenuList)
        // Row 1 (gender) has no branch, so tapping it does nothing here.
        mUserInfoMenuAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0, 3, 4 -> {
                    showEditDialog(position)
                }
                2 -> {
                    showDate()
                }
                5 -> {

                    val intent = Intent(this, AddPetHeightActivity::class.java)
                    intent.putExtra("petHeight", mPetHeight)
                    launchActivity(mActivityResultLauncher, intent)
                }
                6 -> {
                    val intent = Intent(this, AddPetLabelsActivity::class.java)
                    // Passes the labels currently shown in the grid as one comma-joined string of
                    // names.
                    intent.putExtra("petLabels", mShowPetLabelsAdapter.data.joinToString(",") { it.name })
                    launchActivity(mActivityResultLauncher, intent)
                }
            }
        }
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(
            mContext!!, mViewBinding.addPetMenuRv, mUserInfoMenuAdapter, bottom = 30
        )
        mShowPetLabelsAdapter = ShowPetLabelsAdapter(mContext!!, null)
        ViewUtil.instance.setRecyclerViewGridLayout(
            mContext!!, mViewBinding.showPetLabelsRv, mShowPetLabelsAdapter, 4, bottom = 30
        )
        setOnClickListenerViews(mViewBinding.addPetUploadImage.appHeadImage)
        // Edit mode overwrites the defaults; row 6 keeps an empty value, and the labels appear in
        // the grid through setLabelData instead.
        if (mPetBean != null) {

            mPetHeight = mPetBean!!.height
            mPetWeight = mPetBean!!.weight
            mPetLabels = mPetBean!!.labels
            mPetHeadUrl = mPetBean!!.imgurl
            mMenuList[0].menuValue = mPetBean!!.petName
            mMenuList[1].menuValue = mPetBean!!.gender.toString()
            mMenuList[2].menuValue = mPetBean!!.birthdayDate
            mMenuList[3].menuValue = mPetBean!!.breed
            // Built from the float, so a stored weight of 12.5 shows as "12.5lbs".
            mMenuList[4].menuValue = "$mPetWeight$mWeightUnit"
            mMenuList[5].menuValue = "$mPetHeight$mHeightUnit"
            ViewUtil.instance.imageLoadUrl(
                mViewBinding.addPetUploadImage.appHeadImage, mPetHeadUrl
            )
            setLabelData()
        }
        mTakePhotoAndCompressViewModel.registerCropImageActivityResult(this)
    }

    override fun liveDataObserve() {
        // A successful upload stores the returned URL and continues straight into saving, so the
        // saved pet carries the uploaded image.
        mUserInfoViewModel.mUploadImageLiveData.observe(this,
            {
                dealRequestResult(it, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        val imageUrl = it.getOrNull()
                        showToast(R.string.txt_upload_successful)
                        mPetHeadUrl = imageUrl!!
                        addAndUpdatePet()
                    }
                })
            })
        mAddPetViewModel.mAddPetLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    XEventBus.post("updateDataAddPetActivity")
                    showToast(R.string.txt_add_successful, true)
                }

            })
        }
        mAddPetViewModel.mUpdatePetInfoLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    XEventBus.post("updateDataMyPetsDetailActivity")
                    showToast(R.string.txt_change_successful, true)
                }

            })
        }
        // Empty lists are ignored, so the grid keeps whatever labels it already shows.
        mAddPetLabelsViewModel.mLabelListLiveData.observe(this) {
            if (it.size > 0) {
                mAddPetLabelsViewModel.setLabelData(mShowPetLabelsAdapter, it)
            }
        }
        // Only the first returned photo is used; its path is kept for uploading when done is
        // tapped.
        mTakePhotoAndCompressViewModel.mPhotoPathLiveData.observe(this) {
            if (it.size > 0) {
                mHeadImagePath = it[0].path
                mViewBinding.addPetUploadImage.appHeadImage.load(it[0])
            }
        }

    }

    /**
     * Initialized as a property, so registration happens during construction, before the activity
     * starts. Result codes 1 and 2 tell the labels and height screens apart; any other code is
     * ignored.
     */
    private val mActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                if (result.resultCode == 1) {//label
                    mPetLabels = result.data!!.extras!!.getString("petLabels").toString()
                    // An empty labels result leaves the current grid unchanged.
                    if (!TextUtils.isEmpty(mPetLabels)) {
                        setLabelData()
                    }
                } else if (result.resultCode == 2) {//height
                    mPetHeight = result.data!!.extras!!.getFloat("petHeight")
                    mMenuList[5].menuValue = "$mPetHeight$mHeightUnit"
                    mUserInfoMenuAdapter.notifyDataSetChanged()
                }
            }
        }
    private fun showDate() {
        // "1990-02-01" becomes ["1990", "02", "01"] to preset the date sheet.
        val strings = mMenuList[2].menuValue.split("-")
        ViewUtil.instance.showBottomSheetDate(mContext, strings, object : GetResultCallback {
            override fun onResult(any: Any) {
                // Only String results replace the birthday.
                if (any is String) {
                    mMenuList[2].menuValue = any.toString()
                    mUserInfoMenuAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Row 4 gets a decimal number keyboard; rows 0 and 3 get plain text.
     */
    fun showEditDialog(position: Int) {
        var textInputType = InputType.TYPE_CLASS_TEXT
        if (position == 4) {
            textInputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        DialogUtils.showEditTextDialog(mContext!!,
            mMenuList[position].menuName, mMenuList[position].menuName,
            mMenuList[position].menuValue, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val string = any.toString()
                    // Empty input is refused with a toast and the row keeps its old value.
                    if (TextUtils.isEmpty(string)) {
                        showToast(getString(R.string.txt_not_null))
                    } else {
                        var result = string
                        if (position == 4) {
                            // "12.5lbs" or "12.5" both parse to 12.5f, which is stored and shown
                            // as "12.5lbs". Input that doesn't parse shows a tip and leaves weight
                            // and row unchanged.
                            result = result.replace(mWeightUnit, "")
                            val weight = result.toFloatOrNull()
                            if (weight == null) {
                                showToast(R.string.txt_weight_tip)
                                return
                            }
                            mPetWeight = weight
                            result += mWeightUnit
                        }
                        mMenuList[position].menuValue = result
                        mUserInfoMenuAdapter.notifyDataSetChanged()
                    }
                }
            }, textInputType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one passed to goSelectPhoto in onClick. The selected photos
        // go to the view model for cropping and compression, which reports back through
        // mPhotoPathLiveData.
        if (RESULT_OK == resultCode && requestCode == 1 && data != null) {
            mTakePhotoAndCompressViewModel.goCropAndCompressImage(
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!
            )
        }
    }

    private fun setLabelData() {
        // Conversion is asynchronous; the resulting list arrives through the mLabelListLiveData
        // observer.
        mAddPetLabelsViewModel.getLabelData(mPetLabels)

    }

    /**
     * Needs a non-empty name and breed and a weight above zero. Otherwise it shows a toast and
     * sends nothing.
     */
    internal fun addAndUpdatePet() {
        val petName = mMenuList[0].menuValue
        val type = mMenuList[3].menuValue
        if (!TextUtils.isEmpty(petName) && !TextUtils.isEmpty(type)) {
            if (mPetWeight <= 0) {
                showToast(R.string.txt_weight_tip)
                return
            }
            // The gender row must hold a numeric string, such as the default "1".
            val sex = mMenuList[1].menuValue.toInt()
            val date = mMenuList[2].menuValue
            val userId = MMKVUtil.getString("userId")
            // A new pet starts from PetBean's defaults; an edited one keeps its id and owner.
            val pet = mPetBean ?: PetBean()
            pet.petName = petName
            pet.breed = type
            pet.gender = sex
            pet.birthdayDate = date
            pet.imgurl = mPetHeadUrl
            pet.weight = mPetWeight
            pet.height = mPetHeight
            pet.labels = mPetLabels
            // The same mPetBean check as in initData decides between the add and the update
            // request, and so which observer reports success.
            if (mPetBean == null) {
                mAddPetViewModel.addPet(this, pet)
            } else {
                mAddPetViewModel.updatePetInfo(this, pet)
            }
        } else {
            showToast(R.string.txt_not_null)
        }
    }

    override fun onClick(v: View?) {
        // With no new photo the existing mPetHeadUrl is saved as is; otherwise the upload observer
        // calls addAndUpdatePet after the upload succeeds.
        if (v == mRightImageButton) {
            if (TextUtils.isEmpty(mHeadImagePath)) {
                addAndUpdatePet()
            } else {
                mUserInfoViewModel.uploadImage(this, mHeadImagePath)
            }
        } else if (v == mViewBinding.addPetUploadImage.appHeadImage) {
            ViewUtil.instance.goSelectPhoto(this, 1)
        }
    }


}

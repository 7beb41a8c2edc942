/*
 * Lets the user create a pet profile or edit an existing one, then sends it to the server through
 * the view models. The screen reads the "isEdit" and "pet" extras and fills the form. Type, sex,
 * birthday and labels are picked in dialogs, while weight, height and the head photo come back
 * from other screens. Every picker writes straight into the shared mPetBean. Saving checks the
 * form, uploads a newly chosen head photo first if there is one, and then adds or updates the pet;
 * either result posts "refreshPet" on XEventBus.
 */
package com.welnetix.tracker.ui.activity.pet

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils.Companion.formatTime
import com.welnetix.baselibrary.util.Utils.Companion.stringToDate
import com.welnetix.baselibrary.util.Utils.Companion.stringToTimestamp
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.PetLabelsAdapter
import com.welnetix.tracker.adapter.TextViewAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.LabelBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityPetProfileBinding
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.dialog.SelectPetLabelDialog
import com.welnetix.tracker.dialog.SetPetWeightDialog
import com.welnetix.tracker.dialog.ShowCalenderDialog
import com.welnetix.tracker.util.Util.Companion.convertMetricUnits
import com.welnetix.tracker.util.Util.Companion.getMetricUnits
import com.welnetix.tracker.util.Util.Companion.getParcelableAdaptive
import com.welnetix.tracker.util.Util.Companion.metricConvertUnits
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetInfoViewModel
import com.welnetix.tracker.vm.TakePhotoAndCompressViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qmuiteam.qmui.widget.QMUITopBar
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements BaseDialog.OnOkClickListener so that pressing OK in the label dialog comes back to
 * onOkClick.
 */
class PetProfileActivity : BaseActivity<ActivityPetProfileBinding>(ActivityPetProfileBinding::inflate), BaseDialog.OnOkClickListener {

    private val mPetViewModel: PetInfoViewModel by viewModels()
    private val mTakePhotoAndCompressViewModel: TakePhotoAndCompressViewModel by viewModels()
    private val mUserInfoViewModel: UserProfileViewModel by viewModels()
    /**
     * Built on first use and then reused, so the check states in mLabelsAdapter carry over between
     * openings.
     */
    private var mSelectLabelDialog : SelectPetLabelDialog? = null

    private lateinit var mTypeAdapter: TextViewAdapter
    private lateinit var mSexAdapter: TextViewAdapter
    /**
     * Shows the labels already confirmed under the form, while mLabelsAdapter holds the full list
     * with check flags inside the dialog.
     */
    private lateinit var mSelectLabelsAdapter: PetLabelsAdapter

    internal var mProfileTypeDialog: CommonListDialog? = null
    private var mBirthdayDialog: ShowCalenderDialog? = null
    internal var mProfileSexDialog: CommonListDialog? = null
    internal lateinit var mLabelsAdapter: PetLabelsAdapter

    /**
     * The working pet record that every picker writes into; initData replaces a missing one with
     * an empty PetBean, so later code can treat it as present.
     */
    internal var mPetBean: PetBean? = null
    internal var mSetWeightDialog: SetPetWeightDialog? = null

    /**
     * Reassigned in setPetData when editing; mSelectLabelsAdapter is then given the new list
     * through setData.
     */
    internal lateinit var mSelectLabelList: MutableList<LabelBean>

    /**
     * Decides whether addAndUpdatePetProfile calls updatePetInfo or addPet.
     */
    private var isEdit = false
    /**
     * Local path of a newly picked head photo; when it is non-empty, saving uploads the photo
     * before saving the pet.
     */
    internal var mSelectPetHeadPath = ""

    /**
     * Handles results from PetHeightActivity and PetWeightActivity, which are told apart by their
     * own result codes (2 for height, 3 for weight) rather than RESULT_OK; a result with no data
     * is ignored.
     */
    private val mActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        result -> if (result.data != null){
            //设置宠物身高
            if (result.resultCode == 2){
                val bundle = result.data!!.extras
                if (bundle!= null){
                    val height = bundle.getFloat("petHeight")
                    mViewBinding.ilPetProfileHeight.etInputContent.setText(height.toString())
                    // The field shows the value exactly as it was returned, but the bean keeps it
                    // after convertMetricUnits with index 0, the same index used for the height
                    // unit label; setPetData reverses this with metricConvertUnits.
                    mPetBean?.height = convertMetricUnits(mContext, height, 0)
                }
            } else if (result.resultCode == 3){
                //设置宠物体重
                val bundle = result.data!!.extras
                if (bundle!= null){
                    val petWeight = bundle.getFloat("petWeight")
                    mViewBinding.ilPetProfileWeight.etInputContent.setText(petWeight.toString())
                    // Index 1 is the weight index here, matching getMetricUnits(mContext, 1) for
                    // the unit label.
                    mPetBean?.weight = convertMetricUnits(mContext, petWeight, 1)
                }
            }
        }
    }

    override fun getTopBar(): QMUITopBar = mViewBinding.petProfileTopBar.titleTopBar

    /**
     * The order matters: setListData builds the adapters that the dialogs and the label observer
     * use, the selected-label adapter must exist before setPetData calls setData on it, and labels
     * are requested last so the pet's own labels are already known when the list arrives.
     */
    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.txt_pet_profile)

        intent?.extras?.apply {
            isEdit = getBoolean("isEdit", false)
            // getParcelableAdaptive reads the "pet" parcelable from the intent; when it is
            // missing, the null check below supplies a blank pet.
            mPetBean = getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }

        if (mPetBean == null){
            mPetBean = PetBean()
        }

        mViewBinding.apply {
            root.setBackgroundResource(R.color.white)
            ilPetProfileType.apply {
                tvInputNameTitle.text = getString(R.string.txt_type);
                ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
                ivInputRepresentImage.visibility = View.VISIBLE
            }

            ilPetProfileBreed.apply {
                tvInputNameTitle.text = getString(R.string.acccount_breed)
            }

            ilPetProfileBirthday.apply {
                tvInputNameTitle.text = getString(R.string.acccount_birthday)
                ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
                ivInputRepresentImage.visibility = View.VISIBLE
                ivInputRepresentImage.setImageResource(R.drawable.icon_profile_birthday_edit_svg)
            }

            ilPetProfileSex.apply {
                tvInputNameTitle.text = getString(R.string.txt_sex)
                ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
                ivInputRepresentImage.visibility = View.VISIBLE
            }

            ilPetProfileWeight.apply {
                tvInputNameTitle.text = getString(R.string.acccount_weight)
                ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
                ivInputRepresentImage.visibility = View.VISIBLE
                tvInputUnitDescribe.visibility = View.VISIBLE
                // Index 1 picks the weight unit text; the height field below uses index 0.
                tvInputUnitDescribe.text = getMetricUnits(mContext, 1)
            }

            ilPetProfileHeight.apply {
                tvInputNameTitle.text = getString(R.string.acccount_height)
                ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
                ivInputRepresentImage.visibility = View.VISIBLE
                tvInputUnitDescribe.visibility = View.VISIBLE
                tvInputUnitDescribe.text = getMetricUnits(mContext, 0)
            }
        }

        // Must run before any observer fires, because the labels observer uses the lateinit
        // mLabelsAdapter.
        setListData()

        mSelectLabelList = ArrayList()
        mSelectLabelsAdapter = PetLabelsAdapter(mContext, mSelectLabelList)
        ViewUtil.getInstance().setRecyclerViewFlexboxLayout(mContext, mViewBinding.rvPetProfileLabel, mSelectLabelsAdapter, 0,
            AppUtils.dpToPx(6), 0, AppUtils.dpToPx(8))

        setOnClickListenerViews(
            mViewBinding.ilPetProfileType.root,
            mViewBinding.ilPetProfileType.ivInputRepresentImage,
            mViewBinding.ilPetProfileBirthday.root,
            mViewBinding.ilPetProfileBirthday.ivInputRepresentImage,
            mViewBinding.ilPetProfileSex.root,
            mViewBinding.ilPetProfileSex.ivInputRepresentImage,
            mViewBinding.ilPetProfileWeight.root,
            mViewBinding.ilPetProfileWeight.ivInputRepresentImage,
            mViewBinding.ilPetProfileHeight.root,
            mViewBinding.ilPetProfileHeight.ivInputRepresentImage,
            mViewBinding.rlPetProfileLabels,
            mViewBinding.ilPetProfileHeadLayout.ilPetProfileHead.appHeadImage,
            mViewBinding.btnPetProfileSave)

        mTakePhotoAndCompressViewModel.registerCropImageActivityResult(this)

        setPetData()

        // The result arrives in the mPetLabelsLiveData observer, which marks labels that are
        // already selected.
        mPetViewModel.getPetLabels(this)
    }

    override fun liveDataObserve() {
        //拍照，裁剪
        mTakePhotoAndCompressViewModel.apply {
            // Only the first photo is used; an empty list is ignored. The path is kept for the
            // upload at save time, and the image is previewed at once.
            mPhotoPathLiveData.observe(this@PetProfileActivity) { selectList ->
                if (selectList.size > 0) {
                    mSelectPetHeadPath = selectList[0].path
                    mViewBinding.ilPetProfileHeadLayout.ilPetProfileHead.appHeadImage.load(selectList[0])
                }
            }
        }

        mUserInfoViewModel.apply {
            // On a successful upload the returned value becomes imgurl and the pet is saved right
            // away, so saving with a new photo takes two requests in sequence.
            mUploadImageLiveData.observe(this@PetProfileActivity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        val data = result.getOrNull()
                        if (data != null){
                            mPetBean?.imgurl = data
                            //保存宠物信息
                            addAndUpdatePetProfile()
                        }
                    }
                })
            }
        }

        mPetViewModel.apply {

            // Turns each label name into a LabelBean and checks it when its name matches a
            // selected label. For example, if the server returns "Calm" and "Playful" and the pet
            // has "Playful", only the second is checked.
            mPetLabelsLiveData.observe(this@PetProfileActivity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        val data = result.getOrNull()
                        if (data != null){
                            val dataList: MutableList<LabelBean> = ArrayList()
                            val tempLen = data.size
                            for (i in 0 until tempLen) {
                                val bean= LabelBean()
                                bean.name = data[i]
                                if (mSelectLabelList.size > 0){
                                    for (item in mSelectLabelList){
                                        if (bean.name == item.name){
                                            bean.check = true
                                        }
                                    }
                                }
                                dataList.add(bean)
                            }
                            mLabelsAdapter.setData(dataList, true)
                        }
                    }
                })
            }

            // Adding and updating differ only in the toast; both post "refreshPet" for any
            // subscriber that needs to reload pets.
            mAddPetLiveData.observe(this@PetProfileActivity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        XEventBus.post("refreshPet")
                        showToast(R.string.txt_add_successful, true)
                    }
                })
            }

            mUpdatePetInfoLiveData.observe(this@PetProfileActivity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        XEventBus.post("refreshPet")
                        showToast(R.string.txt_change_successful, true)
                    }
                })
            }
        }
    }

    /**
     * The head image is always set from imgurl and petType; the other fields are filled only in
     * edit mode.
     */
    private fun setPetData() {
        val petBean = mPetBean ?: return
        mViewBinding.apply {
            ilPetProfileHeadLayout.ilPetProfileHead.appHeadImage.apply {
                ViewUtil.getInstance().setPetTypeHead(this, petBean.imgurl, petBean.petType)
            }
            if (isEdit){
                ilPetProfileNameLayout.etInputContent.setText(petBean.petName)
                ilPetProfileType.etInputContent.setText(mPetViewModel.getTypeName(mContext, petBean.petType))
                ilPetProfileBreed.etInputContent.setText(petBean.breed)
                ilPetProfileSex.etInputContent.setText(mPetViewModel.getSexName(mContext, petBean.gender))
                // The stored "yyyy-MM-dd" value is shown as "MMM d, yyyy", so "2020-03-05" is
                // shown as "Mar 5, 2020" in an English locale.
                ilPetProfileBirthday.etInputContent.setText(stringToDate(petBean.birthdayDate, "yyyy-MM-dd", "MMM d, yyyy"))
                ilPetProfileWeight.etInputContent.setText(metricConvertUnits(mContext, petBean.weight, 1).toString())
                ilPetProfileHeight.etInputContent.setText(metricConvertUnits(mContext, petBean.height, 0).toString())

                // getLabelData builds the selected list from the stored labels string, which
                // showSelectPetLabels writes as comma-joined names.
                mSelectLabelList = mPetViewModel.getLabelData(petBean.labels)
                mSelectLabelsAdapter.setData(mSelectLabelList, true)
            }
        }
    }

    /**
     * The menuType of each item is the code written to the bean: type uses dog 1, cat 2 and other
     * 0, and sex uses male 1 and female 0.
     */
    private fun setListData() {
        val typeList: MutableList<DataBean> = ArrayList()
        var bean = DataBean()
        bean.name = getString(R.string.txt_dog)
        bean.menuType = 1
        typeList.add(bean)

        bean = DataBean()
        bean.name = getString(R.string.txt_cat)
        bean.menuType = 2
        typeList.add(bean)

        bean = DataBean()
        bean.name = getString(R.string.txt_other)
        bean.menuType = 0
        typeList.add(bean)
        mTypeAdapter = TextViewAdapter(mContext, typeList)
        mTypeAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                val item = typeList[pos]
                mPetBean?.apply {
                    petType = item.menuType
                    // The default head for the type is redrawn only when no photo was picked and
                    // no image URL exists, so changing the type never replaces a real picture.
                    if (TextUtils.isEmpty(mSelectPetHeadPath) && TextUtils.isEmpty(imgurl)) {
                        ViewUtil.getInstance().setPetTypeHead(mViewBinding.ilPetProfileHeadLayout.ilPetProfileHead.appHeadImage, imgurl, petType)
                    }

                    // Passes the updated bean to the weight dialog, if one was created.
                    mSetWeightDialog?.updatePetData(this)
                }

                mViewBinding.ilPetProfileType.etInputContent.setText(item.name)
                mProfileTypeDialog?.dismiss()
            }
        })

        val sexList: MutableList<DataBean> = ArrayList()
        bean = DataBean()
        bean.name = getString(R.string.pet_manage_gender_male)
        bean.menuType = 1
        sexList.add(bean)

        bean = DataBean()
        bean.name = getString(R.string.pet_manage_gender_female)
        bean.menuType = 0
        sexList.add(bean)
        mSexAdapter = TextViewAdapter(mContext, sexList)
        mSexAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                val item = sexList[pos]
                mPetBean?.gender = item.menuType
                mViewBinding.ilPetProfileSex.etInputContent.setText(item.name)
                mProfileSexDialog?.dismiss()
            }
        })

        mLabelsAdapter = PetLabelsAdapter(mContext, null)
        mLabelsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                val data = mLabelsAdapter.data
                val item = data[pos]
                // Only the check flag in the dialog list changes here; the selected list and
                // mPetBean.labels change only when OK calls showSelectPetLabels.
                item.check =! item.check

                mLabelsAdapter.notifyItemChanged(pos)
            }
        })
    }

    /**
     * Rebuilds the selected labels from the checked dialog items, recolours the section title,
     * scrolls to the bottom and stores the labels on the pet.
     */
    private fun showSelectPetLabels(){
        val data = mLabelsAdapter.data

        mSelectLabelList.clear()
        mSelectLabelsAdapter.notifyItemRangeChanged(0, mSelectLabelList.size)
        for (item in data) {
            if (item.check) {
                var bean = LabelBean()
                bean.name = item.name
                mSelectLabelList.add(bean)
            }
        }
        mSelectLabelsAdapter.setData(mSelectLabelList, true)

        // The title uses data_black_color when at least one label is chosen, and block_color2 when
        // none is.
        val color = if (mSelectLabelList.size > 0) {
            ContextCompat.getColor(mContext, R.color.data_black_color)
        } else {
            ContextCompat.getColor(mContext, R.color.block_color2)
        }
        mViewBinding.tvPetProfileLabelTitle.setTextColor(color)

        mViewBinding.svPetProfile.fullScroll(View.FOCUS_DOWN)
        mPetBean?.apply {
            // Checked "Calm" and "Playful" give "Calm,Playful"; with nothing checked, labels is
            // set to "".
            labels = if (mSelectLabelList.size > 0) {
                mSelectLabelList.joinToString(",") {
                    it.name
                }
            } else {
                ""
            }
        }
    }

    /**
     * Request code 1 matches the goSelectPhoto call in onClick. Only RESULT_OK results are
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1){
                data?.let {
                    //获取选择器返回的数据
                    val selectList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")!!
                    mTakePhotoAndCompressViewModel.goCropAndCompressImage(selectList)
                }
            }
        }
    }

    /**
     * The dialog is created once around mTypeAdapter, whose click handler dismisses it after a
     * choice.
     */
    private fun showPetTypeDialog() {
        if (mProfileTypeDialog == null) {
            mProfileTypeDialog = CommonListDialog(mContext, mTypeAdapter, 3, 3)
        }
        mProfileTypeDialog?.show()
    }

    /**
     * The start timestamp comes from the stored birthday only when the dialog is first built;
     * later openings reuse that dialog, and the current year minus 20 is passed as its last
     * argument.
     */
    private fun showBirthdayDialog() {
        if (mBirthdayDialog == null) {
            val mYear = Calendar.getInstance()[Calendar.YEAR]
            val timestamp = if (mPetBean != null) {
                stringToTimestamp(mPetBean!!.birthdayDate, "yyyy-MM-dd")
            } else {
                0L
            }
            val selectClickListener: BaseDialog.OnSelectClickListener = object : BaseDialog.OnSelectClickListener {
                override fun onSelectClick(dialog: BaseDialog<*>, any: Any) {
                    // The chosen date is kept in two formats: "MMM d, yyyy" for the field and
                    // "yyyy-MM-dd" for the bean.
                    if (any is com.haibin.calendarview.Calendar) {
                        val timestamp = any.timeInMillis
                        val date = formatTime(timestamp, "MMM d, yyyy")
                        mViewBinding.ilPetProfileBirthday.etInputContent.setText(date)
                        mPetBean?.birthdayDate = formatTime(timestamp, "yyyy-MM-dd")
                    }
                }
            }
            mBirthdayDialog = ShowCalenderDialog(mContext, selectClickListener, false, timestamp, mYear - 20)
        }
        mBirthdayDialog?.show()
    }

    /**
     * Created once around mSexAdapter, whose click handler writes gender and dismisses the dialog.
     */
    private fun showSexDialog() {
        if (mProfileSexDialog == null) {
            mProfileSexDialog = CommonListDialog(mContext, mSexAdapter, 3, 3)
        }
        mProfileSexDialog?.show()
    }

    /**
     * The dialog returns a string that is shown as it is and stored after convertMetricUnits with
     * index 1; a string that is not a number makes toFloat throw.
     */
    private fun showWeightDialog(){
        val bean = mPetBean?: return
        if (mSetWeightDialog == null){
            mSetWeightDialog = SetPetWeightDialog(mContext, bean, object : BaseDialog.OnSelectClickListener{
                override fun onSelectClick(dialog: BaseDialog<*>, any: Any) {
                    if (any is String){
                        mViewBinding.ilPetProfileWeight.etInputContent.setText(any)
                        bean.weight = convertMetricUnits(mContext, any.toFloat(), 1)
                    }
                }
            })
        }
        mSetWeightDialog?.show()
    }

    /**
     * The dialog shares mLabelsAdapter, so its toggles act directly on the list that
     * showSelectPetLabels reads.
     */
    private fun showLabelDialog() {
        if (mSelectLabelDialog == null) {
            mSelectLabelDialog = SelectPetLabelDialog(mContext, mLabelsAdapter)
            mSelectLabelDialog!!.setOkListener(this)
        }
        mSelectLabelDialog!!.show()
    }

    /**
     * Chooses update or add from isEdit; nothing happens if mPetBean is null.
     */
    internal fun addAndUpdatePetProfile(){
        mPetBean?.also {
            if (isEdit){
                mPetViewModel.updatePetInfo(this, it)
            } else {
                mPetViewModel.addPet(this, it)
            }
        }
    }

    /**
     * All seven fields must be filled, and only the name is trimmed, so a name of only spaces is
     * rejected. Type, sex, birthday, weight and height are already on the bean from their pickers,
     * so only the name and breed are copied here; labels are optional.
     */
    private fun savePetProfile(){
        val petName = mViewBinding.ilPetProfileNameLayout.etInputContent.text.toString()
        val petType = mViewBinding.ilPetProfileType.etInputContent.text.toString()
        val breed = mViewBinding.ilPetProfileBreed.etInputContent.text.toString()
        val birthday = mViewBinding.ilPetProfileBirthday.etInputContent.text.toString()
        val sex = mViewBinding.ilPetProfileSex.etInputContent.text.toString()
        val weight = mViewBinding.ilPetProfileWeight.etInputContent.text.toString()
        val height = mViewBinding.ilPetProfileHeight.etInputContent.text.toString()
        if (TextUtils.isEmpty(petName.trim()) || TextUtils.isEmpty(petType) || TextUtils.isEmpty(breed) ||
            TextUtils.isEmpty(birthday) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(weight) ||
            TextUtils.isEmpty(height)) {
            showToast(R.string.txt_not_null)
            return
        }
        mPetBean?.apply {
            this.petName = petName.trim()
            this.breed = breed
        }

        // Without a new photo the pet is saved directly; otherwise the save is left to the upload
        // observer, which runs once imgurl is set.
        if (TextUtils.isEmpty(mSelectPetHeadPath)){
            addAndUpdatePetProfile()
        } else {
            mUserInfoViewModel.uploadImage(this, mSelectPetHeadPath)
        }
    }

    /**
     * Called by the label dialog's OK button, set up in showLabelDialog.
     */
    override fun onOkClick(dialog: BaseDialog<*>) {
        dialog.dismiss()
        showSelectPetLabels()
    }

    /**
     * Each row reacts to clicks on both its root and its icon. Weight and height open their own
     * screens with the current bean, and their results come back through mActivityResultLauncher.
     */
    override fun onClick(v: View?) {
        mViewBinding.apply {
            if (v!! == ilPetProfileHeadLayout.ilPetProfileHead.appHeadImage){
                ViewUtil.getInstance().goSelectPhoto(this@PetProfileActivity, 1)
            } else if (v === ilPetProfileType.root || v === ilPetProfileType.ivInputRepresentImage) {
                showPetTypeDialog()
            } else if (v === ilPetProfileBirthday.root || v === ilPetProfileBirthday.ivInputRepresentImage) {
                showBirthdayDialog()
            } else if (v === ilPetProfileSex.root || v === ilPetProfileSex.ivInputRepresentImage) {
                showSexDialog()
            } else if (v === ilPetProfileWeight.root || v === ilPetProfileWeight.ivInputRepresentImage) {
                //体重
                val intent = Intent(mContext, PetWeightActivity::class.java)
                intent.putExtra("pet", mPetBean)
                launchActivity(mActivityResultLauncher, intent)
            } else if (v === ilPetProfileHeight.root || v === ilPetProfileHeight.ivInputRepresentImage) {
                //身高
                val intent = Intent(mContext, PetHeightActivity::class.java)
                intent.putExtra("pet", mPetBean)
                launchActivity(mActivityResultLauncher, intent)
            } else if (v === rlPetProfileLabels) {
                showLabelDialog()
            } else if (v === btnPetProfileSave){
                savePetProfile()
            }
        }
    }
}

/*
 * Runs a feedback form in which the user picks a feedback type, writes content and an email
 * address, and attaches up to five photos. Photos are picked from the album, compressed by a view
 * model, and shown in a horizontal list backed by the adapter. Submitting validates the form and
 * then uploads the attached photos one at a time. Each upload result is observed, its URL is
 * stored, mUploadImageIndex is advanced and uploadImageList is called again, until every item is
 * handled and the feedback request goes out with the collected URLs. The index and the URL list
 * are shared by these methods and are reset at the start of every submit.
 */
package com.welnetix.tracker.ui.activity.help

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityFeedbackBinding
import com.welnetix.tracker.deprecated.adapter.FeedbackImageAdapter
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FeedbackViewModel
import com.welnetix.tracker.vm.TakePhotoAndCompressViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.launch

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {
    /**
     * Holds the attached photos; its data sets the photo count for the limit checks and the order
     * in which photos are uploaded.
     */
    lateinit var mFeedbackImageAdapter: FeedbackImageAdapter

    private val mTakePhotoAndCompressViewModel: TakePhotoAndCompressViewModel by viewModels()

    private val mFeedbackViewModel: FeedbackViewModel by viewModels()

    private val mUserInfoViewModel: UserProfileViewModel by viewModels()

    //当前图片已经上传了几张
    var mUploadImageIndex = 0

    //已上传图片的地址集合
    lateinit var mUploadImageUrlList: MutableList<String>

    //反馈类型 1：APP使用问题 2：产品使用问题 3：产品建议
    private var mFeedbackType = 1

    //照片张数限制
    val mLimitPhotoCount = 5

    override fun getTopBar(): QMUITopBar = mViewBinding.ilSettingFeedbackBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_feedback_title)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        mUploadImageUrlList = arrayListOf()
        mFeedbackImageAdapter = FeedbackImageAdapter(mContext, this, null)

        with(mViewBinding.ilFeedbackPhoneLayout) {
            tvInputNameTitle.setText(R.string.txt_enter_email_tip)
            etInputContent.setHint(R.string.txt_email_address)
        }

        with(mViewBinding.settingFeedbackImageRv) {
            //recyclerView 水平线性布局，且item带间距
            ViewUtil.getInstance()
                .setRecyclerViewHorizontalLinearLayout(
                    mContext,
                    this,
                    mFeedbackImageAdapter,
                    0, AppUtils.dpToPx(12)
                )

        }

        // Maps each radio button to feedback type 1, 2 or 3; if no button is checked, submitting
        // is refused by startSubmitFeedback.
        mViewBinding.radiogroupSettingFeedbackType.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                mViewBinding.radiobuttonFeedbackAppUse.id -> mFeedbackType = 1
                mViewBinding.radiobuttonFeedbackProductUse.id -> mFeedbackType = 2
                mViewBinding.radiobuttonFeedbackProductSuggest.id -> mFeedbackType = 3
            }

        }


        // Both views send their clicks to onClick below.
        setOnClickListenerViews(mViewBinding.btnSubmitSettingFeedback, mViewBinding.llSelectImageBtnLayout)
    }

    override fun liveDataObserve() {

        //监听压缩图片结果
        mTakePhotoAndCompressViewModel.mPhotoPathLiveData.observe(this, Observer {
            lifecycleScope.launch {
                // Starts from the photos already shown so a new compression result adds to the
                // list instead of replacing it; for example, 2 shown plus 3 compressed gives 5.
                val addMenuList = arrayListOf<MenuTxtBean>()
                addMenuList.addAll(mFeedbackImageAdapter.getData())

                it.forEach { fileBean ->
                    ViewUtil.getInstance().addMenuBean(addMenuList, "", imageUrl = fileBean.path)
                }

                mFeedbackImageAdapter.setData(addMenuList, true)
                // Scrolls to the last item so the newest photo is visible.
                mViewBinding.settingFeedbackImageRv.scrollToPosition(addMenuList.size - 1)

                // Reaching the limit greys out and disables the picker; deletePhoto enables it
                // again.
                if (addMenuList.size == mLimitPhotoCount) {
                    setBtnUploadState(false)
                }


            }

        })


        //上传图片监听
        mUserInfoViewModel.mUploadImageLiveData.observe(this, Observer { result ->

            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The URL is appended in upload order, and the next upload starts only from
                    // here, so the chain advances one photo per successful result.
                    val imageUrl = result.getOrNull()!!
                    mUploadImageUrlList.add(imageUrl)
                    LogUtil.e("第${mUploadImageIndex + 1}张图片上传完成")
                    mUploadImageIndex++
                    uploadImageList()
                }

            })
        })


        //反馈请求监听
        mFeedbackViewModel.mFeedbackResultLiveData.observe(this, Observer { result ->

            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {

                    // The only reaction to a successful submit is this toast; the form is left as
                    // it is.
                    showToast(R.string.txt_feedback_success, true)
                }

            })

        })
    }

    /**
     * Sets both the picker's enabled state and its look, black when enabled and grey when
     * disabled.
     */
    fun setBtnUploadState(isCanUpload: Boolean) {
        mViewBinding.llSelectImageBtnLayout.isEnabled = isCanUpload
        if (isCanUpload) {
            mViewBinding.tvFeedbackChooseFileTitle.setTextColor(ContextCompat.getColor(mContext, R.color.data_black_color))

            mViewBinding.ivFeedbackChooseFileImage.drawable.setTint(ContextCompat.getColor(mContext, R.color.data_black_color))
        } else {
            mViewBinding.tvFeedbackChooseFileTitle.setTextColor(ContextCompat.getColor(mContext, R.color.gray_color10))


            mViewBinding.ivFeedbackChooseFileImage.drawable.setTint(ContextCompat.getColor(mContext, R.color.gray_color10))
        }
    }

    fun deletePhoto(list: MutableList<MenuTxtBean>, item: MenuTxtBean) {

        lifecycleScope.launch {

            with(list) {
                // Removes only the first item whose imageUrl matches, notifies the adapter at that
                // index, and re-enables the picker because the count is now below the limit.
                forEachIndexed { index, menuTxtBean ->
                    if (menuTxtBean.imageUrl == item.imageUrl) {
                        removeAt(index)
                        mFeedbackImageAdapter.notifyItemRemoved(index)
                        setBtnUploadState(true)
                        // Leaves the coroutine at once, so iteration stops right after the list
                        // has been changed.
                        return@launch
                    }
                }
            }

        }


    }


    /**提交Feedback*/
    private fun startSubmitFeedback() {
        // A negative id means no type button is checked.
        if (mViewBinding.radiogroupSettingFeedbackType.checkedRadioButtonId < 0) {
            showToast(R.string.txt_feedback_notype)
            return
        }


        val contentText = mViewBinding.edSettingFeedbackContent.text.toString()
        val emailText = mViewBinding.ilFeedbackPhoneLayout.etInputContent.text.toString()

        // Content and email are both required; photos are optional.
        if (TextUtils.isEmpty(contentText)
            || TextUtils.isEmpty(emailText)
        ) {
            showToast(R.string.txt_not_null)
            return
        }

        //先上传图片
        mUploadImageIndex = 0
        // Clears URLs from an earlier submit so a retry does not send them twice.
        mUploadImageUrlList.clear()
        uploadImageList()


    }

    /**递归上传图片*/
    fun uploadImageList() {
        // Walks the adapter data by mUploadImageIndex. For items [a, empty, c]: a is uploaded at
        // 0, the callback moves to 1, the empty item is skipped to 2, c is uploaded, the callback
        // moves to 3, and 3 is not below the size of 3, so feedback is sent.
        val dataList = mFeedbackImageAdapter.getData()
        if (dataList.size > mUploadImageIndex) {
            val imageUrl = dataList[mUploadImageIndex].imageUrl
            if (TextUtils.isEmpty(imageUrl)) {
                mUploadImageIndex++
                uploadImageList()
            } else {

                mUserInfoViewModel.uploadImage(this, imageUrl)
            }
        } else {
            LogUtil.e("图片已全部上传")

            // Reached only once the index has passed every item.
            submitFeedbackOk()
        }
    }

    /**所有图片上传完成后，提交Feedback*/
    private fun submitFeedbackOk() {
        val contentText = mViewBinding.edSettingFeedbackContent.text.toString()
        val emailText = mViewBinding.ilFeedbackPhoneLayout.etInputContent.text.toString()
        // The user id is read from MMKV under the key "userId".
        val uid = MMKVUtil.getString("userId")

        // With no photos this is an empty string.
        val images = mUploadImageUrlList.joinToString(",")

        mFeedbackViewModel.feedback(this, mFeedbackType, uid, contentText, images, emailText)
    }


    //相册选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the album request made in onClick.
        if (Activity.RESULT_OK == resultCode && requestCode == 1 && data != null) {
            //相册选择页面返回结果
            val selectedPhotos: ArrayList<Photo> = data.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!

            // The compressed paths arrive through the mPhotoPathLiveData observer in
            // liveDataObserve.
            mTakePhotoAndCompressViewModel.dealCompressPhoto(mContext, selectedPhotos)

        }
    }

    override fun onClick(v: View?) {
        // The !! operator throws if a null view is passed.
        if (v!! == mViewBinding.btnSubmitSettingFeedback) {
            startSubmitFeedback()
        } else if (v == mViewBinding.llSelectImageBtnLayout) {
            // When the list is full, shows the limit message instead of opening the album.
            if (mFeedbackImageAdapter.getData().size == mLimitPhotoCount) {
                val msg = getString(R.string.selector_reach_max_image_hint_easy_photos)

                showToast(String.format(msg, mLimitPhotoCount))
                return
            }

            // Allows only the remaining slots to be picked; with 3 photos shown, at most 2 more
            // can be selected.
            ViewUtil.getInstance().goSelectPhoto(this, 1, mLimitPhotoCount - mFeedbackImageAdapter.getData().size)

        }
    }
}

/*
 * Builds a shareable card from the pet and the day's activity passed in the intent, then lets the
 * user swap the card photo and either save the card as an image or post it to Facebook. The
 * change-photo button opens the picker under request code 1, and onActivityResult hands the picked
 * photos to the view model for cropping and compression. The view model's path LiveData then
 * reloads the photo view. Both share options go through getBitmap, which hides the button,
 * captures the info layout, and shows the button again. The Facebook dialog's result comes back as
 * request code 2 and is forwarded to the callback manager, so initData must have run first.
 */
package com.welnetix.tracker.ui.activity.data

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import coil.load
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivitySharePetActivityBinding
import com.welnetix.tracker.util.FileUtil
import com.welnetix.tracker.util.ImageUtil
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.TakePhotoAndCompressViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.io.File
import java.io.IOException

class SharePetActivityActivity : BaseActivity<ActivitySharePetActivityBinding>(ActivitySharePetActivityBinding::inflate) {

    /**
     * Created in initData and also used by onActivityResult; reaching request code 2 before
     * initData would throw because the property is lateinit.
     */
    private lateinit var mFacebookCallbackManager: CallbackManager
    private lateinit var mFacebookShareDialog: ShareDialog

    override fun getTopBar(): QMUITopBar = mViewBinding.ilSharePetActivityTopBar.titleTopBar

    private val mTakePhotoAndCompressViewModel: TakePhotoAndCompressViewModel by viewModels()

    override fun initData() {
        super.initData()

        setLeftBackImage(R.drawable.icon_white_back_svg)

        // Only adds the share button when none exists yet, so running initData again does not add
        // a second button.
        if(mRightTextButton == null){
            mRightTextButton = addRightTextButton(R.string.txt_share)
        }
        var historyDataBean: ActiveTimeBean? = null
        var petBean: PetBean? = null
        // Without extras both beans stay null, and the name, date and number views keep whatever
        // the layout gives them.
        if (intent.extras != null) {
            petBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
            petBean?.let {
                ViewUtil.instance.setPetTypeHead(mViewBinding.ilSharePetActivityPetHead.appHeadImage, it.imgurl, it.petType)
                mViewBinding.tvSharePetActivityPetName.setText(it.petName)
            }

            historyDataBean = Util.getParcelableAdaptive(intent, "historyDataBean", ActiveTimeBean::class.java)
            historyDataBean?.let {
                // Changes dayTime from year-month-day order to day/month/year for display.
                mViewBinding.tvSharePetActivityTime.setText(Utils.stringToDate(it.dayTime,"yyyy-MM-dd","dd/MM/yyyy"))
                // Divides activeTime by 60 to match the minute unit set below, then animates the
                // number up from 0 to that value.
                ViewUtil.instance.viewNumberValueAnimator(mViewBinding.ilSharePetActivityActivityTime.tvSportDataContent, 0, it.activeTime/60)

                ViewUtil.instance.viewNumberValueAnimator(mViewBinding.ilSharePetActivityActivityCalories.tvSportDataContent, 0, it.calories)

            }
        }

        // Both included stat cards get the same transparent background, and each has its unit,
        // title and icon set here instead of in the layout.
        val color = ContextCompat.getColor(mContext,R.color.transparent)
        mViewBinding.ilSharePetActivityActivityTime.run {
            root.setBackgroundColor(color)
            tvSportDataUnit.setText(R.string.txt_min)
            tvSportDataTitle.setText(R.string.txt_activity_time)
            ivSportDataType.setImageResource(R.drawable.icon_active_time)
        }

        mViewBinding.ilSharePetActivityActivityCalories.run {
            root.setBackgroundColor(color)
            tvSportDataUnit.setText(R.string.txt_calorie_unit)
            tvSportDataTitle.setText(R.string.data_active_calories)
            ivSportDataType.setImageResource(R.drawable.icon_calories)
        }

        // Both views route to onClick, which tells them apart by identity.
        setOnClickListenerViews(mRightTextButton, mViewBinding.ivSharePetActivityChangePhotoBtn)

        // The 2 passed to registerCallback below must match the request-code branch in
        // onActivityResult, or share results never reach these callbacks.
        mFacebookCallbackManager = CallbackManager.Factory.create()
        mFacebookShareDialog = ShareDialog(mActivity)
        // request code 2 is the Facebook share result
        mFacebookShareDialog.registerCallback(
            mFacebookCallbackManager,
            object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    LogUtil.e("3333,$result")
                    showToast(R.string.txt_successful)
                }

                override fun onCancel() {
                    LogUtil.e("1111")
                    showToast(R.string.txt_cancel)
                }

                override fun onError(error: FacebookException) {
                    LogUtil.e("2222," + error.message)
                    showToast("onError," + error.message)
                }
            }, 2
        )

        // Fixes the crop at a 3 by 4 aspect ratio for the picked photo.
        mTakePhotoAndCompressViewModel.registerCropImageActivityResult(componentActivity = this,
            aspectRatioX = 3,
            aspectRatioY = 4)
    }

    override fun liveDataObserve() {
        mTakePhotoAndCompressViewModel.mPhotoPathLiveData.observe(this){
            // An empty list is ignored, and only the first path is loaded when the list has
            // several.
            if(it.size > 0){
                mViewBinding.ivSharePetActivityPhoto.load(it[0])
            }

        }
    }

    override fun onClick(v: View?) {
        // v!! throws if the listener is ever called with a null view.
        if(v!! == mViewBinding.ivSharePetActivityChangePhotoBtn){
            ViewUtil.instance.goSelectPhoto(this, 1)
        }else if(v == mRightTextButton){
            showShareMenu()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are dispatched; every other result code is ignored for both
        // request codes.
        when(resultCode){
            RESULT_OK -> {
                when(requestCode){
                    // photo picked for editing
                    1 -> if(data != null){
                        // Reads the selection under the picker's result key; the !! below throws
                        // if that extra is absent.
                        val resultList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                        mTakePhotoAndCompressViewModel.goCropAndCompressImage( resultList!!)
                    }
                    2 -> mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data)
                }

            }

        }

    }

    /**
     * The third argument of each addItem is the tag read back in the click listener: 0 saves the
     * card locally and 1 shares it to Facebook.
     */
    private fun showShareMenu(){
        QMUIBottomSheet.BottomGridSheetBuilder(mContext)
            .addItem(R.drawable.com_facebook_tooltip_blue_topnub, "保存到本地", 0, 1)
            .addItem(R.drawable.com_facebook_button_send_icon_blue, "Facebook", 1, 1)


            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView ->
                dialog.dismiss()
                // The tag is cast straight to Int, so it must match the values given to addItem.
                val tag = itemView.tag as Int
                when(tag){
                    0 -> {
                        saveToPhoto()
                    }
                    1 ->{
                        shareToFacebook()
                    }

                }
            }
            .build()
            .show()
    }

    /**
     * Wraps the captured card bitmap in a single-photo share and opens the Facebook dialog with
     * it.
     */
    private fun shareToFacebook(){
        getBitmap { bitmap ->
            val photo = SharePhoto.Builder()
                .setBitmap(bitmap)
                .build()

            val content = SharePhotoContent.Builder()
                .addPhoto(photo)
                .build()
            mFacebookShareDialog.show(content)
        }

    }
    /**
     * Writes the captured card into a "share" folder under the app's disk cache directory.
     */
    private fun saveToPhoto(){
        getBitmap { bitmap ->
            val newFile = FileUtil.getDiskCacheDirectory(mContext, "share")
            BitmapUtils.saveBitmapToDir(this, newFile.path, "share", bitmap, true, object : SaveBitmapCallBack {
                override fun onSuccess(file: File) {
                    LogUtil.e("onSuccess," + file.path)
                    showToast(R.string.txt_save_successful)
                    // Each of the three outcomes recycles the bitmap after the save attempt
                    // finishes.
                    EasyPhotos.recycle(bitmap) //回收bitmap
                }

                override fun onIOFailed(e: IOException) {
                    LogUtil.e("onIOFailed," + e.message)
                    showToast(R.string.txt_fail)
                    EasyPhotos.recycle(bitmap) //回收bitmap
                }

                override fun onCreateDirFailed() {
                    LogUtil.e("onCreateDirFailed")
                    showToast(R.string.txt_fail)
                    EasyPhotos.recycle(bitmap) //回收bitmap
                }
            })
        }

    }

    /**
     * Takes the finished card as a bitmap and passes it to bitmapCallback, which runs before the
     * button is shown again.
     */
    private fun getBitmap(bitmapCallback: (bitmap: Bitmap) -> Unit){
        // hide the change-photo button while the layout is captured
        mViewBinding.ivSharePetActivityChangePhotoBtn.visibility = View.GONE
        // The 300 ms delay gives the layout time to apply GONE before the capture. Without it, the
        // button could still appear in the image.
        mViewBinding.ivSharePetActivityChangePhotoBtn.postDelayed({
            ImageUtil.viewToBitmap(mViewBinding.rlSharePetActivityInfoLayout, bitmapCallback =  {
                bitmapCallback(it)
                mViewBinding.ivSharePetActivityChangePhotoBtn.visibility = View.VISIBLE
            } )
        },300)
    }
}

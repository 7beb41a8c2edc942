/*
 * Crops a photo handed in through the intent to a given aspect ratio and returns the crop result
 * to the caller. initData reads the ratio and the Photo from the extras, loads the photo's uri
 * into the crop view asynchronously and registers this activity as both view listeners. Tapping
 * the top bar's right button starts an async crop. onCropImageComplete then logs the outcome,
 * shows a toast on failure and hands off to setResult, which packs a CropImage.ActivityResult
 * together with the incoming extras and finishes the screen. onDestroy clears both listeners.
 */
package com.welnetix.tracker.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityMyCropImageBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * @Desc 图片裁剪界面
 */
class MyCropImageActivity : BaseActivity<ActivityMyCropImageBinding>(ActivityMyCropImageBinding::inflate),
    CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {
    /**
     * Log tag used by every LogUtil call in this activity.
     */
    private val mTag = "裁剪图片"

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.photoCropImageBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        initStatus()

        // 参数
        var aspectRatioX = 1
        // The 1:1 defaults stay in effect when there are no extras or a key is absent.
        var aspectRatioY = 1
        var photo: Photo? = null

        intent.extras?.let {
            // The "type" extra becomes the horizontal ratio and "index" the vertical one, so
            // type=4 and index=3 give a 4:3 crop frame.
            aspectRatioX = it.getInt("type", 1)
            aspectRatioY = it.getInt("index", 1)
            photo = Util.getParcelableAdaptive(intent, "photo", Photo::class.java)
        }

        // initStatus has already run, so on this path the top bar and confirm button exist, but no
        // image is loaded and no listeners are registered.
        if(null == photo) {
            LogUtil.e(mTag, "null == photo")
            return
        }

        mViewBinding.photoCropImageView.let {
            // The load finishes later and reports to onSetImageUriComplete.
            it.setImageUriAsync(photo?.uri)
            it.setAspectRatio(aspectRatioX, aspectRatioY)
            it.setOnCropImageCompleteListener(this)
            it.setOnSetImageUriCompleteListener(this)
        }
    }

    /**
     * 默认初始化状态栏
     */
    private fun initStatus() {
        this.run {
            setTopBarTitle(R.string.txt_crop)
            // 背景
            mViewBinding.root.setBackgroundResource(R.color.crop_photos_status_bar)
            // 字体 title
            mTopBar?.titleView?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            setStatusBarDark()
            setLeftBackImage(R.drawable.ico_cancel_detail)
            // 右边按钮
            mTopBar!!.addRightTextButton(R.string.txt_sure, R.id.topbar_right_change_textview).apply {
                setTextColor(ContextCompat.getColor(mContext, R.color.crop_images_fg_accent))
                background = ContextCompat.getDrawable(mContext, R.drawable.selector_transparent_pressed)
                // 字体
                typeface = ViewUtil.getInstance().setTypeface(mContext, this@MyCropImageActivity.getString(R.string.roboto_bold_font))
                setOnClickListener {
                    // 裁剪图片
                    mViewBinding.photoCropImageView.croppedImageAsync()
                }
            }
        }
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            // 裁剪成功
            LogUtil.d(mTag, "成功----------->${result.uriContent}\n${result.getUriFilePath(mContext, false)}")
        } else {
            // 裁剪失败
            val err = result.error
            LogUtil.e(mTag, "error:${err?.message}")
            showToast(err?.message.toString())
        }
        // This runs for success and failure alike, so every finished crop attempt closes the
        // screen.
        setResult(result.uriContent, result.error, result.sampleSize)
    }

    private fun setResult(uri: Uri?, error: Exception?, sampleSize: Int) {
        // 204: crop error result code
        val resultCode = if (error == null) Activity.RESULT_OK else 204
        setResult(resultCode, getResultIntent(uri, error, sampleSize))
        finish()
    }

    private fun getResultIntent(uri: Uri?, error: Exception?, sampleSize: Int): Intent {
        // The result combines the view's current state (source uri, crop points, crop rect,
        // rotation, whole-image rect) with the output uri, error and sampleSize of this crop.
        val result = CropImage.ActivityResult(
            mViewBinding.photoCropImageView.imageUri,
            uri,
            error,
            mViewBinding.photoCropImageView.cropPoints,
            mViewBinding.photoCropImageView.cropRect,
            mViewBinding.photoCropImageView.rotatedDegrees,
            mViewBinding.photoCropImageView.wholeImageRect,
            sampleSize
        )
        return Intent().apply {
            // Copying the incoming extras returns the caller's own parameters (photo, type, index)
            // next to the result.
            putExtras(intent)
            // The Parcelable cast selects that putExtra overload, and the receiver must read the
            // same key.
            putExtra("CROP_IMAGE_EXTRA_RESULT", result as Parcelable)
        }
    }

    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        // A load failure is only logged, so the screen stays open with no image.
        error?.let {
            LogUtil.e(mTag, "加载原图uri错误,Failed to load image by URI, ------>${it.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listeners stops pending async load or crop callbacks from reaching this
        // destroyed activity.
        mViewBinding.photoCropImageView.run {
            setOnCropImageCompleteListener(null)
            setOnSetImageUriCompleteListener(null)
        }
    }
}

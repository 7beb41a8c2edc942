package com.welnetix.tracker.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.welnetix.tracker.ui.activity.MyCropImageActivity
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * An [ActivityResultContract] to prompt the user to crop an image, and return the result of the crop
 * as a [CropImageView.CropResult].
 */
 class MyCropImageContract(private val mAspectRatioX: Int, private val mAspectRatioY: Int) :
    ActivityResultContract<Photo, CropImageView.CropResult?>() {

    /** Create an intent that can be used to prompt the user to crop a given image.  */
    override fun createIntent(context: Context, input: Photo) =
        Intent(context, MyCropImageActivity::class.java).apply {
            // Ratio X travels under "type" and ratio Y under "index". MyCropImageActivity must
            // read the same keys.
            putExtra("photo", input)
            putExtra("type", mAspectRatioX)
            putExtra("index", mAspectRatioY)
        }

    /** Get the crop result from the given result.  */
    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        // The safe cast turns a missing extra, or one of another type, into null. Both null and a
        // cancelled result map to CancelledResult, so callers never get null.
        val result = intent?.getParcelableExtra<Parcelable>(CropImage.CROP_IMAGE_EXTRA_RESULT) as? CropImage.ActivityResult
        return if (result == null || resultCode == Activity.RESULT_CANCELED)
            CropImage.CancelledResult
        else
            result
    }
}

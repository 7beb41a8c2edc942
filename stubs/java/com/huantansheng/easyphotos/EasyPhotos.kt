// Stands in for EasyPhotos (com.huantansheng.easyphotos, not served here): the album picker. The
// stand-in offers the framework's document picker (see EasyPhotosActivity) instead of its own album.
package com.huantansheng.easyphotos

import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.ui.EasyPhotosActivity

object EasyPhotos {

    /** The document picker shows its own thumbnails and has no camera entry. */
    fun createAlbum(activity: FragmentActivity, isShowCamera: Boolean, isShowGif: Boolean, imageEngine: ImageEngine): AlbumBuilder {
        return AlbumBuilder(activity)
    }

    fun recycle(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    class AlbumBuilder(private val mActivity: FragmentActivity) {
        private var mCount = 1

        // Used by the camera entry, which the document picker doesn't have.
        fun setFileProviderAuthority(authority: String) = this

        fun setCount(count: Int) = apply { mCount = count }

        // The album's puzzle and clean menus: the document picker has neither.
        fun setPuzzleMenu(show: Boolean) = this

        fun setCleanMenu(show: Boolean) = this

        /** The picked photos come back to the activity's onActivityResult under requestCode. */
        fun start(requestCode: Int) {
            val intent = Intent(mActivity, EasyPhotosActivity::class.java)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, mCount)
            mActivity.startActivityForResult(intent, requestCode)
        }
    }
}

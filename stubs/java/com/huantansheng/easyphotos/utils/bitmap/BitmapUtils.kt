// Stands in for EasyPhotos' BitmapUtils (com.huantansheng.easyphotos, not served here): saves a
// bitmap as a PNG file in a folder.
package com.huantansheng.easyphotos.utils.bitmap

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import java.io.File
import java.io.IOException

object BitmapUtils {

    /** Writes dirPath/<namePrefix><time>.png; notifyMedia adds the file to the media store. */
    fun saveBitmapToDir(activity: Activity, dirPath: String, namePrefix: String, bitmap: Bitmap, notifyMedia: Boolean, callBack: SaveBitmapCallBack) {
        val dir = File(dirPath)
        if (!dir.exists() && !dir.mkdirs()) {
            callBack.onCreateDirFailed()
            return
        }
        val file = File(dir, namePrefix + System.currentTimeMillis() + ".png")
        try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            callBack.onIOFailed(e)
            return
        }
        if (notifyMedia) {
            MediaScannerConnection.scanFile(activity, arrayOf(file.path), arrayOf("image/png"), null)
        }
        callBack.onSuccess(file)
    }
}

// Stands in for EasyPhotos' SaveBitmapCallBack (com.huantansheng.easyphotos, not served here): the
// outcome of BitmapUtils.saveBitmapToDir.
package com.huantansheng.easyphotos.utils.bitmap

import java.io.File
import java.io.IOException

interface SaveBitmapCallBack {
    fun onSuccess(file: File)
    fun onIOFailed(e: IOException)
    fun onCreateDirFailed()
}

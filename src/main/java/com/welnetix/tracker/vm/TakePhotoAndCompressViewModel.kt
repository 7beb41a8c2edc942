/*
 * Compresses photos off the main thread and publishes the resulting file list through
 * mPhotoPathLiveData. Two paths feed it. dealCompressPhoto compresses every picked photo. The crop
 * path needs registerCropImageActivityResult to run first, because it sets the lateinit launcher
 * that goCropAndCompressImage uses to crop only the first photo. A successful crop is then
 * compressed by compressImage. Each run posts its own new list, so observers receive one list per
 * batch.
 */
package com.welnetix.tracker.vm

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.ui.common.MyCropImageContract
import com.welnetix.tracker.util.FileUtil.Companion.size
import com.canhub.cropper.CropImageView
import com.huantansheng.easyphotos.models.album.entity.Photo
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 拍照后进行压缩
 */
class TakePhotoAndCompressViewModel : ViewModel() {

    /**
     * 压缩后的集合
     */
    val mPhotoPathLiveData = MutableLiveData<List<File>>()

    /**
     * 处理压缩图片
     */
    fun dealCompressPhoto(
        context: Context,
        resultPhotos: ArrayList<Photo>
    ) {
        val size = resultPhotos.size
        //一共选了多少张照片了
        if (size > 0) {
            // A fresh list per call keeps batches apart; it is filled on the IO thread and handed
            // over only once, after the loop.
            val compressFiles = ArrayList<File>()
            viewModelScope.launch(Dispatchers.IO) {
                //一共选了多少张照片了
                LogUtil.d("一共选了多少张照片:" + size)
                for (index in 0 until size) {
                    val path: Photo = resultPhotos[index]
                    val photoResultFile = File(path.path)
                    // The photos are compressed one after another, so the order of compressFiles
                    // matches resultPhotos; for example, three picks give three files in the same
                    // order.
                    val compressResultFile =
                        Compressor.compress(context, photoResultFile)
                    compressFiles.add(compressResultFile)

                    if (index == 0) {
                        LogUtil.d("第一张:" + path + ",size=" + path.size + "byte")
                        LogUtil.d(compressResultFile.path)
                        LogUtil.d("size=" + compressResultFile.length())
                    }

                }
                // postValue is used because this runs off the main thread; if two batches post
                // before the main thread dispatches, observers see only the later one.
                mPhotoPathLiveData.postValue(compressFiles)
            }

        }
    }


    /**
     * 裁剪工具
     */
    private lateinit var mCropImageActivityResultLauncher: ActivityResultLauncher<Photo>

    /**
     * 注册图片裁剪功能
     */
    fun registerCropImageActivityResult(
        componentActivity: ComponentActivity,
        aspectRatioX: Int = 1,
        aspectRatioY: Int = 1
    ) {
        // AndroidX requires this registration before the activity reaches STARTED, otherwise it
        // throws IllegalStateException.
        mCropImageActivityResultLauncher = componentActivity.registerForActivityResult(
            MyCropImageContract(aspectRatioX, aspectRatioY)
        ) { result: CropImageView.CropResult ->
            if (result.isSuccessful) {
                val uriContent = result.uriContent
                val uriFilePath = result.getUriFilePath(componentActivity)
                LogUtil.e("裁剪图片成功----------->$uriContent\n$uriFilePath")
                // A failed or cancelled crop posts nothing.
                compressImage(componentActivity, uriFilePath)
            }
        }
    }

    /**
     * 裁剪图片
     */
    fun goCropAndCompressImage(resultPhotos: ArrayList<Photo>?) {
        // A null or empty list does nothing; with several photos, only index 0 is cropped and the
        // rest are ignored.
        if (resultPhotos != null && resultPhotos.size != 0) {
            val photo = resultPhotos[0]
            // 启动裁剪
            mCropImageActivityResultLauncher.launch(photo)
        }
    }

    /**
     * 压缩裁剪后的图
     */
    private fun compressImage(context: Context, path: String?) {
        // A null or empty path returns early, so no value is posted for this crop.
        path?.let {
            if (TextUtils.isEmpty(it)) {
                return
            }
            val compressFiles = ArrayList<File>()
            viewModelScope.launch(Dispatchers.IO) {
                val source = File(it)
                val dest =
                    Compressor.compress(context, source)
                val sizeSource =
                    source.size()
                val sizeDest =
                    dest.size()
                LogUtil.e("裁剪图片压缩前：size=$sizeSource,path=${source.path} \n压缩后：size=${sizeDest},path=${dest.path}")
                compressFiles.add(dest)
                mPhotoPathLiveData.postValue(compressFiles)
            }
        }
    }


}

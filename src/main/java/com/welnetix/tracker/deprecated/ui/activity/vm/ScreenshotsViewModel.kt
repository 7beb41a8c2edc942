/*
 * Turns Google or Baidu map snapshots into cropped, compressed PNG files in the "screenShot" disk
 * cache directory. For fences, the snapshot is combined with a scaled rendering of a view, and the
 * resulting path is posted to mMapSnapshotPathLiveData. For history data, the snapshot alone is
 * cropped and saved, and the compressed file is sent on XEventBus under "historyDataSnapshot".
 * Both paths wait for the map's asynchronous snapshot callback, then do the file work in
 * viewModelScope on the IO dispatcher.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.util.FileUtil
import com.welnetix.tracker.util.ImageUtil
import com.baidu.mapapi.map.BaiduMap
import com.google.android.gms.maps.GoogleMap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.saveBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ScreenshotsViewModel: ViewModel() {

    /**
     * Written with postValue because the write happens on an IO coroutine, where setting value
     * directly is not allowed.
     */
    val mMapSnapshotPathLiveData = MutableLiveData<String>()

    /**
     * 围栏相关操作-google地图快照
     */
    fun fencesGoogleMapSnapshotImage(
        activity: BaseActivity<*>,
        googleMap: GoogleMap,
        view: View,
        fileName: String = System.currentTimeMillis().toString() + ".png"
    ) {
        // The snapshot arrives asynchronously; a null bitmap is dropped silently, so no loading
        // indicator is shown and no path is posted.
        googleMap.snapshot { bitmap ->
            bitmap?.let {
                fencesMapSnapshotImage(
                    activity,
                    it,
                    view,
                    fileName
                )
            }
        }
    }

    /**
     * 围栏相关操作-百度地图快照
     */
    fun fencesBaiduMapSnapshotImage(
        activity: BaseActivity<*>,
        baiduMap: BaiduMap,
        view: View,
        fileName: String = System.currentTimeMillis().toString() + ".png",

    ) {
        // Same flow as the Google variant, driven by the Baidu snapshot callback.
        baiduMap.snapshot { bitmap ->
            bitmap?.let {
                fencesMapSnapshotImage(
                    activity,
                    it,
                    view,
                    fileName
                )
            }
        }
    }


    /**
     * 围栏相关操作-地图快照
     */
    private fun fencesMapSnapshotImage(
        activity: BaseActivity<*>,
        bitmap: Bitmap,
        view: View,
        fileName: String = System.currentTimeMillis().toString() + ".png",

        ) {
        // The loading indicator is shown on the callback's thread before the work moves to the IO
        // dispatcher.
        activity.showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The default file name is a millisecond timestamp plus ".png", so two calls within
            // the same millisecond write to the same file.
            val filename = File(FileUtil.getDiskCacheDirectory(activity, "screenShot"),fileName)

            val bmp = ImageUtil.viewToBitmap(view)
            // Integer division runs before the multiply: a width of 1080 gives 1080/3 = 360, then
            // 720.
            val scaleBitmap = ImageUtil.zoomImg(bmp,bmp.width/3*2,bmp.height/3*2)
            val mergeBitmap = ImageUtil.combineBitmap(bitmap, scaleBitmap)
            // Equal bands are removed from the top and bottom: a height of 1800 gives an offset of
            // 600 and keeps 1800 - 1200 = 600 rows, the middle third.
            val cutTopMissingPercentage = mergeBitmap.height/6*2
            val cutBitmap = Bitmap.createBitmap(
                mergeBitmap,
                0,
                cutTopMissingPercentage,
                mergeBitmap.width,
                mergeBitmap.height - cutTopMissingPercentage*2
            )
            saveBitmap(cutBitmap, filename)
            // With no constraints block, Compressor's default settings apply, and the posted path
            // is whatever file Compressor returns.
            val file = Compressor.compress(activity, File(filename.path))
            mMapSnapshotPathLiveData.postValue(file.path)
        }
    }


    /**
     * 历史数据界面-地图快照
     */
    private fun saveMapSnapshotBitmap(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val file =
                    File(FileUtil.getDiskCacheDirectory(context, "screenShot"), "${fileName}_dataHistory.png")
                // The crop starts at two sevenths of the height and keeps the same number of rows:
                // a height of 1400 gives offset 400 and rows 400 through 799.
                val cutTopMissingPercentage = bitmap.height/7*2
                val cutBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    cutTopMissingPercentage,
                    bitmap.width,
                    cutTopMissingPercentage
                )
                saveBitmap(cutBitmap, file)
                // destination(file) writes the compressed output over the cropped PNG at the same
                // path.
                val compressedImageFile = Compressor.compress(context, File(file.path)) {
                    default()
                    destination(file)
                }
                XEventBus.post("historyDataSnapshot", compressedImageFile)
            }
        }
    }

    /**
     * 历史数据界面-google地图快照
     */
    fun getHistoryDataGoogleMapSnapshotImage(context: Context, googleMap: GoogleMap, fileName: String) {
        // The saved file is named fileName plus "_dataHistory.png"; a null snapshot bitmap means
        // nothing is saved or posted.
        googleMap.snapshot { bitmap ->
            bitmap?.let {
                saveMapSnapshotBitmap(
                    context,
                    it,
                    fileName
                )
            }
        }
    }

    /**
     * 历史数据界面-百度地图快照
     */
    fun getHistoryDataBaiduMapSnapshotImage(context: Context, baiduMap: BaiduMap, fileName: String) {
        // Baidu counterpart of the history snapshot, sharing the same save, crop and post steps.
        baiduMap.snapshot { bitmap ->
            bitmap?.let {
                saveMapSnapshotBitmap(
                    context,
                    it,
                    fileName
                )
            }
        }
    }

}

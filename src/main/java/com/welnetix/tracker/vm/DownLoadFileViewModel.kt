/*
 * Downloads a file through the system DownloadManager into the app's external "dfu" folder, then
 * polls that download every 500 ms on an IO coroutine. Each poll posts a DFUStateBean with the
 * progress, and on success the local file path, to mDownloadProgressLiveData. downLoadFile must
 * run first, because it sets the manager and download ID that the polling loop reads. The isLoop
 * flag is shared between the loop and onCleared, and either side can stop polling. Clearing the
 * ViewModel also removes the enqueued download.
 */
package com.welnetix.tracker.vm

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DFUStateBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 下载文件并显示进度
 */
class DownLoadFileViewModel : ViewModel() {
    //下载文件并显示进度
    val mDownloadProgressLiveData = MutableLiveData<DFUStateBean>()
    /**
     * Assigned in downLoadFile; updateProgress dereferences it with !!, so polling depends on
     * downLoadFile having run first.
     */
    private var mDownloadManager: DownloadManager? = null
    /**
     * ID returned by enqueue; it filters each progress query and identifies the download removed
     * in onCleared.
     */
    private var mDownloadId = 0L
    /**
     * Guards the polling loop; set false on success, failure, a missing row, or when the ViewModel
     * is cleared.
     */
    private var isLoop = true

    fun downLoadFile(context: Context, fileName: String, downloadUrl: String) {
        // An empty URL returns before anything is enqueued, so no progress is ever posted.
        if (TextUtils.isEmpty(downloadUrl)) {
            return
        }
        // Same folder and name as the request destination below, so a file left from an earlier
        // download is deleted before the new one starts.
        val downPath = File(context.getExternalFilesDir("dfu"), fileName)
        if (downPath.exists()) {
            downPath.delete()
        }
        mDownloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
            //设置文件类型
            setMimeType("zip/*")
            //设置下载通知状态
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            //设置通知栏标题
            setTitle(fileName)
            setDescription("正在下载")
            //设置该下载任务本地文件夹和文件名
            setDestinationInExternalFilesDir(
                context,
                "dfu",
                fileName
            )
        }
        //将下载任务加入下载队列，否则不会进行下载,最后返回一个下载ID，代表当前下载任务。
        mDownloadId = mDownloadManager!!.enqueue(request)
        // Reset so that a later call, after a previous loop has ended, polls again.
        isLoop = true
        updateProgress(context)
    }

    /**
     * 更新当前下载进度
     */
    private fun updateProgress(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            while (isLoop) {
                val downloadQuery = DownloadManager.Query()
                // Each pass opens a fresh cursor for this download ID, closed at the end of the
                // pass.
                val cursor = mDownloadManager!!.query(downloadQuery.setFilterById(mDownloadId))
                if (cursor.moveToFirst()) {
                    val bytesDownloaded =
                        cursor.getFloat(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                    val bytesTotal =
                        cursor.getFloat(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                    // For example, 512000 of 2048000 bytes gives 25.0, which is posted as 25.
                    val curDownloadProgress = (bytesDownloaded / bytesTotal) * 100

                    LogUtil.d("下载进度 bytesDownloaded=$bytesDownloaded 总文件大小：bytesTotal=$bytesTotal")
                    LogUtil.d(">>>下载进度${curDownloadProgress}")
                    // Stays empty unless the status is successful, so observers see a path only
                    // when the download has finished.
                    var downPath = ""
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        isLoop = false
                        val uri = Uri.parse(
                            cursor.getString(
                                cursor.getColumnIndex(
                                    DownloadManager.COLUMN_LOCAL_URI
                                )
                            )
                        )
                        uri.let {
                            LogUtil.i(uri.toString())
                            // Keeps only the path part of the local URI, which is the form
                            // observers receive.
                            downPath = "${uri.path}"
                            LogUtil.i(downPath)
                        }
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        // A failed download stops polling; the bean posted below carries the last
                        // progress and an empty path.
                        isLoop = false
                    }

                    val dfuStateBean = DFUStateBean(context.getString(R.string.txt_down_firmware),
                        curDownloadProgress.toInt(), downPath)
                    // postValue is used because this coroutine runs on the IO dispatcher.
                    mDownloadProgressLiveData.postValue(dfuStateBean)
                } else {
                    // No row for the ID ends polling without posting anything.
                    isLoop = false
                }
                cursor.close()
                // Sets the 500 ms interval between polls.
                delay(500)
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // If downLoadFile never ran, the manager is null and the removal is skipped.
        mDownloadManager?.remove(mDownloadId)//下载管理对象remove
        isLoop = false
    }
}

/*
 * Resolves and creates named cache subdirectories, and measures and empties the app's cache
 * folders for display. getDiskCacheDirectory builds on the cache root that getDiskCacheDir
 * chooses. getCacheSize adds up the internal cache and, when external storage is mounted, the
 * external cache, using the recursive File.size extension, then formats the total with
 * getFormatSize. clearCache walks the same two roots with File.clearFile.
 */
package com.welnetix.tracker.util

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Environment.MEDIA_MOUNTED
import com.welnetix.baselibrary.util.LogUtil
import java.io.File
import java.math.BigDecimal

class FileUtil {
    companion object {

        /**
         * Names meant to be passed to getDiskCacheDirectory; DATA_HISTORY_FILE_NAME names a file,
         * not a directory.
         */
        const val DFU_DIRECTORY_NAME = "dfu"
        const val HEAD_DIRECTORY_NAME = "headImage"
        const val SHARE_DIRECTORY_NAME = "share"
        const val SCREENSHOT_DIRECTORY_NAME = "screenShot"
        const val DATA_HISTORY_FILE_NAME = "dataHistory.png"

        /**
         * Returns the external cache path when external storage is mounted or is built in (not
         * removable), and the internal cache path otherwise; a null external cache directory in
         * the first branch throws through the non-null assertion.
         */
        private fun getDiskCacheDir(context: Context): String {

            //判断SD卡是否存在
            val cachePath = if (MEDIA_MOUNTED == Environment.getExternalStorageState() ||  // 获取外部存储（SDcard）上的应用程序专属的缓存目录。 返回与此程序在给定外部存储设备上保存应用程序专属的缓存文件相关的绝对路径。 如果没有SDcard则返回null.
                // Methods：boolean 判断是否是内部存储是可移动的
                !Environment.isExternalStorageRemovable(
                )
            ) {

                context.externalCacheDir!!.path
            } else {
                context.cacheDir.path // 获取系统管理的内部存储应用缓存目录
            }
            return cachePath
        }

        fun getDiskCacheDirectory(context: Context, directoryName: String): File {
            // mkdir creates only the last path segment, so directoryName should be a single level.
            // Its result is only logged, and the File is returned whether or not the directory
            // exists.
            var file = File(getDiskCacheDir(context) + "/" + directoryName)
            if (!file.exists()) {
                val mkdir = file.mkdir()
                LogUtil.e("${directoryName}目录创建${mkdir}")
            }
            return file
        }


        /**
         * 获取缓存文件夹大小
         */
        fun getCacheSize(activity: Activity): String {
            var cacheSize = 0L
            val filesDir: File = activity.cacheDir // 获取私有文件目录
            // The internal cache is always counted; the external cache is added only when storage
            // is mounted and the directory is not null.
            cacheSize += filesDir.size()
            if (MEDIA_MOUNTED == Environment.getExternalStorageState()) { // 如果有外部存储卡
                val externalCacheDir: File? = activity.externalCacheDir // 获取外部储存路径
                cacheSize += if (externalCacheDir != null) externalCacheDir.size() else 0
            }
            return getFormatSize(cacheSize)
        }

        /**
         * 基于字节的转换
         *
         * @param size 字节数
         */
        fun getFormatSize(size: Long): String {
            // Zero or negative sizes short-circuit; the unit is separated by a tab character.
            // Examples: 512 bytes gives 0.5 KB, shown as "0.50 Kb". 102400 bytes is 100 KB, which
            // is not below 1, so it is shown as 0.09765625 MB rounded to "0.10 M". 3145728 bytes
            // gives "3.00 M".
            if (size <= 0) {
                return "0.00	Kb"
            }
            val kiloByte = size / 1024f
            if (kiloByte < 1) {
                // Passing through Float.toString keeps BigDecimal from expanding the float's full
                // binary value before rounding half up to two places.
                val result1 = BigDecimal(java.lang.Float.toString(kiloByte))
                return result1.setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toPlainString() + "	Kb"
            }
            val megaByte = kiloByte / 1024
            val result2 = BigDecimal(java.lang.Float.toString(megaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "	M"
        }

        /**
         * 清除缓存文件夹
         */
        fun clearCache(activity: Activity) {
            val filesDir: File = activity.cacheDir // 获取私有文件目录 删除
            filesDir.clearFile()
            if (MEDIA_MOUNTED == Environment.getExternalStorageState()) { // 如果有外部存储卡
                val externalCacheDir: File? =
                    activity.externalCacheDir // 获取外部储存路径
                if (externalCacheDir != null) {
                    externalCacheDir.clearFile()
                }
            }
        }

        /**
         * 获取文件大小
         */
        fun File.size(): Long {
            // Files add their length, and directories add the recursive sum of their children.
            // When listFiles returns null, as it does for an unreadable directory, that directory
            // adds 0. An exception is printed and the sum gathered so far in that call is
            // returned.
            var size: Long = 0
            try {
                if (isFile) {
                    size += length()
                }
                if (isDirectory) {
                    val files = listFiles()
                    if (files != null) {
                        for (cf in files) {
                            size += cf.size()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        /**
         * 删除文件
         */
        fun File.clearFile() {
            // Only regular files are deleted. Directories, including the root, stay in place as
            // empty folders, and failed deletions are ignored.
            if (isFile) {
                delete()
            }
            if (isDirectory) {
                val files = listFiles()
                if (files != null) {
                    for (cf in files) {
                        cf.clearFile()
                    }
                }
            }
        }

    }
}

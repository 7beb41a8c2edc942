/*
 * Static helpers for app-level queries: a cached debuggable flag, package presence checks,
 * dp-to-pixel conversion using the system display density, and night mode detection. The debug
 * flag stays unset until syncIsDebug runs, and later calls keep the first result.
 */
package com.welnetix.baselibrary.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources

class AppUtils private constructor() {
    companion object {
        private const val SWITCH_PAGE_TYPE = "PageUrl"
        const val SWITCH_MAP_TYPE = "Map"

        /**
         * Read once from system resources when the companion initialises, not from any activity's
         * configuration.
         */
        private val DENSITY = Resources.getSystem().displayMetrics.density

        private var isDebug: Boolean? = null
        fun isDebug(): Boolean {
            // Reports false until syncIsDebug has set the flag.
            return isDebug ?: false
        }

        fun syncIsDebug(context: Context) {
            if (isDebug == null) {
                isDebug = context.applicationInfo != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            }
        }

        /**
         * 判断手机中是否有此apk
         *
         * @param context     Android Context类
         * @param packageName 应用程序的包名
         * @return 是否安装该应用
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager
            var packageInfo: PackageInfo?
            try {
                // A missing package throws NameNotFoundException, which maps to false.
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }
            return packageInfo != null
        }

        fun isChina(type: String = SWITCH_PAGE_TYPE): Boolean {
            return false
        }

        /**  根据手机的分辨率从 dp 的单位 转成为 px(像素)  */
        fun dpToPx(dpValue: Float): Float {
            // Adding 0.5 rounds when the Int overload truncates: density 2.75 and 10 dp give 27.5
            // + 0.5, so 28; this Float overload returns the sum untruncated.
            return dpValue * DENSITY + 0.5f
        }

        fun dpToPx(dpValue: Int): Int {
            return (dpValue * DENSITY + 0.5f).toInt()
        }

        /**
         * 判断当前系统是否处于亮/暗模式
         */
        fun isDarkThemeEnabled(context: Context): Boolean {
            return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }
}

/*
 * Decides from the MMKV mealType value whether a device is limited, and when it is, shows an
 * upgrade dialog and returns true. The dialog is built once per instance, using the first activity
 * and device id given, and is reused on later calls.
 */
package com.welnetix.tracker.util

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.dialog.PackageUpgradeDialog

class PackagePermissionManageUtil {
    private var mUpgradeDialog: PackageUpgradeDialog? = null

    fun isPackageLimit(activity: BaseActivity<*>, deviceId: String): Boolean {
        LogUtil.e("$deviceId")
        if (1 == MMKVUtil.getInt("mealType")) {
            if (mUpgradeDialog == null) {
                mUpgradeDialog = PackageUpgradeDialog(activity, deviceId)
            }
            mUpgradeDialog?.show()
            return true
        }
        return false
    }
}

// Stands in for EasyPhotos' PermissionUtil (com.huantansheng.easyphotos, not served here): asks the
// framework for the permissions not yet granted.
package com.huantansheng.easyphotos.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

    /** Returns true when every permission is granted already; otherwise asks for the rest. */
    fun checkAndRequestPermissionsInActivity(activity: Activity, vararg permissions: String): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
        return false
    }
}

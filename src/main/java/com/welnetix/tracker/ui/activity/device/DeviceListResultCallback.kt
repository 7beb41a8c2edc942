/*
 * Syncs the local device table with a fetched device list, flags whether exactly one device is
 * bound, and shows the list in the adapter. Database work runs on the IO dispatcher, and the
 * adapter update runs after it on the activity's scope.
 */
package com.welnetix.tracker.ui.activity.device

import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeviceListResultCallback(
    private val activity: MyTrackerV2Activity,
    private val result: Result<List<DeviceBean>>
): GetResultCallback {
    override fun onResult(any: Any) {
        var userDeviceCount = 0
        activity.apply {
            // Reset first, so a failed result leaves the flag false and the adapter unchanged.
            isOnlyBindOneDevice = false
            result.getOrNull()?.let {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO){
                        it.forEach { bean ->
                            //当拉取下来的后台数据与本地数据库绑定数据不一致时,以后台返回数据为准
                            if (!TextUtils.isEmpty(bean.deviceOutId) && bean.pet != null){
                                // Counts only devices that have both a deviceOutId and a pet.
                                userDeviceCount++
                                MyDatabase.deviceDao().insert(bean)
                            } else if (!TextUtils.isEmpty(bean.deviceOutId) && bean.pet == null) {
                                // A device with a deviceOutId but no pet is removed locally, so
                                // the server list wins.
                                MyDatabase.deviceDao().deleteByParams("deviceId",bean.deviceId,"device")
                            }
                        }
                        //判断用户是否只绑定了一个设备
                        if (userDeviceCount == 1){
                            isOnlyBindOneDevice = true
                        }
                    }
                    // An empty DeviceBean is appended as the last item after the fetched devices.
                    mMyTrackerAdapter.setData(it + DeviceBean(),true)
                }
            }
        }
    }

}

/*
 * Reacts to a pet refresh result by announcing "refreshPet" on the event bus. It then calls the
 * device DAO for the currently selected adapter item on the IO dispatcher, and only after that
 * clears both unassigned lists and requests the device list again.
 */
package com.welnetix.tracker.ui.activity.device

import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefreshPetResultCallback(private val activity : MyTrackerV2Activity): GetResultCallback {
    override fun onResult(any: Any) {
        XEventBus.post("refreshPet")
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO){
                // The cast requires the adapter item at mCurrentBeanOption to be a DeviceBean.
                val deviceBean = activity.mMyTrackerAdapter.data[activity.mCurrentBeanOption] as DeviceBean
                MyDatabase.deviceDao().deleteByParams("deviceId",deviceBean.deviceId, "device")
            }

            // Because withContext suspends until the DAO call returns, these steps run only after
            // it and back on the scope's own dispatcher.
            activity.mUnAssignDeviceList.clear()
            activity.mUnAssignPetList.clear()
            activity.mTrackerViewModel.getDeviceList(activity, 1)
        }
    }

}

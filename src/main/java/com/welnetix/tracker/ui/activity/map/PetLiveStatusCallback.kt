/*
 * Reacts to the live status request for the current pet. It first asks the Bluetooth helper to
 * connect and send notify data. A status of -1 or 0 closes the activity; any other status starts
 * fetching live points. A request error repeats the same live status request until the error code
 * matches the activity's failure limit code, which closes the activity. Nothing happens when no
 * pet is set.
 */
package com.welnetix.tracker.ui.activity.map

import android.view.View

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.util.bluetooth.SRBleUtil

class PetLiveStatusCallback(
    private val owner: LiveV2Activity
) : GetResultCallback {
    override fun onResult(any: Any) {
        owner.mPetBean?.let {
            // 连接Ble，再发送直播数据
            SRBleUtil.getInstance().isConnectBleSendNotifyData(it.macID)
            when (owner.mLiveStatus) {
                -1 -> {
                    //直播开启超时，关闭页面
                    XEventBus.post("liveOpenTimeOut")
                    owner.finish()
                }

                0 -> {
                    //直播失败，关闭页面
                    owner.mViewBinding.llLiveV2StateLayout.visibility = View.GONE
                    owner.finish()
                }

                else -> {
                    // The request time is stored in whole seconds (5999 ms gives 5) and is set
                    // before the point fetch is requested.
                    owner.mMapLiveViewModel.mGetPetLivePointTimeStamp =
                        System.currentTimeMillis() / 1000
                    owner.mMapLiveViewModel.getPetLivePoint(it.deviceId)
                }
            }
        }
    }

    override fun onRequestError(exceptionCode: String?) {
        LogUtil.e("HomeV2Activity直播开启错误onRequestError，再次请求")
        if (exceptionCode == owner.mNetworkRequestsFailLimit) {
            owner.finish()
        } else {
            owner.mPetBean?.let {
                // 再次请求
                owner.mMapLiveViewModel.setupDeviceLiveStatus(
                    owner, it.deviceId, owner.mLiveStatus
                )
            }
        }
    }
}

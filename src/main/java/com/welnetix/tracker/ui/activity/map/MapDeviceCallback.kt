/*
 * Handles the map device response for the live activity. On success it stores the device data on
 * the activity and draws the map, then either enters live mode or fills the device state and
 * message lists. On a request error it asks for the device status again, unless the error code
 * equals the activity's failure limit code, in which case the activity is closed.
 */
package com.welnetix.tracker.ui.activity.map

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.constant.GetResultCallback

class MapDeviceCallback(
    private val result: Result<MapDeviceBean>,
    private val owner: LiveV2Activity
) : GetResultCallback {
    override fun onResult(any: Any) {
        result.getOrNull()?.let {
            owner.mMapDeviceBean = it
            owner.setMapData(it)
            // Live-jump mode starts a countdown of 2 and requests the live status; with no pet
            // bean set, only the countdown runs.
            if (owner.isLiveJump) {
                owner.mCountDownViewModel.startCountDown(2)
                owner.mPetBean?.let { petBean ->
                    owner.mMapLiveViewModel.setupDeviceLiveStatus(
                        owner,
                        petBean.deviceId,
                        owner.mLiveStatus
                    )
                }
            } else {
                owner.mMapViewModel.setDeviceStateAndWarningData(
                    owner.mContext,
                    it,
                    owner.mDeviceStateList,
                    owner.mDeviceStateAdapter,
                    owner.mDeviceMsgList,
                    owner.mDeviceMsgAdapter,
                    owner.mViewBinding.rvLiveV2MapDeviceMsg,
                    true
                )
            }
        }
    }

    override fun onRequestError(exceptionCode: String?) {
        LogUtil.e("LiveV2Activity获取当前宠物位置和围栏信息onRequestError，再次请求")
        // Comparing against the limit code is what stops the retries from going on forever.
        if (exceptionCode == owner.mNetworkRequestsFailLimit) {
            owner.finish()
        } else {
            owner.mPetBean?.let {
                owner.mMapViewModel.getMapDeviceStatus(it.deviceId, false)
            }
        }
    }
}

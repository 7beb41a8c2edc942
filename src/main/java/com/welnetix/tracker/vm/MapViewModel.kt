/*
 * Keeps a tracker's map status fresh and turns it into the text shown in two lists. A fetch posts
 * its Result to mMapDeviceLiveData and, unless told otherwise, starts a CountDownTimer whose
 * finish triggers the next fetch for the same device id. updateMillisInFuture changes the interval
 * in minutes, or restarts a countdown that has stopped. addDeviceDefaultStateData must fill the
 * state list first, because the later update methods rewrite entries 0 to 3 in place.
 * setDeviceStateAndWarningData picks one of five cases from the status, fills both lists, and
 * ignores further updates while its message fade-out runs.
 */
package com.welnetix.tracker.vm

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.retrofit2.NetworkApi
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.launch

class MapViewModel : ViewModel() {

    /**
     * Receives the Result of every fetch, including the ones started by the countdown; it is set
     * inside the coroutine, so on the main thread.
     */
    val mMapDeviceLiveData = MutableLiveData<Result<MapDeviceBean>>()
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Refresh interval in minutes, 5 until updateMillisInFuture sets a positive value.
     */
    private var mRefreshDataMin: Int = 5
    /**
     * Last id passed to getMapDeviceStatus, reused when updateMillisInFuture restarts the
     * countdown.
     */
    private var mDeviceId: String = ""
    /**
     * False while the message fade-out animation runs; setDeviceStateAndWarningData returns at
     * once until onEnd sets it back.
     */
    private var isWarningAnimEnd = true

    /**
     * 获取追踪器状态数据
     */
    fun getMapDeviceStatus(deviceId: String, isNeedCountDown: Boolean = true) {
        // viewModelScope dispatches on Main.immediate, so when called on the main thread
        // stopGetData runs before the countdown below is created, and the new timer is left
        // running.
        viewModelScope.launch {
            stopGetData()
            val result = NetworkApi.getMapDeviceStatus(deviceId)
            mMapDeviceLiveData.value = result
        }
        // Stored even when no countdown is started, so a later updateMillisInFuture targets this
        // device.
        mDeviceId = deviceId
        if (isNeedCountDown) {
            countDownGetData(deviceId)
        }
    }

    fun updateMillisInFuture(refreshMin: Int) {
        // Zero or negative values are ignored; a new interval, or no countdown running (each fetch
        // stops it), restarts the countdown for the last device id.
        if (refreshMin > 0 && (mRefreshDataMin != refreshMin || mCountDownTimer == null)) {
            mRefreshDataMin = refreshMin
            countDownGetData(mDeviceId)
        }
    }

    private fun countDownGetData(deviceId: String) {
        // Cancels any earlier timer first so it cannot also fire a fetch.
        stopGetData()
        mCountDownTimer =
            object : CountDownTimer(mRefreshDataMin * 60 * 1000L, 1000) {
                override fun onTick(time: Long) {}
                override fun onFinish() {
                    // Passes false, so this fetch does not start another countdown itself; the
                    // next one comes from updateMillisInFuture when its result is shown.
                    getMapDeviceStatus(deviceId, false)
                }
            }
        mCountDownTimer?.start()
    }

    /**
     * 追踪器默认状态
     */
    fun addDeviceDefaultStateData(context: Context, deviceStateList: MutableList<DataBean>) {
        // Entries are appended in a fixed order, network, GPS, zone, battery, and setNoState and
        // setDeviceState address them by index 0 to 3, so the list needs these four entries first.
        deviceStateList.add(DataBean().apply {
            imageId = R.drawable.icon_map_signal
            menuType = 0
            name = "LTE"
            value =
                "${context.getString(R.string.tracker_manage_set_network)}：${context.getString(R.string.txt_offline)}"
        })

        deviceStateList.add(DataBean().apply {
            imageId = R.drawable.icon_map_gps
            menuType = 0
            name = context.getString(R.string.tracker_manage_set_gps)
            value =
                "${context.getString(R.string.tracker_manage_set_gps)}：${context.getString(R.string.txt_no_signal)}"
        })

        deviceStateList.add(DataBean().apply {
            imageId = R.drawable.icon_map_zone
            menuType = 0
            name = context.getString(R.string.txt_wifi)
            value =
                "${context.getString(R.string.txt_smart_power_zone)}：${context.getString(R.string.txt_outside)}"
        })

        // This placeholder formats the battery with 0, whereas setNoState later shows --; state -1
        // matches what setNoState sets.
        deviceStateList.add(DataBean().apply {
            imageId = 0
            state = -1
            menuType = 0
            value =
                String.format(context.getString(R.string.tracker_manage_set_battery), 0)
            name = "N/A"
        })
    }

    //滚动的警告
    fun setDeviceStateAndWarningData(
        context: Context,
        mapDeviceBean: MapDeviceBean,
        deviceStateList: MutableList<DataBean>,
        deviceStateAdapter: BaseRecyclerAdapter<DataBean>,
        deviceMsgList: MutableList<DataBean>,
        deviceMsgAdapter: BaseRecyclerAdapter<DataBean>,
        rvMsg: RecyclerView,
        isLive: Boolean = false
    ) {
        // Drops this update entirely while the previous message is still fading, so the lists keep
        // their old contents for up to 32 seconds.
        if (!isWarningAnimEnd) return
        // Minutes since the last report, with updateTime in seconds and integer division: a report
        // 660 s old gives 11 and counts as stale, one 600 s old gives 10 and does not.
        val updateTimeGap =
            (System.currentTimeMillis() / 1000 - mapDeviceBean.updateTime) / 60
        // Each branch below adds at most one message, so the list ends with zero or one entry.
        deviceMsgList.clear()
        if (updateTimeGap > 10) {
            setNoState(context, deviceStateList)
            deviceMsgList.add(DataBean().apply {
                value = context.getString(R.string.map_current_no_signal)
            })
        } else if (mapDeviceBean.powerSwitch == 0) {   // 追踪器关机的情况下的状态栏
            setNoState(context, deviceStateList)
            // latLonUpdateTime is in seconds, so it is scaled to milliseconds for formatting.
            val time =
                Utils.formatTime((mapDeviceBean.latLonUpdateTime).toLong() * 1000, "dd/MM/yyyy HH:mm")
            deviceMsgList.add(DataBean().apply {
                value =
                    "${context.getString(R.string.txt_tracker_power_off)} $time"
            })
        } else if (mapDeviceBean.powerSwitch == 2) {
            setNoState(context, deviceStateList)
            deviceMsgList.add(DataBean().apply {
                value = context.getString(R.string.txt_in_sleep_mode)
            })
        } else if (mapDeviceBean.lteSignal <= 0) {
            setNoState(context, deviceStateList)
            deviceMsgList.add(DataBean().apply {
                value = context.getString(R.string.map_current_no_signal)
            })
        } else {
            // Only this case reads the real signal, zone and battery values; lteSignal is above 0
            // here.
            setDeviceState(context, mapDeviceBean, deviceStateList)
            setWaringData(context, mapDeviceBean, deviceMsgList, isLive)
        }
        // The state entries are edited in place, so only their range is refreshed, while the
        // message adapter is handed the rebuilt list.
        deviceStateAdapter.notifyItemRangeChanged(0, deviceStateList.size)
        deviceMsgAdapter.setData(deviceMsgList)
        deviceMsgAdapter.notifyDataSetChanged()
        // With a message present the list fades out after 29 s over 3 s, and later calls return
        // early until onEnd runs; with no message the flag stays true.
        if (deviceMsgList.size > 0) {
            isWarningAnimEnd = false
            YoYo.with(Techniques.FadeOut)
                .onEnd {
                    isWarningAnimEnd = true
                }
                .delay(29000)
                .duration(3000).playOn(rvMsg)
        }
    }

    /**
     * Resets the four state entries to their offline text with menuType 0; the battery shows --
     * instead of a level.
     */
    private fun setNoState(context: Context, deviceStateList: MutableList<DataBean>) {
        deviceStateList[0].apply {
            menuType = 0
            value =
                "${context.getString(R.string.tracker_manage_set_network)}：${context.getString(R.string.txt_offline)}"
        }
        deviceStateList[1].apply {
            menuType = 0
            value =
                "${context.getString(R.string.tracker_manage_set_gps)}：${context.getString(R.string.txt_no_signal)}"
        }
        deviceStateList[2].apply {
            menuType = 0
            value =
                "${context.getString(R.string.txt_smart_power_zone)}：${context.getString(R.string.txt_outside)}"
        }
        deviceStateList[3].apply {
            menuType = 0
            state = -1
            value =
                String.format(context.getString(R.string.tracker_manage_set_battery), "--")
            name = "N/A"
        }
    }

    private fun setDeviceState(
        context: Context,
        mapDeviceBean: MapDeviceBean,
        deviceStateList: MutableList<DataBean>
    ) {
        // menuType starts at 1 and drops to 0 only in the offline branch; an lteSignal from 1 to
        // 50 reads as weak, above 50 as strong.
        deviceStateList[0].apply {
            menuType = 1
            val signal =
                if (mapDeviceBean.lteSignal > 50) {
                    context.getString(R.string.txt_strong_signal)
                } else if (mapDeviceBean.lteSignal == 0) {
                    menuType = 0
                    context.getString(R.string.txt_offline)
                } else {
                    context.getString(R.string.txt_weak_signal)
                }
            value = "${context.getString(R.string.tracker_manage_set_network)}：$signal"
        }
        deviceStateList[1].apply {
            menuType = 1
            val signal =
                if (mapDeviceBean.gpsSignal > 50) {
                    context.getString(R.string.txt_strong_signal)
                } else if (mapDeviceBean.gpsSignal == 0) {
                    menuType = 0
                    context.getString(R.string.txt_no_signal)
                } else {
                    context.getString(R.string.txt_weak_signal)
                }
            value = "${context.getString(R.string.tracker_manage_set_gps)}：$signal"
        }
        // inWifiZone 1 is inside, 2 is not set, and any other value is outside with menuType 0.
        deviceStateList[2].apply {
            menuType = 1
            val signal =
                if (mapDeviceBean.inWifiZone == 1) {
                    context.getString(R.string.txt_inside)
                } else if (mapDeviceBean.inWifiZone == 2) {
                    context.getString(R.string.txt_not_set)
                } else {
                    menuType = 0
                    context.getString(R.string.txt_outside)
                }
            value =
                "${context.getString(R.string.txt_smart_power_zone)}：$signal"
        }
        deviceStateList[3].apply {
            // The threshold is strict: a level of 21 gives menuType 1, 20 gives 0; name shows the
            // level as, for example, 57%.
            menuType = if (mapDeviceBean.batteryLevel > 20) 1 else 0
            state = Utils.calculatePowerLevel(mapDeviceBean.batteryLevel)
            value =
                String.format(
                    context.getString(R.string.tracker_manage_set_battery),
                    mapDeviceBean.batteryLevel
                )
            name = "${mapDeviceBean.batteryLevel}%"
        }
    }

    private fun setWaringData(
        context: Context,
        mapDeviceBean: MapDeviceBean,
        deviceMsgList: MutableList<DataBean>,
        isLive: Boolean
    ) {
        // Battery checks come first and the bands are tested lowest first, so a level of 15 yields
        // only the 20 message and no GPS or zone warning.
        if (mapDeviceBean.batteryLevel <= 10) {  //battery <=10%
            deviceMsgList.add(DataBean().apply {
                val battery =
                    String.format(context.getString(R.string.txt_battery_less_than), 10)
                value = battery
            })
        } else if (mapDeviceBean.batteryLevel <= 20) { // battery <=20%
            deviceMsgList.add(DataBean().apply {
                val battery =
                    String.format(context.getString(R.string.txt_battery_less_than), 20)
                value = battery
            })
        } else if (mapDeviceBean.batteryLevel <= 30) { //battery <=30%
            deviceMsgList.add(DataBean().apply {
                val battery =
                    String.format(context.getString(R.string.txt_battery_less_than), 30)
                value = battery
            })
        } else if (mapDeviceBean.gpsSignal <= 50) { //gps <=50
            deviceMsgList.add(DataBean().apply {
                value = context.getString(R.string.txt_weak_gps_signal)
            })
        } else {
            // Zone messages are skipped in live mode; the first matching zone wins, and an
            // inWifiZone other than 0 or 1 adds nothing.
            if (!isLive) {
                if (mapDeviceBean.inNoGoZone == 1) {// in no go zone
                    deviceMsgList.add(DataBean().apply {
                        value = context.getString(R.string.txt_in_no_go_zone)
                    })
                } else if (mapDeviceBean.inSafeZone == 1) { //out safe zone
                    deviceMsgList.add(DataBean().apply {
                        value = context.getString(R.string.txt_out_save_zone)
                    })
                } else if (mapDeviceBean.inWifiZone == 1) { //in power zone
                    deviceMsgList.add(DataBean().apply {
                        value = context.getString(R.string.txt_in_power_zone)
                        // Only this message sets state 1; the others leave state unset.
                        state = 1
                    })
                } else if (mapDeviceBean.inWifiZone == 0) { //out power zone
                    deviceMsgList.add(DataBean().apply {
                        value = context.getString(R.string.txt_out_power_zone)
                    })
                }
            }

        }
    }

    private fun stopGetData() {
        // Nulling the field is what lets updateMillisInFuture see that no countdown is running.
        mCountDownTimer?.let {
            it.cancel()
            mCountDownTimer = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so its onFinish does not start a fetch after the ViewModel is cleared.
        stopGetData()
    }

}

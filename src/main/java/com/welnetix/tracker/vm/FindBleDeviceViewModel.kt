/*
 * Helps the user find a Bluetooth LE tracker by turning its signal strength into a 0–4 level,
 * shown on three views, and into a looping ringtone whose playback rate rises as the signal gets
 * stronger. startScanFind starts an IO coroutine that saves the phone's music volume, sets it to
 * zero and loads the sound. It then takes one of two paths: for a connected device it reads RSSI
 * every two seconds with a repeating CountDownTimer, otherwise it runs a scan filtered to the MAC.
 * Both paths feed getSignalValue, getPlaySpeed and playAudio. stopFindDevice, also run from
 * onCleared, cancels the job, scan and timer, releases the pool and restores the saved volume.
 */
package com.welnetix.tracker.vm

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.media.SoundPool
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.widget.MyBluetoothAnimView
import com.welnetix.tracker.widget.MySignalView
import com.welnetix.tracker.widget.SignalRadarView
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FindBleDeviceViewModel : ViewModel() {

    /**
     * 寻找设备铃声播放id
     */
    private var mSoundID = 0

    /**
     * 铃声池
     */
    private var mSoundPool: SoundPool? = null

    /**
     * Rate last applied to the playing stream; playAudio compares against it so setRate runs only
     * when the rate actually changes.
     */
    private var mSetPlaySpeed = 0.5f

    /**
     * Maximum index of the music stream, read on each start and passed as both channel volumes to
     * SoundPool.play.
     */
    var mMaxVolume = 0
    private lateinit var mAudioManager: AudioManager

    /**
     * 手机原始音量
     */
    private var mPhoneOriginalVolume = 0

    /**
     * Zero means no looping stream yet; playAudio starts the loop only while it is zero, and
     * stopFindDevice resets it.
     */
    private var mStreamID = 0

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Time of the last playAudio pass, used to limit sound updates to one per second.
     */
    private var mSetPlayTimeMillis = 0L

    /**
     * Set inside the coroutine, so if stopFindDevice runs before the coroutine starts, it only
     * cancels the job and returns early.
     */
    private var isStartFindBleDevice=false

    private var mFindJob: Job? = null

    /**
     * 开始寻找设备
     */
    fun startScanFind(
        activity: BaseActivity<*>,
        mac: String,
        signalView: MySignalView, radoView: SignalRadarView, bluetoothView: MyBluetoothAnimView,showLoading: Boolean=false) {
        // An empty MAC returns before any Bluetooth or audio state is touched.
        if (TextUtils.isEmpty(mac)) return

        if (!BleManager.getInstance().isBlueEnable) {
            activity.showToast(R.string.txt_ble_enable)
            return
        }

        // Any running scan is cancelled so the scan rule set below replaces it.
        if (BleManager.getInstance().scanSate==BleScanState.STATE_SCANNING){
            LogUtil.e("FindBleDeviceViewModel--->已经在扫描蓝牙，取消上次扫描")
            BleManager.getInstance().cancelScan()
        }

        if (showLoading) activity.showLoading(true)

        // Both locals are captured by the callbacks; because the timestamp starts at 0, a first
        // callback for another device already exceeds the 10 s gap and reports a weak signal at
        // once.
        var currentScanTimeMillis = 0L
        var speed=0.5f
        mFindJob = viewModelScope.launch(Dispatchers.IO) {

            isStartFindBleDevice=true

            mAudioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Saved so stopFindDevice can put the user's volume back.
            mPhoneOriginalVolume = mAudioManager.getStreamVolume(STREAM_MUSIC)
            mMaxVolume = mAudioManager.getStreamMaxVolume(STREAM_MUSIC)
            setVolume(0)

            createSoundPoolIfNeeded(activity)

            // Stops here if the job was cancelled while the sound was being set up.
            if (!isActive) return@launch

            if (BleManager.getInstance().isConnected(mac)){
                LogUtil.e("是已连接的设备，直接获取信号")
                   // The timer is created on the main thread so its callbacks run on a thread with
                   // a Looper; the flag check drops the request if stopFindDevice ran in the
                   // meantime.
                   activity.runOnUiThread {
                       if (!isStartFindBleDevice) return@runOnUiThread
                       countDownReadConnectRssi {
                           SRBleUtil.getInstance().readConnectRssi(mac, object : BleRssiCallback() {
                               override fun onRssiFailure(exception: BleException?) {
                                   LogUtil.e("FindBleDeviceViewModel--->获取连接设备信号失败...")
                               }

                               override fun onRssiSuccess(rssi: Int) {
                                   LogUtil.e("FindBleDeviceViewModel--->获取连接设备信号onRssiSuccess${rssi}...")

                                   // For example, rssi -65 gives level 3 and a rate of 1.5.
                                   speed = getPlaySpeed(rssi)
                                   val signalValue=getSignalValue(rssi)

                                   signalView.setValue(signalValue)
                                   bluetoothView.setValue(signalValue)
                                   radoView.setValue(signalValue)

                                   playAudio(speed)
                               }
                           })
                       }
                   }

                return@launch
            }

            val config=BleScanRuleConfig.Builder()
                .setDeviceMac(mac)
                .setScanTimeOut(0)
                .build()

            BleManager.getInstance().initScanRule(config)


            // Each advertisement from the target updates the views; every callback also drives
            // playAudio.
            BleManager.getInstance().scan(object :
                BleScanCallback() {
                override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                }

                override fun onScanStarted(success: Boolean) {
                    LogUtil.e("FindBleDeviceViewModel--->开始扫描" + mac + "设备...")
                }

                override fun onScanning(bleDevice: BleDevice?) {
                    if (bleDevice==null)return
                    LogUtil.e("FindBleDeviceViewModel--->onScanning..." + bleDevice.mac + "," + bleDevice.rssi)
                }

                override fun onLeScan(bleDevice: BleDevice?) {
                    if (bleDevice==null)return
                    if (bleDevice.mac==mac){
                        // Marks when the target was last heard, for the 10 s check below.
                        currentScanTimeMillis = System.currentTimeMillis()
                        LogUtil.e("FindBleDeviceViewModel--->onLeScan..." + bleDevice.mac + "," + bleDevice.rssi)
                        speed =getPlaySpeed(bleDevice.rssi)
                        val signalValue=getSignalValue(bleDevice.rssi)
                        signalView.setValue(signalValue)
                        bluetoothView.setValue(signalValue)
                        radoView.setValue(signalValue)
                    }

                    // After 10 s without the target, -200 is used, giving level 0 and rate 0.5;
                    // resetting the timestamp means this fires at most once per 10 s, and only
                    // when some callback arrives.
                    if (System.currentTimeMillis() - currentScanTimeMillis > 10 * 1000) {
                        LogUtil.e("FindBleDeviceViewModel--->10s没扫描到设备")
                        speed = getPlaySpeed(-200)//信号弱

                        val signalValue=getSignalValue(-200)
                        signalView.setValue(signalValue)
                        bluetoothView.setValue(signalValue)
                        radoView.setValue(signalValue)

                        currentScanTimeMillis = System.currentTimeMillis()
                    }

                    playAudio(speed)
                }
            })
        }
    }

    /**
     * 倒计时读取蓝牙信号强度
     */
    private fun countDownReadConnectRssi(readConnectRssi:()-> Unit){
        // Cancelling first keeps a single read loop running.
        mCountDownTimer?.cancel()
        // Each 2 s countdown runs the read in onFinish and then schedules the next one, so RSSI is
        // polled until stopFindDevice cancels the timer.
        mCountDownTimer= object : CountDownTimer(2000, 1000) {
                override fun onFinish() {
                    readConnectRssi()
                    countDownReadConnectRssi(readConnectRssi)
                }
                override fun onTick(millisUtilFinished: Long) { }
            }.start()
    }


    /**
     * 设置音量
     *
     * @param volume
     */
    fun setVolume(volume: Int) {
        mAudioManager.setStreamVolume(STREAM_MUSIC, volume, 0)
    }

    /**
     * Builds the pool only once per search; stopFindDevice sets it to null, so the next start
     * reloads the sound.
     */
    private fun createSoundPoolIfNeeded(mContext: BaseActivity<*>) {

        if (mSoundPool == null) {
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            mSoundPool = SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(attributes)
                .build()

            //设置音频文件加载完成回调接口
            mSoundPool?.setOnLoadCompleteListener { soundPool, sampleId, status -> LogUtil.e("音频文件加载完成,status=$status") }

            val assetFileDescriptor = mContext.assets.openFd("find_device.mp3")
            // Loading is asynchronous; if play is called before the load finishes, it returns 0,
            // mStreamID stays 0 and a later pass tries again.
            mSoundID = mSoundPool?.load(assetFileDescriptor, 1)!!
            assetFileDescriptor.close()

        }
    }



    /**
     * 播放寻找设备铃声
     */
     private fun playAudio(speed: Float) {
        val current = System.currentTimeMillis()
        // Rate changes are applied at most once per second, however often callbacks arrive.
        if (current - mSetPlayTimeMillis > 1000) {

            mSoundPool?.let {

                if (mStreamID == 0){
                    mSetPlaySpeed=speed
                    // Loop value -1 repeats the sound until it is stopped.
                    mStreamID = it.play(mSoundID, mMaxVolume.toFloat(),mMaxVolume.toFloat(), 1, -1, speed)
                }else{
                    if (mSetPlaySpeed!=speed){
                        mSoundPool?.setRate(mStreamID,speed)
                        mSetPlaySpeed=speed
                    }

                }
            }

            mSetPlayTimeMillis = current
        }
    }

    /**
     * Maps RSSI to a level: -45 gives 4, -75 gives 2, -100 gives 1 and -101 gives 0.
     */
    private  fun getSignalValue(rssi: Int): Int {
        return if (rssi >= -50) {
            4
        } else if (rssi >= -70) {
            3
        } else if (rssi >= -90) {
            2
        } else if (rssi >= -100) {
            1
        }else {
            0
        }
    }

   /**
    * Levels 4 to 0 map to rates 2, 1.5, 1, 0.75 and 0.5, which is SoundPool's full rate range.
    */
   private fun getPlaySpeed(rssi: Int): Float {
        val signalValue=getSignalValue(rssi)
        return when (signalValue) {
            4 -> {
                2f
            }
            3 -> {
                1.5f
            }
            2 -> {
                1f
            }
            1 -> {
                0.75f
            }
            else -> {
                0.5f
            }
        }
    }

    fun stopFindDevice() {
        // The job is cancelled even when no search has started, so a pending launch never runs.
        mFindJob?.cancel()
        if (!isStartFindBleDevice)return

        if (BleManager.getInstance().scanSate==BleScanState.STATE_SCANNING){
            BleManager.getInstance().cancelScan()
        }

        // The stream is stopped before the pool is released; a zero stream ID means nothing was
        // playing.
        mSoundPool?.run {
            if (mStreamID > 0) stop(mStreamID)
            release()
        }
        // 释放后重置，以便再次寻找时重新创建铃声池
        mSoundPool = null
        mStreamID = 0
        setVolume(mPhoneOriginalVolume)

        isStartFindBleDevice=false
        mCountDownTimer?.cancel()
    }

    /**
     * Clearing the ViewModel ends any active search and restores the volume.
     */
    override fun onCleared() {
        super.onCleared()
        stopFindDevice()
    }

}

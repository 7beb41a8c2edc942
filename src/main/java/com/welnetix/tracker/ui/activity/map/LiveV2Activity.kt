/*
 * Runs a pet tracker's live-tracking session on a map, and also serves as a Bluetooth "find
 * device" screen when opened with jumpActivity set to false. initData builds the map fragment,
 * lists and click wiring, and the map-loaded callback then requests the device status. View-model
 * LiveData results flow through liveDataObserve into setTrackData, which updates speed, distance,
 * LED switches and the track line. A countdown-driven state machine steps the start-up message
 * through its stages until live data arrives. Overlay panels slide over the operation panel, and
 * every exit path ends by sending live status 0 for the pet's device in onDestroy.
 */
package com.welnetix.tracker.ui.activity.map

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HomeMapDeviceMsgAdapter
import com.welnetix.tracker.adapter.HomeMapDeviceStateAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.LiveDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityLiveV2Binding
import com.welnetix.tracker.deprecated.ui.activity.vm.MapLiveViewModel
import com.welnetix.tracker.dialog.SelectMapTypeDialog
import com.welnetix.tracker.ui.common.map.HomeMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.CountDownTimerViewModel
import com.welnetix.tracker.vm.FencesMapViewModel
import com.welnetix.tracker.vm.FindBleDeviceViewModel
import com.welnetix.tracker.vm.MapViewModel
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.clj.fastble.BleManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class LiveV2Activity : Hilt_LiveV2Activity<ActivityLiveV2Binding>(ActivityLiveV2Binding::inflate) {

    /**
     * Map helper through which this activity draws every marker, track line, ripple and map-type
     * change, and from which it reads the user-to-pet distance.
     */
    @Inject
    lateinit var mHomeMapCommon: HomeMapCommon

    /**
     * Unit suffixes filled in initData from Util.getMetricUnits, with code 2 for speed and 3 for
     * distance; they are appended to converted numbers, so nothing may read them before initData.
     */
    private lateinit var mSpeedUnit : String
    private lateinit var mDistanceUnit : String

    /**
     * Read from the "pet" extra only when the intent has extras; the later calls that take
     * deviceId with !! rely on it being present.
     */
    internal var mPetBean:PetBean? = null

    /**
     * Set only by updateConState; while it is null, LED commands go only to the server and not
     * over Bluetooth.
     */
    private var mTrackBleDevice: BleTrackDeviceBean? = null

    /**
     * Map fragment created in initData and added to fc_live_v2_map_fragment; fence drawing targets
     * this same instance.
     */
    private lateinit var mFragment : Fragment

    private val mFencesMapViewModel : FencesMapViewModel by viewModels()
    internal val mMapViewModel : MapViewModel by viewModels()
    private val mFindBleDeviceViewModel : FindBleDeviceViewModel by viewModels()
    internal val mMapLiveViewModel : MapLiveViewModel by viewModels()
    private val mTrackerManageViewModel : TrackerSetViewModel by viewModels()
    internal val mCountDownViewModel : CountDownTimerViewModel by viewModels()

    /**
     * True only until the first setMapData, so the camera animates to the pet once and later
     * updates move the marker without animating.
     */
    private var isAnimMoveCamera = true
    /**
     * Toggled by the fence switch in the map-type dialog; setMapData draws fences only while this
     * is true.
     */
    private var isShowFence = true
    /**
     * Either 1 or 2; dialog position 0 corresponds to 1 and position 1 to 2.
     */
    private var mMapType = 1
    /**
     * Alternates between 0 and 1 on each refresh-button tap and selects both the button image and
     * the map's location-centering mode.
     */
    private var mShowCenterLocation = 0
    /**
     * Created on the first showMapTypeDialog call and reused afterwards, so its listeners are
     * attached only once.
     */
    private var mSelectMapTypeDialog: SelectMapTypeDialog?=null

    /**
     * These lists are created in initData and wrapped by the adapters there;
     * setDeviceStateAndWarningData later mutates the same instances, so they must not be replaced.
     */
    internal lateinit var mDeviceMsgList : MutableList<DataBean>
    internal lateinit var mDeviceStateList : MutableList<DataBean>
    internal lateinit var mDeviceStateAdapter : HomeMapDeviceStateAdapter
    internal lateinit var mDeviceMsgAdapter : HomeMapDeviceMsgAdapter

    /**
     * Not assigned in this file; stopMapLive sends a stop only while it is non-null, and
     * connectDeviceState events are matched against its deviceMacId.
     */
    internal var mMapDeviceBean:MapDeviceBean?=null

    /**
     * Starts false, so the first sound tap turns the volume up to the maximum.
     */
    private var isOpenSound = false

    /**
     * Current stage of the start-up sequence, from 0 to 3; stages 0 to 2 index mLiveStateTips, and
     * stage 3 only hides the state layout.
     */
    private var mStartLiveIndex = 0

    /**
     * Taken from the "jumpActivity" extra, defaulting to true; false means the screen only runs
     * the Bluetooth search, so the state layout is hidden, back behaves normally, and stopping the
     * radar finishes the activity.
     */
    var isLiveJump = true

    /**
     * Becomes -1 when live fails to open at stage 2 and 0 when the user confirms a stop.
     */
    var mLiveStatus = 1

    private val mLiveStateTips = mutableListOf(R.string.txt_starting_live,
        R.string.txt_con_network,
        R.string.txt_gps_position)

    /**
     * Becomes true on the first packet with liveFlag 1 and stays true; it decides whether stage 2
     * proceeds and whether a later liveFlag 0 closes the screen.
     */
    private var mLiveOpen = false

    /**
     * One-shot flag set by each liveFlag 1 packet and cleared at the end of setTrackData, where it
     * moves the sequence to stage 2.
     */
    private var isStartLive = false
    private var isLedOpen = false
    /**
     * Live duration in minutes, from liveTime/60 with integer division: 300 gives 5 and 90 gives
     * 1. The default of 5 applies until setMapData runs.
     */
    private var mLiveTime = 5


    /**
     * Flips the LED state, mirrors it on the checkboxes in both panels so they never disagree,
     * then sends it over Bluetooth when a device is known and to the server when mMapDeviceBean is
     * set.
     */
    private fun setLedSwitch() {
        isLedOpen = !isLedOpen
        mViewBinding.ilLiveV2OperateLayout.ilLiveV2DataLightSwitch.cbDeviceLightSwitch.isChecked = isLedOpen

        mViewBinding.ilLiveV2BluetoothFindDevice.ilLiveV2RadarLightSwitch.cbDeviceLightSwitch.isChecked = isLedOpen

        var mode = if (isLedOpen) 1 else 0
        setLedSwitch(mode)

        mMapDeviceBean?.let {
            mTrackerManageViewModel.setLedSwitch(null,it.deviceServerId,mode)
        }
    }

    /**
     * Bluetooth path only; nothing is sent until updateConState has stored a device.
     */
    private fun setLedSwitch(mode : Int) {
        mTrackBleDevice?.apply {
            SRBleUtil.getInstance().setBleLedSwitch(mContext,bleDevice,mode)
        }
    }

    /**
     * The order matters: units must exist before the placeholder texts, lists before adapters, and
     * the fragment is committed before the pet's Bluetooth device is connected or searched for.
     */
    override fun initData() {
        super.initData()
        val trackingSpeedUnits = Util.getMetricUnits(mContext, 2)
        mSpeedUnit = trackingSpeedUnits
        val trackingDistanceUnits = Util.getMetricUnits(mContext, 3)
        mDistanceUnit = trackingDistanceUnits

        val extras: Bundle? = intent.extras
        if(extras != null) {
            isLiveJump =  extras.getBoolean("jumpActivity",true)
            mPetBean =  Util.getParcelableAdaptive(intent,"pet", PetBean::class.java)
        }
        mViewBinding.ilLiveV2BluetoothFindDevice.ivMapLiveV2BleConState.setValue(0)

        // The load callback leads to showPetNameAndHead, so the device status is not requested
        // until the map has finished loading.
        mFragment = mHomeMapCommon.getMapFragment(mContext, mViewBinding.miLiveV2MapAddressView,mViewBinding.dnLiveV2MapNetView) {
            mapLoadOk()
        }
        mViewBinding.dnLiveV2MapNetView.setShowNetType(2)
        ViewUtil.getInstance().setMapSwitchLocationButtonImage(mViewBinding.ivMapLiveV2RefreshBtn,mShowCenterLocation)

        // Shows "--" followed by the unit until the first live packet supplies a speed or
        // distance.
        mViewBinding.ilLiveV2OperateLayout.tvLiveV2Speed.text = "--"+mSpeedUnit
        mViewBinding.ilLiveV2OperateLayout.tvLiveV2Distance.text = "--"+mDistanceUnit

        mViewBinding.llLiveV2MapTopPet.ivTopPetBtnSmall.setImageResource(R.drawable.icon_map_type)

        mViewBinding.lavLiveV2StateAnim.setAnimation("lottie/loading_dog.json")
        mViewBinding.lavLiveV2StateAnim.playAnimation()

        // Both lists must exist before addDeviceDefaultStateData fills the state list and before
        // the adapters wrap them.
        mDeviceStateList = ArrayList()
        mDeviceMsgList = ArrayList()

        mMapViewModel.addDeviceDefaultStateData(mContext,mDeviceStateList)
        mDeviceStateAdapter = HomeMapDeviceStateAdapter(mContext,mDeviceStateList)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext,mViewBinding.rvMapLiveV2DeviceState,mDeviceStateAdapter,0,0,0,10)

        mDeviceMsgAdapter = HomeMapDeviceMsgAdapter(mContext,mDeviceMsgList)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext,mViewBinding.rvLiveV2MapDeviceMsg,mDeviceMsgAdapter,0,0,0,10)

        mViewBinding.ilLiveV2BluetoothFindDevice.liveV2BluetoothSignal.setValue(0)
        mViewBinding.ilLiveV2BluetoothFindDevice.findBleDeviceRadoView.setValue(0)

        // Every view listed here is dispatched by onClick through identity comparison.
        setOnClickListenerViews(mViewBinding.ilLiveV2OperateLayout.llLiveV2StopLive,
            mViewBinding.ivMapLiveV2RefreshBtn,
            mViewBinding.ivMapLiveV2BluetoothBtn,
            mViewBinding.ilLiveV2BluetoothFindDevice.btnLiveV2StopRadar,
            mViewBinding.llLiveV2MapTopPet.ivTopPetBtnSmall,
            mViewBinding.ilLiveV2OperateLayout.ilLiveV2DataLightSwitch.root,
            mViewBinding.ilLiveV2OperateLayout.ilLiveV2DataLightSwitch.cbDeviceLightSwitch,
            mViewBinding.ilLiveV2BluetoothFindDevice.ilLiveV2RadarLightSwitch.cbDeviceLightSwitch,
            mViewBinding.ilLiveV2BluetoothFindDevice.ilLiveV2RadarLightSwitch.root,
            mViewBinding.ilLiveV2BluetoothFindDevice.ivLiveV2FindDeviceSound,
            mViewBinding.ilLiveV2OperateLayout.btnLiveV2Issue,
            mViewBinding.ilMapLiveV2IssueLayout.tvCloseIssueBtn)

        supportFragmentManager.beginTransaction().apply {
            add(R.id.fc_live_v2_map_fragment,mFragment)
            commit()
        }
        // When a device record exists for the pet's MAC, it is stored for LED commands; in live
        // mode it is connected if BleManager reports it disconnected. In find mode the radar
        // search starts at once and the start-up message layout is hidden.
        mPetBean?.apply {
            val trackDevice = SRBleUtil.getInstance().getConnectMacDevice(macID)
            trackDevice?.let {
                updateConState(it)
                if (isLiveJump) {
                    val bleDevice = it.bleDevice
                    if (bleDevice != null && !BleManager.getInstance().isConnected(bleDevice)) {
                        SRBleUtil.getInstance().connect(bleDevice)
                    }
                }
            }
            if(!isLiveJump) {
                findBleDevice(macID)
                mViewBinding.llLiveV2StateLayout.visibility = View.GONE
            }
        }
    }

    override fun liveDataObserve() {
        // Each finished countdown advances the start-up stage: 0 shows tip 1 and waits 30 s, 1
        // shows tip 2 and waits 180 s, and 2 either shows the live-minutes message for 2 s or
        // gives up if no live packet arrived. setTrackData can jump straight to stage 2 with a
        // 1-second countdown.
        mCountDownViewModel.mCountDownEndLiveData.observe(this) {
            when (mStartLiveIndex) {
                0 -> {
                    mStartLiveIndex++
                    mViewBinding.tvLiveV2StateContent.setText(mLiveStateTips[mStartLiveIndex])
                    mCountDownViewModel.startCountDown(30)
                }
                1 -> {
                    mStartLiveIndex++
                    mCountDownViewModel.startCountDown((3 * 60).toLong())
                    mViewBinding.tvLiveV2StateContent.setText(mLiveStateTips[mStartLiveIndex])
                }
                2 -> {
                    if(mLiveOpen) {
                        mStartLiveIndex++
                        var string = getString(R.string.txt_start_min_live)
                        // With mLiveTime 5, the message is formatted with the number 5.
                        string = String.format(string,mLiveTime)
                        mViewBinding.tvLiveV2StateContent.text = string
                        mCountDownViewModel.startCountDown(2)
                    } else {
                        // Live never opened within the wait, so the status is marked -1 and live
                        // mode is switched off on the device by sending 0.
                        mLiveStatus = -1
                        mMapLiveViewModel.setupDeviceLiveStatus(this@LiveV2Activity,mPetBean!!.deviceId,0)
                    }
                }
                3 -> {
                    mViewBinding.llLiveV2StateLayout.visibility = View.GONE
                }
            }
        }

        // Device status results are handed to MapDeviceCallback, which receives both the result
        // and this activity.
        mMapViewModel.mMapDeviceLiveData.observe(this,{dealRequestResult(it, MapDeviceCallback(it, this), false)})

        mMapLiveViewModel.mMapLiveStatusLiveData.observe(this,{
            dealRequestResult(it, PetLiveStatusCallback(this))
        })

        mMapLiveViewModel.mMapLiveLiveData.observe(this,{
            // User-location refresh restarts on every live result, even a failed one, before the
            // result is parsed; only a non-null value reaches setTrackData.
            mHomeMapCommon.startRefreshUserLocation()
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    it.getOrNull()?.let { liveDataBean -> setTrackData(liveDataBean) }
                }
            }, isShowNoDataTip = false)
        })

        // event
        XEventBus.observe(this, "connectDeviceState") { bleTrackDeviceBean: BleTrackDeviceBean ->
            mMapDeviceBean?.apply {
                if (bleTrackDeviceBean.mac == deviceMacId) {
                    updateConState(bleTrackDeviceBean)
                }
            }
        }

        // LED results need no follow-up here beyond the standard handling in dealRequestResult.
        mTrackerManageViewModel.mLedSwitchLiveData.observe(this){
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                }
            })
        }
    }


    /**
     * Only stores the device for later Bluetooth LED commands; the UI is not changed here.
     */
    private fun updateConState(bleTrackDeviceBean: BleTrackDeviceBean) {
        mTrackBleDevice = bleTrackDeviceBean
        bleTrackDeviceBean.conState
    }

    /**
     * Selecting the already active type returns early; otherwise the type flips, for example
     * mMapType 1 with pos 1 becomes 2, and the map switches. The fence switch redraws fences from
     * mMapDeviceBean when checked and clears them by passing null when unchecked.
     */
    private fun showMapTypeDialog() {
        if(mSelectMapTypeDialog == null) {
            mSelectMapTypeDialog = ViewUtil.getInstance().getMapTypeDialog(mContext,mSelectMapTypeDialog,
                object : BaseRecyclerAdapter.OnItemClickListener {
                    override fun onItemClick(itemView: View?, pos: Int) {
                        if((pos == 0 && mMapType == 1) || (pos == 1 && mMapType == 2)) {
                            return
                        }
                        mMapType = if(mMapType == 1) 2 else 1
                        mHomeMapCommon.switchSatelliteAndNormalMapType()
                    }
                }
            ) { buttonView, isChecked ->
                    if(buttonView.id == R.id.cb_dialog_map_fences_switch) {
                        isShowFence = isChecked
                        if(isShowFence) {
                            mMapDeviceBean?.fences?.let {
                                mFencesMapViewModel.setFencesData(mContext,
                                    it, this@LiveV2Activity.mFragment)
                            }
                        } else {
                            mFencesMapViewModel.setFencesData(mContext, null,
                                this@LiveV2Activity.mFragment)
                        }
                    }
                }
        }
        mSelectMapTypeDialog?.show()
    }

    /**
    *   设置地图数据
    */
    internal fun setMapData(mapDeviceBean: MapDeviceBean) {
        // Also syncs the LED checkboxes and fences, then positions the pet marker and starts its
        // ripple; the camera animation is used only on the first call.
        mLiveTime = mapDeviceBean.liveTime/60

        isLedOpen = mapDeviceBean.ledSwitch == 1
        mViewBinding.ilLiveV2OperateLayout.ilLiveV2DataLightSwitch.cbDeviceLightSwitch.isChecked = isLedOpen
        mViewBinding.ilLiveV2BluetoothFindDevice.ilLiveV2RadarLightSwitch.cbDeviceLightSwitch.isChecked = isLedOpen
        // 地图围栏线设置
        if (isShowFence) {
            mapDeviceBean.fences?.let {
                mFencesMapViewModel.setFencesData(mContext, it, mFragment)
            }
        }
        mHomeMapCommon.setMapDeviceBean(mapDeviceBean)
        // 设置位置信息点
        mHomeMapCommon.refreshPetCurrentLocation(mapDeviceBean.latitude, mapDeviceBean.longitude, isAnimMoveCamera)
        // 设置位置点的圆增加动画扩散
        mHomeMapCommon.startRippleCircleAnim()
        isAnimMoveCamera = false
    }

    private fun showPetNameAndHead() {
        // Does nothing when no pet was passed in, so neither the loading indicator nor the status
        // request happens.
        mPetBean?.apply {
            showLoading(true)
            mViewBinding.llLiveV2MapTopPet.apply {
                val textView = homeDataPetNameSmall
                textView.text = petName
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                val imageView = homeDataPetHeadSmall.appHeadImage

                ViewUtil.getInstance().setPetTypeHead(imageView,imgurl,petType)
                ViewUtil.getInstance().viewAlphaAndRotationObjectAnimator(imageView)
                mHomeMapCommon.setPetHeadIcon(imgurl,petType)
            }
            // Its result arrives through the mMapDeviceLiveData observer in liveDataObserve.
            mMapViewModel.getMapDeviceStatus(deviceId,false)
        }
    }



    /**
     * Both liveFlag branches run inside the inline let, so return exits the whole method and skips
     * the stage jump at the end. Live points are processed for any flag other than 0.
     */
    internal fun setTrackData(liveDataBean: LiveDataBean) {
        liveDataBean.deviceInfo?.let {
            // liveFlag 0 means live has ended: if it had been open, a "liveAutoEnd" event is
            // posted and the screen closes; before it opens, the packet is ignored.
            if(it.liveFlag == 0) {
                if(mLiveOpen) {
                    XEventBus.post("liveAutoEnd")
                    finish()
                }
                return
            }
            if(it.liveFlag == 1) {
                isStartLive = true
                if(!mLiveOpen) {
                    mLiveOpen = true
                }

                // Speed is converted using type 2, matching the speed unit suffix.
                val conversionValue = Util.metricConvertUnits(mContext, it.speed, 2, 2)
                var string = "$conversionValue$mSpeedUnit"
                mViewBinding.ilLiveV2OperateLayout.tvLiveV2Speed.text = string
                mHomeMapCommon.setMapDeviceBean(it)

                val isLightOpen = it.ledSwitch == 1
                mViewBinding.ilLiveV2OperateLayout.ilLiveV2DataLightSwitch.cbDeviceLightSwitch.isChecked = isLightOpen
                mViewBinding.ilLiveV2BluetoothFindDevice.ilLiveV2RadarLightSwitch.cbDeviceLightSwitch.isChecked = isLightOpen

                mMapViewModel.setDeviceStateAndWarningData(mContext,
                    it,
                    mDeviceStateList,
                    mDeviceStateAdapter,
                    mDeviceMsgList,
                    mDeviceMsgAdapter,
                    mViewBinding.rvLiveV2MapDeviceMsg,
                    true)
            }

            val livePoints = liveDataBean.livePoints
            if(livePoints != null && livePoints.size > 0) {
                // Stores the time of the latest received points in whole seconds since the epoch,
                // taken from System.currentTimeMillis divided by 1000.
                mMapLiveViewModel.mGetPetLivePointTimeStamp = System.currentTimeMillis()/1000L
                for (liveBean in livePoints) {
                    mHomeMapCommon.addTrackLine(liveBean.latitude, liveBean.longitude)
                }

                // The distance is read after the new points are added, so it reflects the newest
                // position.
                val petDistance = mHomeMapCommon.userAndPetDistance
                val conversionValue = Util.metricConvertUnits(mContext, petDistance.toFloat(), 3, 2)
                var string = "$conversionValue$mDistanceUnit"
                mViewBinding.ilLiveV2OperateLayout.tvLiveV2Distance.text = string
            }
        }
        // A live packet cuts the start-up wait short: stage 2 is re-entered with a 1-second
        // countdown, and because mLiveOpen is now true, the sequence continues to the live-minutes
        // message.
        if(isStartLive) {
            isStartLive = false
            mStartLiveIndex = 2
            mCountDownViewModel.startCountDown(1)
        }
    }

    /**
     * The choice between opening and closing comes from the find panel's current visibility.
     * Opening bounces the panel up and anchors the refresh button above it; closing slides the
     * panel down, bounces the operation panel back after 400 ms and re-anchors the button to the
     * bottom.
     */
    private fun showAndHideFindLayout() {
        mViewBinding.miLiveV2MapAddressView.visibility = View.GONE

        val layoutParams = mViewBinding.ivMapLiveV2RefreshBtn.layoutParams as RelativeLayout.LayoutParams
        mViewBinding.ivMapLiveV2RefreshBtn.visibility = View.GONE
        if(mViewBinding.ilLiveV2BluetoothFindDevice.root.visibility == View.GONE) {
            YoYo.with(Techniques.BounceInUp).duration(800)
                .onStart {
                    mViewBinding.ilLiveV2OperateLayout.root.visibility = View.GONE
                    mViewBinding.ilLiveV2BluetoothFindDevice.root.visibility = View.VISIBLE
                }
                .onEnd {
                    ViewUtil.getInstance().viewShowFadeInAnimation(mViewBinding.ivMapLiveV2RefreshBtn)
                }
                .playOn(mViewBinding.ilLiveV2BluetoothFindDevice.root)
            mViewBinding.ivMapLiveV2BluetoothBtn.visibility = View.GONE
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.il_live_v2_bluetooth_find_device)
        } else {
            YoYo.with(Techniques.SlideOutDown).duration(600)
                .onEnd{
                    mViewBinding.ilLiveV2BluetoothFindDevice.root.visibility = View.GONE
                    mViewBinding.ilLiveV2OperateLayout.root.visibility = View.VISIBLE
                }
                .playOn(mViewBinding.ilLiveV2BluetoothFindDevice.root)

            YoYo.with(Techniques.BounceInUp).duration(800).delay(400)
                .onEnd {
                    ViewUtil.getInstance().viewShowFadeInAnimation(mViewBinding.ivMapLiveV2BluetoothBtn)
                    ViewUtil.getInstance().viewShowFadeInAnimation(mViewBinding.ivMapLiveV2RefreshBtn)
                }
                .playOn(mViewBinding.ilLiveV2OperateLayout.root)
            layoutParams.removeRule(RelativeLayout.ABOVE)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        // The address view stays hidden during the 600–800 ms animations and returns after 1000
        // ms, when the marker info offset is recomputed for the new layout.
        mViewBinding.root.postDelayed({
            mViewBinding.miLiveV2MapAddressView.visibility = View.VISIBLE
            mHomeMapCommon.setMarkerInfoViewOffset()
            },1000)
    }

    /**
     * Both the issue button and the close button call this, and the current visibility of the
     * issue panel decides whether it opens or closes. When closing, the operation panel bounces in
     * only after the slide-out ends.
     */
    private fun showLiveIssue() {
        mViewBinding.miLiveV2MapAddressView.visibility = View.GONE
        if(mViewBinding.ilMapLiveV2IssueLayout.root.visibility == View.GONE) {
            YoYo.with(Techniques.BounceInUp).duration(700)
                .onStart{
                    mViewBinding.ilLiveV2OperateLayout.root.visibility = View.GONE
                    mViewBinding.ilMapLiveV2IssueLayout.root.visibility = View.VISIBLE
                }
                .playOn(mViewBinding.ilMapLiveV2IssueLayout.root)
        } else {
            YoYo.with(Techniques.SlideOutDown).duration(600)
                .onEnd{
                    mViewBinding.ilMapLiveV2IssueLayout.root.visibility = View.GONE
                    YoYo.with(Techniques.BounceInUp).duration(600)
                        .onStart{
                            mViewBinding.ilLiveV2OperateLayout.root.visibility = View.VISIBLE
                        }
                        .playOn(mViewBinding.ilLiveV2OperateLayout.root)
                }
                .playOn(mViewBinding.ilMapLiveV2IssueLayout.root)
        }
        mViewBinding.root.postDelayed({
            mViewBinding.miLiveV2MapAddressView.visibility = View.VISIBLE
            mHomeMapCommon.setMarkerInfoViewOffset()
            },1000)
    }

    /**
     * 地图加载完毕
     */
    private fun mapLoadOk() {
            showPetNameAndHead()
    }

    private fun findBleDevice(mac:String) {
        // The search and panel change run only inside the callback that follows the Bluetooth
        // permission check.
        Util.checkBluetoothPermissionsEnabled(mContext, {
            showAndHideFindLayout()
            // Locale.ROOT keeps the uppercase conversion independent of the device language, so
            // the MAC used for scanning is the same on every locale.
            val mac =  mac.uppercase(Locale.ROOT)
            mFindBleDeviceViewModel.startScanFind(this@LiveV2Activity, mac,
                mViewBinding.ilLiveV2BluetoothFindDevice.liveV2BluetoothSignal,
                mViewBinding.ilLiveV2BluetoothFindDevice.findBleDeviceRadoView,
                mViewBinding.ilLiveV2BluetoothFindDevice.ivMapLiveV2BleConState)
        })
    }

    /**
     * In live mode, back asks to stop live instead of leaving; in find mode it leaves normally.
     */
    override fun listenBackPressed() {
        if(isLiveJump) {
            stopMapLive()
        } else {
            super.listenBackPressed()
        }
    }

    /**
     * After confirmation, status 0 is sent only when mMapDeviceBean is set; the screen is not
     * closed here.
     */
    private fun stopMapLive() {
        ViewUtil.getInstance().showDialog(mContext, R.string.txt_stop_live_tips, object: BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()
                if(mMapDeviceBean != null) {
                    mLiveStatus = 0
                    mMapLiveViewModel.setupDeviceLiveStatus(this@LiveV2Activity,mPetBean!!.deviceId,mLiveStatus)
                }
            }
        },null,R.string.txt_sure,0,null)
    }

    private fun setSound() {
        // The flag is inverted only after the volume is applied, so true means the sound was on
        // before this tap.
        if(isOpenSound) {
            mFindBleDeviceViewModel.setVolume(0)
            mViewBinding.ilLiveV2BluetoothFindDevice.ivLiveV2FindDeviceSound.setImageResource(R.drawable.icon_sound_off_svg)
        } else {
            mFindBleDeviceViewModel.setVolume(mFindBleDeviceViewModel.mMaxVolume)
            mViewBinding.ilLiveV2BluetoothFindDevice.ivLiveV2FindDeviceSound.setImageResource(R.drawable.icon_sound_on_svg)
        }
        isOpenSound = !isOpenSound
    }

    override fun onClick(v: View?) {
        if (v === mViewBinding.ivMapLiveV2RefreshBtn) {// 更新定位按钮
            // Alternates 0 and 1: for example, 0 becomes 1, and 1 becomes 0.
            mShowCenterLocation = if (mShowCenterLocation != 0) 0 else 1
            ViewUtil.getInstance().setMapSwitchLocationButtonImage(mViewBinding.ivMapLiveV2RefreshBtn,mShowCenterLocation)
            mHomeMapCommon.switchShowLocation(mShowCenterLocation)
        } else if (v === mViewBinding.ivMapLiveV2BluetoothBtn) { // 蓝牙寻找宠物
            mPetBean?.let { findBleDevice(it.macID) }
        } else if(v === mViewBinding.ilLiveV2BluetoothFindDevice.btnLiveV2StopRadar) {
            // In live mode the radar panel closes and the scan stops; in find mode the whole
            // screen finishes.
            if(isLiveJump) {
                showAndHideFindLayout()
                mFindBleDeviceViewModel.stopFindDevice()
            } else {
                finish()
            }
        } else if (v === mViewBinding.llLiveV2MapTopPet.ivTopPetBtnSmall) { // 地图类型选择
            showMapTypeDialog()
        } else if (v === mViewBinding.ilLiveV2OperateLayout.llLiveV2StopLive) { // 停止直播
            stopMapLive()
        } else if (v === mViewBinding.ilLiveV2OperateLayout.ilLiveV2DataLightSwitch.root
            || v === mViewBinding.ilLiveV2OperateLayout.ilLiveV2DataLightSwitch.cbDeviceLightSwitch
            || v === mViewBinding.ilLiveV2BluetoothFindDevice.ilLiveV2RadarLightSwitch.cbDeviceLightSwitch
            || v === mViewBinding.ilLiveV2BluetoothFindDevice.ilLiveV2RadarLightSwitch.root) { // 设备灯光开关
            setLedSwitch()
        } else if(v === mViewBinding.ilLiveV2OperateLayout.btnLiveV2Issue) { // 问题反馈
            showLiveIssue()
        } else if(v === mViewBinding.ilMapLiveV2IssueLayout.tvCloseIssueBtn) {// 关闭问题反馈界面
            showLiveIssue()
        } else if(v === mViewBinding.ilLiveV2BluetoothFindDevice.ivLiveV2FindDeviceSound){ // 响铃开关
            setSound()
        }
    }

    override fun getTopBar(): Nothing? = null

    /**
     * Cancels the Lottie animation and sends live status 0 for the pet's device on every destroy,
     * including in find mode and after a stop was already sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.lavLiveV2StateAnim.cancelAnimation()
        mMapLiveViewModel.setupDeviceLiveStatus(this,mPetBean!!.deviceId,0)
    }
}

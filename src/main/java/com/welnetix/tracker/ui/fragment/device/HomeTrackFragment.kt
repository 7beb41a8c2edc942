/*
 * Shows one tracker's live status, geofences, Wi-Fi zones and device menu, and runs the
 * firmware-upgrade flow over Bluetooth. initData builds fixed-order row lists and their adapters,
 * then calls getPetTrackerInfoData, which asks the server for tracker info and asks the connected
 * device for its firmware version. liveDataObserve routes server results to setStateData and
 * setZoneData, and routes Bluetooth events from XEventBus to updateConState and parseData. A
 * parsed version reply starts the server firmware lookup. During an upgrade, a finished download
 * starts DFU, DFU success triggers a reconnect, and that reconnect is reported through
 * updateConState.
 */
package com.welnetix.tracker.ui.fragment.device

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.DFUStateAdapter
import com.welnetix.tracker.adapter.FencesZoneAdapter
import com.welnetix.tracker.adapter.HomePetTrackMenuAdapter
import com.welnetix.tracker.adapter.HomePetTrackStateAdapter
import com.welnetix.tracker.adapter.WiFiZoneAdapter
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.ReceiveDeviceData
import com.welnetix.tracker.bean.WiFiZoneBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentHomeTrackBinding
import com.welnetix.tracker.dialog.TrackerDFUStateDialog
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.device.fences.VirtualFencesActivity
import com.welnetix.tracker.ui.activity.device.wifi.PowerSavingSetActivity
import com.welnetix.tracker.util.PackagePermissionManageUtil
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.welnetix.tracker.vm.DeviceDFUViewModel
import com.welnetix.tracker.vm.DownLoadFileViewModel
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.clj.fastble.BleManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * The host activity must be a HomeV2Activity, because initData casts it without a check. mContext
 * must be set before any handler runs, because most calls here use mContext!!.
 */
class HomeTrackFragment :BaseFragment<FragmentHomeTrackBinding>(
    FragmentHomeTrackBinding::inflate
) {
    companion object{
        @JvmStatic
        fun newInstance(context : Context): HomeTrackFragment {
            // mContext is assigned here, before the fragment is attached, which lets the later
            // mContext!! calls work on instances made through this factory.
            return HomeTrackFragment().apply {
                mContext=context
            }
        }
    }
    /**
     * Assigned only in initData. getPetTrackerInfoData, onResume and onPause test isInitialized
     * and return quietly if initData has not run yet.
     */
    internal lateinit var mHomeV2Activity: HomeV2Activity
    /**
     * Each view model is scoped to this fragment and created lazily on first access.
     */
    private val mTrackerInfoViewModel: TrackerInfoViewModel by viewModels()
    internal val mTrackerSetViewModel: TrackerSetViewModel by viewModels()
    internal val mConnectionDeviceViewModel: ConnectionDeviceViewModel by viewModels()
    internal val mDeviceDFUViewModel: DeviceDFUViewModel by viewModels()
    internal val mDownLoadFileViewModel: DownLoadFileViewModel by viewModels()
    /**
     * Six rows in the fixed order built by addListData: 0 signal, 1 GPS, 2 battery, 3 Wi-Fi zone,
     * 4 Bluetooth, 5 light. Handlers throughout address rows by these indices, so reordering
     * addListData breaks them.
     */
    private lateinit var mTrackStateList: MutableList<MenuTxtBean>
    private lateinit var  mFencesList: MutableList<FencesBean>
    private lateinit var mZoneList: MutableList<WiFiZoneBean>
    /**
     * Five rows in the order built by addListData. Row 1 holds the collection interval, row 2 the
     * live duration and row 3 the device firmware version. Row 4 is the power-off row, and
     * setStateData writes powerSwitch into it.
     */
    internal lateinit var mTrackMenuList: MutableList<MenuTxtBean>
    private lateinit var mHomePetTrackStateAdapter: HomePetTrackStateAdapter
    private lateinit var mFencesAdapter: FencesZoneAdapter
    private lateinit var mZoneAdapter: WiFiZoneAdapter
    internal lateinit var  mTrackMenuAdapter: HomePetTrackMenuAdapter
    /**
     * getPetTrackerInfoData compares its mac with the current device to decide whether to ask the
     * device for its version again. firmwareCheckUpdate passes it on to setFirmwareData.
     */
    internal var mFirmwareBean : FirmwareBean?=null

    private lateinit var mDFUStateAdapter: DFUStateAdapter
    /**
     * Created once by setFirmwareData and reused. The download and DFU observers push progress
     * into it through addData.
     */
    private var mTrackerDFUStateDialog: TrackerDFUStateDialog? = null
    /**
     * Set when DFU reports success and the reconnect starts. The next updateConState then shows an
     * upgrade success or failure toast, dismisses the dialog and clears the flag.
     */
    private var isDFUCallback = false
    /**
     * The last tracker info from the server. The turn-off and LED calls take its deviceServerId,
     * and goMapDeviceDataActivity sends it on.
     */
    internal var mMapDeviceBean: MapDeviceBean?=null
    /**
     * The cached Bluetooth device. getBleTrackDeviceBean reloads it when it is null or its mac
     * differs from the current pet. Every matching connectDeviceState event overwrites it.
     */
    internal var mBleTrackDeviceBean : BleTrackDeviceBean?=null
    private lateinit var mPackagePermissionManageUtil :PackagePermissionManageUtil
    /**
     * addListData must run before the adapters are built, because they wrap its lists.
     * getPetTrackerInfoData comes last because it writes menu rows and notifies mTrackMenuAdapter.
     */
    override fun initData() {
        mHomeV2Activity = activity as HomeV2Activity
        mPackagePermissionManageUtil= PackagePermissionManageUtil()
        mViewBinding.root.setBackgroundResource(R.color.transparent)
        addListData()
        mHomePetTrackStateAdapter= HomePetTrackStateAdapter(mContext!!,mTrackStateList).apply {
            setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View, pos: Int) {
                    // Position 4, the Bluetooth row, passes its displayed text to connectionBtn,
                    // which chooses connect or disconnect from that text. Position 5 toggles the
                    // light. Other rows do nothing.
                    when (pos) {
                        4 ->{
                            connectionBtn(getData()[pos].menuValue)
                        }
                        5 ->{ setLedSwitch() }
                    }
                }
            })
        }
        // The status rows are laid out as a three-column grid.
        ViewUtil.getInstance().setRecyclerViewGridLayout(
            mContext!!,
            mViewBinding.rvHomePetTrackState,
            mHomePetTrackStateAdapter,
            3,
            AppUtils.dpToPx(110),
            QMUIDisplayHelper.dpToPx(8),
            0, AppUtils.dpToPx(16)
        )

        mFencesAdapter=FencesZoneAdapter(mContext!!,mFencesList,false).apply {
            setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View, pos: Int) {
                    // A fence tap opens the fence editor only while a pet is selected.
                    if (mHomeV2Activity.getPet() != null) {
                        goPetDataActivity(VirtualFencesActivity::class.java)
                    }
                }
            })
            // This second listener first checks the package limit for the pet's device and stops
            // if that check returns true. With no pet it falls through to goPetDataActivity, which
            // itself does nothing without a pet.
            object : BaseRecyclerAdapter.OnAgainClickListener {
                override fun onAgainListener() {
                    val mPet = mHomeV2Activity.getPet()
                     if (mPet != null) {
                         if (mPackagePermissionManageUtil.isPackageLimit(
                                 mHomeV2Activity,
                                 mPet.deviceId
                             )
                         ) {
                             return
                         }
                     }
                    goPetDataActivity(VirtualFencesActivity::class.java)
                }
            }.also { setOnAgainClickListener(it) }
        }
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.rvHomePetTrackVirtualFences,
            mFencesAdapter,0,0,QMUIDisplayHelper.dpToPx(18)
        )
        // Both kinds of Wi-Fi zone click open the power-saving settings, with no package-limit
        // check.
        mZoneAdapter=WiFiZoneAdapter(mContext!!,mZoneList,false).apply {
            setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View, pos: Int) {
                    goPetDataActivity(PowerSavingSetActivity::class.java)
                }

                })
            object : BaseRecyclerAdapter.OnAgainClickListener {
                override fun onAgainListener() {
                    goPetDataActivity(PowerSavingSetActivity::class.java)
                }
            }.also { setOnAgainClickListener(it) }
        }
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.rvHomePetTrackWifiZone,
            mZoneAdapter,0,0,QMUIDisplayHelper.dpToPx(18)
        )
        // The menu adapter is given the fragment itself rather than a context.
        mTrackMenuAdapter=HomePetTrackMenuAdapter(this,mTrackMenuList)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.rvHomePetTrackMenu,
            mTrackMenuAdapter
        )
        // onClick handles these two buttons.
        setOnClickListenerViews(
            mViewBinding.btnHomePetTrackWifiZoneManage,mViewBinding.btnHomePetTrackVirtualFencesEdit)
        getPetTrackerInfoData()
    }

    /**
     * Bluetooth events arrive on XEventBus under string keys. A connection state is applied only
     * when its mac equals the selected pet's macID.
     */
    override fun liveDataObserve() {
        XEventBus.observe(this,"connectDeviceState") { trackBle: BleTrackDeviceBean ->
            mHomeV2Activity.getPet()?.let {
                if ( trackBle.mac == it.macID  ) {
                    updateConState(trackBle)
                }
            }
        }
        // States 2 and 3 show the Bluetooth row as connecting; any other value resets it to
        // unconnected. While the row reads connecting, setStateData returns early and leaves the
        // whole rest of the screen unrefreshed.
        XEventBus.observe(this,"actionConDeviceState") { state: Int ->
            if (state == 2 || state == 3) {
                mTrackStateList[4].let { it ->
                    it.menuValue = getString(R.string.txt_connecting)
                    it.colorRedId = R.color.gray
                    it.isSwitch = true
                    mHomePetTrackStateAdapter.notifyItemChanged(4)
                }
            } else {
                mTrackStateList[4].let { it ->
                    it.menuValue = getString(R.string.txt_unconnect_no )
                    it.isSwitch = false
                    it.colorRedId = R.color.orange_color3
                    mHomePetTrackStateAdapter.notifyItemChanged(4)
                }
            }
        }
        // Passing false suppresses the not-connected toast. Only data whose mac matches the cached
        // device is parsed.
        XEventBus.observe(this,"deviceReceiveData") { deviceReceiveData: ReceiveDeviceData ->
            val mtrackDeviceBean=getBleTrackDeviceBean(false)
            if (mtrackDeviceBean != null) {
                if ( mtrackDeviceBean.mac == deviceReceiveData.mac ) {
                    parseData(deviceReceiveData.data)
                }
            }
        }

        // A server result is stored in mMapDeviceBean first, then the status grid and the fence
        // and zone lists are rebuilt from it.
        mTrackerInfoViewModel.mTrackerInfoLiveData.observe(viewLifecycleOwner){it->
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val result = it.getOrNull()
                    result?.let {
                        mMapDeviceBean = it
                        setStateData(it)
                        setZoneData(it)
                    }
                }
            })
        }


        // Once the download reaches progress 100, DFU starts with the downloaded file path. This
        // step needs mBleTrackDeviceBean and its bleDevice to be non-null.
        mDownLoadFileViewModel.mDownloadProgressLiveData.observe(this){it->
            if (it!=null){
                mTrackerDFUStateDialog?.addData(it)
                if (it.progress == 100){
                    LogUtil.e("固件下载完成")
                    mDeviceDFUViewModel.startDFU(mContext!!,mBleTrackDeviceBean!!.bleDevice!!,it.filePath)
                }
            }
        }

        // The firmware info result is handled by FirmwareResultCallback, which receives the result
        // and this fragment.
        mDeviceDFUViewModel.mFirmwareInfoLiveData.observe(viewLifecycleOwner) { it->
            dealRequestResult(it, FirmwareResultCallback(it, this))
        }
        // DFU progress is compared against the view model's success and fail codes. On success,
        // the fragment reconnects to the same mac, and that reconnect's state returns through
        // connectDeviceState into updateConState. On failure, the dialog closes and a failure
        // toast is shown.
        mDeviceDFUViewModel.mDfuStateLiveData.observe(viewLifecycleOwner){dfuStateBean->
            if (dfuStateBean!=null){
                mTrackerDFUStateDialog?.addData(dfuStateBean)
                if (dfuStateBean.progress == mDeviceDFUViewModel.mDFUSuccessCode){
                    isDFUCallback = true
                    mBleTrackDeviceBean?.let { mConnectionDeviceViewModel.connectDeviceToMac(mHomeV2Activity,it.mac,false) }
                }else if (dfuStateBean.progress == mDeviceDFUViewModel.mDFUFailCode){
                    mTrackerDFUStateDialog?.dismiss()
                    showToast(R.string.txt_upgrade_fail)
                }
            }
        }
        // The turn-off result is handled by TrackMenuResetCallback, which is given this fragment.
        mTrackerSetViewModel.mTurnoffLiveData.observe(viewLifecycleOwner){it->
            dealRequestResult(it, TrackMenuResetCallback(this))
        }
        // The callback ignores the result, because setLedSwitch has already updated the light row
        // before the request finishes.
        mTrackerSetViewModel.mLedSwitchLiveData.observe(viewLifecycleOwner){it->
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                }
            })
        }

    }
    /**
     * 获取宠物定位器信息
     */

   fun getPetTrackerInfoData(){
       // Requests server info, clears rows 1 and 2, and decides what the firmware row shows. The
       // device's version reply comes back through deviceReceiveData into parseData.
       if (!::mHomeV2Activity.isInitialized){
           return
       }
       mHomeV2Activity.getPet()?.let { mPet ->
           mTrackerInfoViewModel.getPetTrackerInfo(mHomeV2Activity,mPet.deviceId)
           mTrackMenuList[1].menuValue =""//采集频率
           mTrackMenuList[2].menuValue =""//在线时长
           //版本号
           val mTrackerDeviceBean=getBleTrackDeviceBean(false)
           // If the device is connected and no firmware is cached, the version is queried. If the
           // cached firmware belongs to another mac, row 3 is cleared and the version is queried
           // again. If it belongs to the same mac, row 3 is kept.
           if ( mTrackerDeviceBean != null) {
               if (BleManager.getInstance().isConnected(mPet.macID)){
                   if (mFirmwareBean==null){
                       SRBleUtil.getInstance()
                           .writeData(
                               mTrackerDeviceBean.bleDevice,
                               SRBleCmdUtil.getInstance().firmwareVersion
                           )
                   }else{
                       if (mFirmwareBean?.mac!=mTrackerDeviceBean.mac){
                           mTrackMenuList[3].menuValue=""
                           mTrackMenuList[3].isSwitch=false
                           SRBleUtil.getInstance()
                               .writeData(
                                   mTrackerDeviceBean.bleDevice,
                                   SRBleCmdUtil.getInstance().firmwareVersion
                               )
                       }
                   }
               }else{
                   // A disconnected device has its cached firmware and version row cleared.
                   mFirmwareBean=null
                   mTrackMenuList[3].menuValue=""
                   mTrackMenuList[3].isSwitch=false
               }
           }
           // getBleTrackDeviceBean returns this same field, so this null check agrees with the
           // local value above.
           if (mBleTrackDeviceBean==null){
               mFirmwareBean=null
               mTrackMenuList[3].menuValue=""
               mTrackMenuList[3].isSwitch=false
           }
           // Refreshes rows 1, 2 and 3 of the menu.
           mTrackMenuAdapter.notifyItemRangeChanged(1,3)
       }
   }
    /**
     * 初始化定位器状态
     */
    private fun addListData() {
        // 初始信号状态栏信息
        mTrackStateList= mutableListOf<MenuTxtBean>().apply {
            // Rows are appended in index order, which later code relies on.
            ViewUtil.getInstance()
                .addMenuBean(this,
                    getString(R.string.tracker_manage_set_network)
                    ,getString(R.string.txt_weak_signal),
                    R.drawable.icon_map_signal)

            ViewUtil.getInstance()
                .addMenuBean(this, getString(R.string.tracker_manage_set_gps),
                    getString(R.string.txt_weak_signal), R.drawable.icon_map_gps)

            // The battery row starts as "N/A" with -1 as its image, the same pair setStateData
            // writes when the tracker is treated as offline.
            ViewUtil.getInstance().addMenuBean(this,
                getString(R.string.txt_battery),"N/A",-1,itemType = 4)
            ViewUtil.getInstance().addMenuBean(this, getString(R.string.txt_low_zone),
                getString(R.string.txt_outside), R.drawable.icon_map_zone)
            // The Bluetooth row's text doubles as its state: connectionBtn and setStateData
            // compare this string.
            ViewUtil.getInstance().addMenuBean(this, getString(R.string.txt_bluetooth),
                getString(R.string.txt_unconnect_no), itemType = 5)
            ViewUtil.getInstance().addMenuBean(this,getString(R.string.txt_light),
                getString(R.string.tracker_manage_set_led_off),R.drawable.icon_light_svg)
        }
        // 初始虚拟围栏列表和wifi区域列表
        mFencesList= mutableListOf()
        // Both lists start empty and are refilled by setZoneData.
        mZoneList= mutableListOf()
        // 初始设置菜单列表数据
        mTrackMenuList= mutableListOf<MenuTxtBean>().apply {
            // Menu rows use the same helper with only a title; their values are filled later by
            // server and Bluetooth data.
            ViewUtil.getInstance().addMenuBean(this,
                getString(R.string.tracker_manage_led)
            )
            ViewUtil.getInstance().addMenuBean(this,
                getString(R.string.tracker_manage_set_duration)
            )
            ViewUtil.getInstance().addMenuBean(this,
                getString(R.string.txt_live_duration)
            )
            ViewUtil.getInstance().addMenuBean(this,
                getString(R.string.txt_firmware_upgrade), itemType = 4
            )
            // The power-off row uses item type 6.
            ViewUtil.getInstance().addMenuBean(this,
                getString(R.string.txt_power_off),itemType=6
            )
        }
    }
    /**
     * 设置定位器状态
     */
   internal fun setStateData(mTrackerInfo: MapDeviceBean) {
        // 设置状态
        // 信号
        mTrackStateList[0].let {
            // Each row starts orange and turns blue only on its good branch. For signal, above 50
            // is strong, exactly 0 is offline, and anything else is weak; a value of 30 shows weak
            // in orange.
            it.colorRedId = R.color.orange_color3
            if ( mTrackerInfo.lteSignal > 50) {
                it.colorRedId = R.color.blue_color1
                it.menuValue = getString(R.string.txt_strong_signal)
            } else if ( mTrackerInfo.lteSignal == 0) {
                it.menuValue = getString(R.string.txt_offline)
            } else {
                it.menuValue = getString(R.string.txt_weak_signal)
            }
        }

        // GPS
        mTrackStateList[1].let {
            it.colorRedId = R.color.orange_color3
            if ( mTrackerInfo.gpsSignal > 50) {
                it.colorRedId = R.color.blue_color1
                it.menuValue = getString(R.string.txt_strong_signal)
            } else if ( mTrackerInfo.gpsSignal == 0) {
                it.menuValue = getString(R.string.txt_no_signal)
            } else {
                it.menuValue = getString(R.string.txt_weak_signal)
            }
        }

        // 电量
        mTrackStateList[2].let {
            // The battery colour turns blue only above 20, so 20 shows "20%" in orange. The icon
            // comes from Utils.calculatePowerLevel.
            it.colorRedId = if ( mTrackerInfo.batteryLevel > 20) R.color.blue_color1 else R.color.orange_color3
            it.menuValue = "${ mTrackerInfo . batteryLevel }%"
            it.imageId =  Utils.calculatePowerLevel ( mTrackerInfo . batteryLevel )
        }
        // WIFI区域
        mTrackStateList[3].let {
            it.colorRedId = R.color.orange_color3
            // inWifiZone 1 means inside and 2 means not set; any other value shows outside.
            if ( mTrackerInfo.inWifiZone == 1) {
                it.colorRedId = R.color.blue_color1
                it.menuValue = getString(R.string.txt_inside)
            } else if ( mTrackerInfo.inWifiZone == 2) {
                it.menuValue = getString(R.string.txt_not_set)
            } else {
                it.menuValue = getString(R.string.txt_outside)
            }
        }
        // 蓝牙状态，连接中时不再刷新后续数据
        mTrackStateList[4].let {
            // This return leaves setStateData entirely, not just the let block. The light row, the
            // offline override, the dates and the menu values are all left unrefreshed while a
            // connection is in progress.
            if(it.menuValue== getString(R.string.txt_connecting)){
                return
            }
            it.colorRedId = R.color.orange_color3
            // The connection is checked against the mac reported by the server, not against the
            // cached Bluetooth device.
            if (BleManager.getInstance().isConnected( mTrackerInfo.deviceMacId )){
                it.colorRedId = R.color.blue_color1
                it.menuValue = getString(R.string.txt_connected)
            }else{
                it.menuValue = getString(R.string.txt_unconnect_no)
            }
        }
        // 灯光
        mTrackStateList[5].let {
            it.colorRedId = R.color.orange_color3
            if ( mTrackerInfo.ledSwitch == 1) {
                it.colorRedId = R.color.blue_color1
                it.menuValue = getString(R.string.tracker_manage_set_led_on)
            } else {
                it.menuValue = getString(R.string.tracker_manage_set_led_off)
            }
        }


        // Gives the whole minutes since updateTime, with both values in seconds. For example, now
        // 1,000,000 and updateTime 999,100 give 900 / 60 = 15, which is above 10, so the tracker
        // is treated as offline.
        val nowDate = System.currentTimeMillis() / 1000
        val time = (nowDate -  mTrackerInfo.updateTime) / 60

        // A stale update, powerSwitch 0 or 2, or lteSignal of 0 or less overrides rows 0 to 3 with
        // offline values. Rows 4 and 5 keep what was set above.
        if (time>10|| mTrackerInfo.powerSwitch==0||
            mTrackerInfo.powerSwitch==2||
             mTrackerInfo.lteSignal<=0){
            mTrackStateList[0].let {
                it.colorRedId = R.color.orange_color3
                it.menuValue = getString(R.string.txt_offline)
            }
            mTrackStateList[1].let {
                it.colorRedId = R.color.orange_color3
                it.menuValue = getString(R.string.txt_no_signal)
            }
            mTrackStateList[2].let {
                it.colorRedId = R.color.orange_color3
                it.imageId =  -1
                it.menuValue =   "N/A"
            }
            mTrackStateList[3].let {
                it.colorRedId = R.color.orange_color3
                it.menuValue = getString(R.string.txt_outside)
            }
        }


       // Keeps the text before the first space of startTime and turns its hyphens into dots.
       val startTime=getString(R.string.txt_start_time)+":"+
               mTrackerInfo.startTime.split(" ")[0].replace("-",".")
       // endTime is reformatted by Utils.stringToDate using the two pattern strings given here.
       val endTime=getString(R.string.txt_expires_on1)+Utils.stringToDate(
           mTrackerInfo.endTime,"yyyy-MM-dd","dd/MM/yyyy HH:mm")

       val deviceId=  "ID:"+mTrackerInfo.deviceOutId
       mViewBinding.tvHomePetTrackPetStartTime.text= startTime
       mViewBinding.tvHomePetTrackPetEndTime.text= endTime
       mViewBinding.tvHomePetTrackId.text=deviceId


       // 设置菜单 采集频率单位分钟
        mTrackMenuList[1].menuValue = the@getString(R.string.data_active_unit_min).let {unit->
            val gnssInterval = "${mTrackerInfo.gnssInterval / 60}$unit"
            gnssInterval
        }

        // Both menu values are divided by 60 with integer division, so 90 shows as 1 with the
        // minute unit.
        the@getString(R.string.data_active_unit_min).let {unit->
            mTrackMenuList[2].menuValue = "${ mTrackerInfo.liveTime / 60}$unit"
        }
       // 省电模式
       mTrackMenuList[4].let {
           // The power-saving row shows the raw powerSwitch number as text.
           it.menuValue = "${ mTrackerInfo . powerSwitch }"
       }
        mTrackMenuAdapter.notifyItemRangeChanged(1,mTrackMenuList.size)
        mHomePetTrackStateAdapter.notifyItemRangeChanged(0,mTrackStateList.size)
    }

    /**
     * 设置虚拟围栏和wifi区域列表数据
     */
   internal fun setZoneData(mTrackerInfo: MapDeviceBean) {
        // Clearing both lists and adapters first means a result with no fences or zones leaves
        // them empty. The edit and manage buttons change visibility only when the matching field
        // is non-null.
        mFencesList.clear()
        mZoneList.clear()
        mFencesAdapter.setData(null)
        mZoneAdapter.setData(null)
        mTrackerInfo.fences?.let {
            if (it.isNotEmpty()){
                // At most the first three fences are shown; with five, only indices 0 to 2 are
                // listed. All Wi-Fi zones are shown.
                if ( it.size>3){
                    mFencesList.addAll(it.subList(0, 3))
                }else mFencesList.addAll(it)
                mFencesAdapter.setData(mFencesList, true)
                mViewBinding.btnHomePetTrackVirtualFencesEdit.visibility=View.VISIBLE
            }else{
                mViewBinding.btnHomePetTrackVirtualFencesEdit.visibility=View.GONE
            }
        }
        mTrackerInfo.wifiZones?.let {
            if (it.isNotEmpty()){
                mZoneList.addAll(it)
                mZoneAdapter.setData(mZoneList, true)
                mViewBinding.btnHomePetTrackWifiZoneManage.visibility=View.VISIBLE
            }else{
                mViewBinding.btnHomePetTrackWifiZoneManage.visibility=View.GONE
            }
        }
    }

    /**
     * 更新固件
     */
    private fun setFirmwareData(mFirmware : FirmwareBean?){
        // Release notes are added on a new line only when remark is non-empty. The version
        // compared is the text in menu row 3, so it must already hold the device reply from
        // parseData.
        mFirmware?.let { firmware ->
            val remark=if (TextUtils.isEmpty(firmware.remark)){
                ""
            }else{
                "\n"+getString(R.string.txt_release_notes)+"："+firmware.remark
            }
           val mTransferContent=getString(R.string.txt_firmware_name)+"："+firmware.fileName+"\n"+
                   getString(R.string.txt_firmware_version)+"："+firmware.version+"\n"+
                   getString(R.string.txt_firmware_size)+"："+firmware.firmwareSize+ remark
            // The adapter and dialog are built once and reused across checks.
            if (mTrackerDFUStateDialog==null){
                mDFUStateAdapter= DFUStateAdapter(mContext!!,null)
                mTrackerDFUStateDialog= TrackerDFUStateDialog(mContext!!,mDFUStateAdapter)
            }
            // If checkVersionUpdate reports a newer version, the dialog opens, and its confirm
            // action is a FirmwareDownloadAction for this firmware. Otherwise, or when the
            // firmware is null, the latest-version toast is shown.
            val trackDeviceFWVersion=mTrackMenuList[3].menuValue
            if (mDeviceDFUViewModel.checkVersionUpdate(trackDeviceFWVersion,firmware.version)){
                mTrackerDFUStateDialog?.let {
                    it.show()
                    it.setContent(mTransferContent)
                    it.startSureDFU(FirmwareDownloadAction(firmware, this))
                }
            }else{
                showToast(R.string.txt_latest_version)
            }
        }?:showToast(R.string.txt_latest_version)
    }

    /**
     * 通信状态
     */
    private fun  updateConState(trackBleDevice : BleTrackDeviceBean){
        // Caches the reported device. conState 1 means connected: the fail countdown is cancelled,
        // the row turns blue and the version is queried. Any other value marks the row
        // unconnected.
        mBleTrackDeviceBean= trackBleDevice
        if ( trackBleDevice.conState ==1){
            if (isDFUCallback){
                showToast(R.string.txt_upgrade_success)
            }
            mConnectionDeviceViewModel.cancelFailCountDown()
            mHomePetTrackStateAdapter.notifyItemChanged(4,)
            mTrackStateList[4].let {
                it.menuValue = getString(R.string.txt_connected)
                it.isSwitch = false
                it.colorRedId = R.color.blue_color1
                mHomePetTrackStateAdapter.notifyItemChanged(4)
            }
            // Asking for the version after each connect keeps row 3 current. parseData then starts
            // the server firmware lookup.
            SRBleUtil.getInstance()
                .writeData(
                    trackBleDevice.bleDevice,
                    SRBleCmdUtil.getInstance().firmwareVersion
                )
        }else{
            if (isDFUCallback){
                showToast(R.string.txt_connect_fail)
            }
            mTrackStateList[4].let { it ->
                it.menuValue = getString(R.string.txt_unconnect_no)
                it.isSwitch = false
                it.colorRedId = R.color.orange_color3
                mHomePetTrackStateAdapter.notifyItemChanged(4)
            }
        }
        if (isDFUCallback){
            mTrackerDFUStateDialog?.dismiss()
            isDFUCallback=false
        }
    }

    /**
     * 解析蓝牙读取的数据
     */
    private fun  parseData( data : ByteArray?){
        // Byte 0 is read as the command type, byte 1 as the ack and byte 2 as the result flag.
        if (data!=null){
            if (data.isNotEmpty()){
                val cmdType =SRBleCmdUtil.getInstance().byteToInt(data[0])
                val cmdACK =SRBleCmdUtil.getInstance().byteToInt(data[1])
                val cmdResultFlag =SRBleCmdUtil.getInstance().byteToInt(data[2])
                //固件版本号
                if (cmdType == 9 && cmdResultFlag == 0) {
                    // Bytes 3 to 11 inclusive, nine bytes, are decoded as UTF-8 text, so a version
                    // reply must hold at least 12 bytes.
                    val firmwareNoByteArray=data.sliceArray(3..11)
                    val firmwareVersion=String(firmwareNoByteArray)
                    LogUtil.e("设备固件版本号：$firmwareVersion")
                    mTrackMenuList[3].menuValue=firmwareVersion
                    mTrackMenuList[3].isSwitch=false
                    mTrackMenuAdapter.notifyItemChanged(3)
                    // The server firmware lookup is only started once the device version is known.
                    // Its result marks the menu row through mFirmwareInfoLiveData.
                    mDeviceDFUViewModel.getFirmware(mHomeV2Activity,false)
                }
                //清空菜单显示的数据
                if (cmdType == 4 && cmdACK == 1 && cmdResultFlag == 0) {
                    // A type 4 reply with ack 1 and flag 0 clears the menu's interval, duration
                    // and version rows.
                    mTrackMenuList[1].menuValue = ""
                    mTrackMenuList[2].menuValue = ""
                    mTrackMenuList[3].menuValue = ""
                    mTrackMenuList[3].isSwitch = false
                    mTrackMenuAdapter.notifyItemRangeChanged(1,3)
                }
            }
        }
    }
    /**
     * The pet is sent under the key "pet". Nothing happens when no pet is selected.
     */
    fun goPetDataActivity(cls: Class<*>) {
        mHomeV2Activity.getPet()?.let { pet ->
            val intent = Intent(mContext, cls)
            intent.putExtra("pet", pet as Parcelable)
            startActivity(intent)
        }
    }
    // 传递数据
    fun goMapDeviceDataActivity(cls: Class<*>) {
        // Does nothing until the first server result has filled mMapDeviceBean.
        mMapDeviceBean?.let { mapDeviceBean ->
            val intent = Intent(mContext, cls)
            intent.putExtra("mapDeviceBean", mapDeviceBean as Parcelable)
            startActivity(intent)
        }
    }
    // 获取定位器信息
    private fun getBleTrackDeviceBean(isShowBleUnConTip : Boolean = true): BleTrackDeviceBean?  {
        // The lookup runs again when nothing is cached or the cached mac differs from the pet, and
        // it may return null. With no pet selected, the cached value is returned unchanged.
        mHomeV2Activity.getPet()?.let { mPet->
            if (mBleTrackDeviceBean==null){
                this.mBleTrackDeviceBean =SRBleUtil.getInstance().getConnectMacDevice(mPet.macID)
            }else if (mBleTrackDeviceBean!=null&& mBleTrackDeviceBean?.mac != mPet?.macID) {//切换设备
                this.mBleTrackDeviceBean =SRBleUtil.getInstance().getConnectMacDevice(mPet.macID)
            }
        }
        // The toast is shown only when the caller asks for it and no device was found.
        if (isShowBleUnConTip && mBleTrackDeviceBean==null){
            showToast(R.string.tracker_manage_set_ble_unconnect)
        }
        return mBleTrackDeviceBean
    }
    /**
     * 手动检查固件更新
     */
    fun firmwareCheckUpdate() {
        // A missing device already shows the not-connected toast inside getBleTrackDeviceBean. A
        // null mFirmwareBean leads setFirmwareData to show the latest-version toast.
        getBleTrackDeviceBean()?.let {
            if (BleManager.getInstance().isConnected(it.bleDevice)) {
                setFirmwareData(mFirmwareBean)
            }else {
                showToast(R.string.tracker_manage_set_ble_unconnect)
            }
        }
    }
    /**
     * 定位设置页面蓝牙连接、断开按钮操作事件
     */
    private fun  connectionBtn( btnString :String?){
        // The action depends on the row's displayed text. Unconnected checks permissions and then
        // connects, connected asks to confirm a disconnect, and connecting does nothing.
        if (btnString== getString(R.string.txt_unconnect_no )){
          Util.checkBluetoothPermissionsEnabled(mContext!!, {
              mHomeV2Activity.getPet()?.let {
                  mConnectionDeviceViewModel.connectDeviceToMac(mHomeV2Activity, it.macID,false)
              }
          })
        }else  if (btnString== getString(R.string.txt_connected )){
            operateDeviceTips(R.string.txt_disconnect_tips,1)
        }
    }

    /**
     * 定位器操作提示事件
     */
    fun  operateDeviceTips(messageID: Int,type : Int) {

        // Type 1 disconnects the cached device. Any other type sends the Bluetooth shutdown
        // command and, when server info exists, the server turn-off request.
        ViewUtil.getInstance()
            .showDialog(mContext!!,messageID,object : BaseDialog.OnOkClickListener{
                override fun onOkClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                    if ( type == 1){
                        getBleTrackDeviceBean()?.let {
                            // SRBleUtil's connectionDeviceCount is incremented before the
                            // disconnect is issued.
                            SRBleUtil.getInstance().connectionDeviceCount+=1
                            BleManager.getInstance().disconnect(it.bleDevice)
                        }
                    }else{
                        bleTurnOff()
                        mMapDeviceBean?.let {
                            mTrackerSetViewModel.turnOff(mHomeV2Activity,it.deviceServerId)
                        }
                    }
                }
            } , null, R.string.start_txt_yes, 0)
    }

    /**
     * 灯光开关
     */
    private fun  setLedSwitch() {
        // isOn is true whenever the row does not currently read "on", so each tap toggles it; a
        // row reading off sends 1. The row is updated at once, whether or not the Bluetooth or
        // server request could be sent.
        val  isOn= mTrackStateList[5].menuValue!= getString(R.string.tracker_manage_set_led_on)
        getBleTrackDeviceBean(false)?.let {
            SRBleUtil.getInstance().setBleLedSwitch(mContext!!,it.bleDevice,if(isOn) 1 else 0)
        }
        mMapDeviceBean?.let {
            mTrackerSetViewModel.setLedSwitch(null,it.deviceServerId,if(isOn) 1 else 0)
        }
        mTrackStateList[5].let {
            it.colorRedId = R.color.orange_color3
            if (isOn) {
                it.colorRedId = R.color.blue_color1
                it.menuValue =  getString(R.string.tracker_manage_set_led_on)
            } else {
                it.menuValue =  getString(R.string.tracker_manage_set_led_off)
            }
        }
        mHomePetTrackStateAdapter.notifyItemChanged(5)
    }


    /**
     * 关机
     */
    internal fun  bleTurnOff(){
        // The shutdown command is written only when the cached device is connected. Otherwise
        // nothing goes over Bluetooth, though operateDeviceTips still sends the server request.
        mBleTrackDeviceBean?.let {
            if (BleManager.getInstance().isConnected(it.bleDevice) ){
                val  turnOffByte = SRBleCmdUtil.getInstance().shutdownDevice()
                SRBleUtil.getInstance().writeData( it.bleDevice, turnOffByte)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!::mHomeV2Activity.isInitialized){
            return
        }
        // Registering in onResume and unregistering in onPause keeps the view model's DFU listener
        // receiving progress only while the fragment is resumed.
        DfuServiceListenerHelper.registerProgressListener( mContext!!, mDeviceDFUViewModel.mDfuProgressListener)
    }

    override fun onPause() {
        super.onPause()
        if (!::mHomeV2Activity.isInitialized){
            return
        }
        DfuServiceListenerHelper.unregisterProgressListener( mContext!!, mDeviceDFUViewModel.mDfuProgressListener)
    }

    override fun onClick(v: View?) {
        // These buttons open the same screens as taps on the Wi-Fi zone and fence lists.
        if (v!! == mViewBinding.btnHomePetTrackWifiZoneManage) {
            goPetDataActivity(   PowerSavingSetActivity::class.java )
        }else if (v == mViewBinding.btnHomePetTrackVirtualFencesEdit) {
            goPetDataActivity(   VirtualFencesActivity::class.java )
        }
    }

}

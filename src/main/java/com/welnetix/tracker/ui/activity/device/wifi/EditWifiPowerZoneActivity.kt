/*
 * Creates or edits a WiFi zone for a pet's tracker and keeps the device and the server in step.
 * Adding or deleting a zone first writes a BLE command to the pet's device; the reply comes back
 * through the "deviceReceiveData" event to parseData, and only a successful reply triggers the
 * matching WiFiZoneViewModel server request. Saving an existing zone skips the device and goes
 * straight to the server update. Every step reads and writes the shared mWiFiZoneBean, which
 * initWifiData builds from the intent extras before the map, the type list or any button uses it.
 * The Bluetooth tip button's text shows the link state and also decides what a tap on it does.
 */
package com.welnetix.tracker.ui.activity.device.wifi

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.SelectFencesTypeCardShadeAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.ReceiveDeviceData
import com.welnetix.tracker.bean.WiFiBean
import com.welnetix.tracker.bean.WiFiZoneBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityEditPowerZoneBinding
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.common.map.EditWifiZoneMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.welnetix.tracker.vm.WiFiZoneViewModel
import com.clj.fastble.BleManager
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Connection-state observers and the add, update and delete LiveData observers are registered in
 * liveDataObserve; the click handling, save, delete and BLE command paths all start from onClick.
 */
class EditWifiPowerZoneActivity: BaseActivity<ActivityEditPowerZoneBinding>(ActivityEditPowerZoneBinding::inflate) {

    /**
     * Either the "wifiZone" extra (edit mode) or a new bean prefilled from the "historyDataBean"
     * extra; it is lateinit, so it must be assigned in initWifiData before anything else reads it.
     */
    private lateinit var mWiFiZoneBean: WiFiZoneBean

    private var mPetBean: PetBean? = null

    private var mBleTrackDeviceBean: BleTrackDeviceBean? = null

    /**
     * Cycled by the location button in onClick; it starts at 2 and becomes 0 only when a pet
     * position is known.
     */
    private var mShowCenterLocationType = 2

    /**
     * Pet position from the "latitude"/"longitude" extras, 0.0 when absent; onClick treats both
     * being 0.0 as no position.
     */
    private var mPetCurrentLat: Double = 0.0
    private var mPetCurrentLon: Double = 0.0

    /**
     * True only when a "wifiZone" extra exists; it adds the delete button and makes save call
     * updateWifiZone instead of sending the BLE add command.
     */
    private var isEdit = false

    /**
     * From the "isFirstBind" extra; it changes what happens after a successful add, on cancel, and
     * how connectionBtn connects and disconnects.
     */
    var isFirstBind = false

    /**
     * When present, its name and MAC replace the zone's WiFi fields in initWifiData.
     */
    private var mWiFiBean: WiFiBean? = null

    private lateinit var mSelectTypeShadeAdapter: SelectFencesTypeCardShadeAdapter

    private val mWiFiZoneViewModel by viewModels<WiFiZoneViewModel>()
    private val mConnectionDeviceViewModel by viewModels<ConnectionDeviceViewModel>()

    private lateinit var mFragment: Fragment
    private lateinit var mEditZoneMapCommon: EditWifiZoneMapCommon

    /**
     * initWifiData has to run first: both the isEdit check and getMapFragment read state it sets,
     * and mWiFiZoneBean is lateinit.
     */
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_edit_power_zone)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        initWifiData()
        if (isEdit) {
            mRightImageButton = addRightImageButton(R.drawable.icon_gray_delete_svg)
        }

        mEditZoneMapCommon = EditWifiZoneMapCommon()
        // The callback handed to getMapFragment calls mapLoadOk, which places the zone and, if a
        // pet is given, the pet on the map.
        mFragment = mEditZoneMapCommon.getMapFragment(mContext,mWiFiZoneBean) {
            mapLoadOk()
        }

        mViewBinding.ilWifiNameInputLayout.tvInputNameTitle.text = getString(R.string.txt_zone_name)

        val ivEditWifiZoneRefreshBtn = mViewBinding.ivEditWifiZoneRefreshBtn
        ViewUtil.getInstance().setMapSwitchLocationButtonImage(ivEditWifiZoneRefreshBtn, mShowCenterLocationType)

        setOnClickListenerViews(ivEditWifiZoneRefreshBtn,mViewBinding.btnSaveWifiZone,mViewBinding.ivEditWifiZoneMapTypeBtn,mViewBinding.btnCancelWifiZone,mRightImageButton, mViewBinding.ilEditPowerZoneBluetoothTips.trbBleConnectState)

        // Must come before setRecyclerViewFlexboxLayout, which reads the lateinit
        // mSelectTypeShadeAdapter that setListData creates.
        setListData()

        val rvEditWifiZoneType = mViewBinding.rvEditWifiZoneType
        ViewUtil.getInstance().setRecyclerViewFlexboxLayout(mContext, rvEditWifiZoneType, mSelectTypeShadeAdapter, right = AppUtils.dpToPx(8))

        // Despite the name this is the activity's supportFragmentManager; the map fragment goes
        // into the fc_edit_power_zone_map_fragment container.
        val childFragmentManager: FragmentManager = supportFragmentManager
        childFragmentManager.beginTransaction()
            .add(R.id.fc_edit_power_zone_map_fragment,mFragment)
            .commit()

        setListenKeyboardChange()
        // A device already found by MAC in initWifiData is shown as connected; the text matters
        // because connectionBtn compares it to choose connect or disconnect.
        if (mBleTrackDeviceBean != null) {
            val trbBleConnectState = mViewBinding.ilEditPowerZoneBluetoothTips.trbBleConnectState
            trbBleConnectState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cyan_color1))
            trbBleConnectState.text = getString(R.string.tracker_manage_set_ble_connect)
        }
    }

    override fun liveDataObserve() {
        // Only packets whose MAC matches the pet's device reach parseData; others are ignored.
        XEventBus.observe(this, "deviceReceiveData") { receiveData: ReceiveDeviceData ->
            if (mPetBean != null) {
                if (mPetBean!!.macID == receiveData.mac) {
                    parseData(receiveData.data)
                }
            }
        }
        // 监听蓝牙连接状态
        XEventBus.observe(this, "connectDeviceState") { trackDevice: BleTrackDeviceBean ->
            showLoading(false)
            val trbBleConnectState = mViewBinding.ilEditPowerZoneBluetoothTips.trbBleConnectState
            // conState 1 shows the connected text in cyan; any other value shows the unconnected
            // text in red.
            if (trackDevice.conState == 1) {
                trbBleConnectState.text = getString(R.string.tracker_manage_set_ble_connect)
                trbBleConnectState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cyan_color1))
            } else {
                trbBleConnectState.text = getString(R.string.tracker_manage_set_ble_unconnect)
                trbBleConnectState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_color4))
            }
        }
        XEventBus.observe(this, "actionConDeviceState") { state: Int ->
            val trbBleConnectState = mViewBinding.ilEditPowerZoneBluetoothTips.trbBleConnectState
            // States 2 and 3 stop the view model's failure countdown and show the connecting text;
            // any other state shows unconnected and a failure toast. The background turns red in
            // every case.
            when (state) {
                2, 3 -> {
                    // 连接中
                    mConnectionDeviceViewModel.cancelFailCountDown()
                    trbBleConnectState.text = getString(R.string.txt_connecting)
                }
                else -> {
                    trbBleConnectState.text = getString(R.string.tracker_manage_set_ble_unconnect)
                    showToast(R.string.txt_ble_connect_fail, gravity = Gravity.CENTER)
                }
            }
            trbBleConnectState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_color4))
        }

        mWiFiZoneViewModel.mAddWiFiZoneLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(content: Any) {
                    // Posts "refreshWiFiZone" so listeners can reload the zone list.
                    XEventBus.post("refreshWiFiZone")
                    // In the first-bind flow the toast is followed 1500 ms later by a jump to
                    // HomeV2Activity through startActivityFinish.
                    if (isFirstBind) {
                        showToast(R.string.txt_add_successful, gravity = Gravity.CENTER)
                        mViewBinding.root.postDelayed({
                            // 返回 HomeV2Activity
                            startActivityFinish(Intent(mContext, HomeV2Activity::class.java))
                        }, 1500L)
                    } else {
                        showToast(R.string.txt_add_successful, true, Gravity.CENTER)
                    }
                }
            })
        }
        mWiFiZoneViewModel.mUpdateWiFiZoneLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(content: Any) {
                    XEventBus.post("refreshWiFiZone")
                    showToast(R.string.txt_change_successful, true, Gravity.CENTER)
                }
            })
        }
        mWiFiZoneViewModel.mDeleteWiFiZoneLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(content: Any) {
                    // Deletion posts "deleteWiFiZone" rather than "refreshWiFiZone".
                    XEventBus.post("deleteWiFiZone")
                    showToast(R.string.txt_delete_success, true, Gravity.CENTER)
                }
            })
        }
    }

    private fun mapLoadOk() {
        // The zone marker always uses the bean's coordinates; for a new zone these come from
        // historyDataBean or keep the bean's defaults.
        mEditZoneMapCommon.setShowWifiLocation(mWiFiZoneBean.latitude,mWiFiZoneBean.longitude,isEdit)
        if (mPetBean != null) {
            val petBean =  mPetBean!!
            mEditZoneMapCommon.setPetLatLon(petBean.imgurl,petBean.petType,mPetCurrentLat,mPetCurrentLon)
        }
    }

    override fun getTopBar(): QMUITopBar = mViewBinding.editPowerZoneTopBar.titleTopBar

    /**
     * Runs once from initData and decides between edit and add mode from the "wifiZone" extra.
     */
    private fun initWifiData() {
        intent.extras?.let {
            isFirstBind = it.getBoolean("isFirstBind",false)
            mWiFiBean = Util.getParcelableAdaptive(intent,"wifi",WiFiBean::class.java)
            val historyDataBean = Util.getParcelableAdaptive(intent,"historyDataBean",HistoryDataBean::class.java)
            mPetBean = Util.getParcelableAdaptive(intent,"pet",PetBean::class.java)
            val WiFiZoneBeanParcelable = Util.getParcelableAdaptive(intent, "wifiZone", WiFiZoneBean::class.java)
            // No zone extra means a new zone; address, latitude and longitude are copied from
            // historyDataBean when that extra is given.
            if (WiFiZoneBeanParcelable == null) {
                isEdit = false
                mWiFiZoneBean = WiFiZoneBean()
                if (historyDataBean != null) {
                    mWiFiZoneBean.address = historyDataBean.address
                    mWiFiZoneBean.latitude = historyDataBean.latitude
                    mWiFiZoneBean.longitude = historyDataBean.longitude
                }
            } else {
                isEdit = true
                mWiFiZoneBean = WiFiZoneBeanParcelable
            }

            // The connected BLE device is looked up here by the pet's MAC. senCmd looks it up
            // again if it is still missing.
            if (mPetBean != null) {
                // The zone takes the pet's deviceId, and the connected BLE device is looked up by
                // the pet's MAC.
                mWiFiZoneBean.deviceId = mPetBean!!.deviceId
                val petBean =  mPetBean!!
                mBleTrackDeviceBean = SRBleUtil.getInstance().getConnectMacDevice(petBean.macID)
            }
            mPetCurrentLat = it.getDouble("latitude", 0.0)
            mPetCurrentLon = it.getDouble("longitude", 0.0)
        }

        // A WiFi extra overrides the bean even in edit mode, and the zone name is reset to the
        // home string, e.g. a zone saved as "Gym" shows the home name when a WiFi extra is passed.
        mWiFiZoneBean.apply {
            if (mWiFiBean != null) {
                wifiName =  mWiFiBean!!.name
                wifiMac =  mWiFiBean!!.mac
                wifiZoneName = getString(R.string.txt_home)
            }
        }

        mViewBinding.apply {
            tvWifiNameContent.text = mWiFiZoneBean.wifiName
            tvWifiGpsLocation.text = mWiFiZoneBean.address
            ilWifiNameInputLayout.etInputContent.setText(mWiFiZoneBean.wifiZoneName)
            tvWifiGpsLocation.text = mWiFiZoneBean.address
        }
    }

    /**
     * The info layout's height is only known after layout, so the map's bottom margin is set here;
     * it runs again on every focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 当获取到焦点之后再设置相关的 参数
        val rlEditPowerZoneMapLayout = mViewBinding.rlEditPowerZoneMapLayout
        // 设置地图视图底部与 Wifi 信息布局重叠
        ViewUtil.getInstance().setMapViewBottomMarginOverlap(rlEditPowerZoneMapLayout, mViewBinding.rlEditWifiInfoLayout.height, AppUtils.dpToPx(20))
    }

    /**
     * The list has two items: position 0 is home and position 1 is office, stored in
     * mWiFiZoneBean.type as pos + 1.
     */
    private fun setListData() {
        // 设置 wifi 类型列表
        val typeList =  ArrayList<DataBean>()
        typeList.add(DataBean().apply {
            imageId = R.drawable.icon_wifi_zone_home_type_svg
        })
        typeList.add(DataBean().apply {
            imageId = R.drawable.icon_wifi_zone_office_type_svg
        })
        mSelectTypeShadeAdapter = SelectFencesTypeCardShadeAdapter(mContext,typeList)
        mSelectTypeShadeAdapter.setOnItemClickListener(object :  BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                // 单选：
                ViewUtil.getInstance().updateDataBeanOnlySelectedItem(mSelectTypeShadeAdapter,typeList, pos)
                mWiFiZoneBean.type = pos + 1
                // 区域名称设置
                val ilWifiNameInputLayout = mViewBinding.ilWifiNameInputLayout
                val currentContent = ilWifiNameInputLayout.etInputContent.text.toString()

                // An empty name gets the default for the chosen type. A name equal to the other
                // type's default is swapped, e.g. the home string with office tapped becomes the
                // office string. Any other custom name is kept.
                if (TextUtils.isEmpty(currentContent)) {
                    // 没有输入 默认前两个 Name
                    val defaultContent = if (pos == 0) getString(R.string.txt_home) else getString(R.string.txt_office)
                    mWiFiZoneBean.wifiZoneName = defaultContent
                    ilWifiNameInputLayout.etInputContent.setText(defaultContent)
                } else {
                    if (pos == 1 && currentContent == getString(R.string.txt_home)) {
                        val officeName = getString(R.string.txt_office)
                        mWiFiZoneBean.wifiZoneName = officeName
                        ilWifiNameInputLayout.etInputContent.setText(officeName)
                    } else if (pos == 0 && currentContent == getString(R.string.txt_office)) {
                        val homeName = getString(R.string.txt_home)
                        mWiFiZoneBean.wifiZoneName = homeName
                        ilWifiNameInputLayout.etInputContent.setText(homeName)
                    }
                }

            }
        })
        // 默认赋值
        ViewUtil.getInstance().updateDataBeanOnlySelectedItem(mSelectTypeShadeAdapter,typeList,mWiFiZoneBean.type - 1)
    }

    private fun saveWiFiZone() {
        // An empty input leaves the bean's existing wifiZoneName unchanged.
        val inputWifiZoneName = mViewBinding.ilWifiNameInputLayout.etInputContent.text.toString()
        val isEmpty = TextUtils.isEmpty(inputWifiZoneName)
        if (!isEmpty) {
            mWiFiZoneBean.wifiZoneName = inputWifiZoneName
        }

        if (isEdit) {
            // 修改区域
            mWiFiZoneViewModel.updateWifiZone(this,mWiFiZoneBean)
        } else {
            // 设备添加区域
            sendAddWiFiZoneCmd()
        }
    }

    /**
     * After confirmation only the BLE delete command is sent; the server delete happens in
     * parseData once the device acknowledges.
     */
    private fun deleteWifiZone() {
        // 删除弹框
        ViewUtil.getInstance().showDialog(mContext,R.string.txt_delete_tips, onOkListener = BaseDialog.OnOkClickListener {
            it.dismiss()
            sendDeleteWiFiZoneCmd()
        }, okTextResId = R.string.txt_sure)
    }

    /**
     * Reads byte 0 as the command type, byte 1 as the success flag and byte 2 as the result code.
     */
    private fun parseData(bytes: ByteArray?) {
        if (bytes == null || bytes.isEmpty()) return
        val cmdType = SRBleCmdUtil.getInstance().byteToInt(bytes[0])
        val isSuccess = SRBleCmdUtil.getInstance().byteToInt(bytes[1])
        val code = SRBleCmdUtil.getInstance().byteToInt(bytes[2])
        // Re-enables the save and delete buttons that senCmd disabled, whatever the reply says.
        mRightImageButton?.isEnabled = true
        mViewBinding.btnSaveWifiZone.isEnabled = true
        // Success flag 1 with code 0 starts the server request for the acknowledged command: 0x11
        // leads to deleteWifiZone and 0x10 to addWifiZone, both sending mWiFiZoneBean.
        if (isSuccess == 1 && code == 0) {
            when (cmdType) {
                0x11 -> {
                    LogUtil.e("删除设备wifi指令成功")
                    mWiFiZoneViewModel.deleteWifiZone(this,mWiFiZoneBean)
                }
                0x10 -> {  // 设置wifi
                    LogUtil.e("设置设备wifi指令成功")
                    mWiFiZoneViewModel.addWifiZone(this,mWiFiZoneBean)
                }
            }
        } else if (isSuccess == 1 && code == 1) {
            showLoading(false)
            showToast(R.string.txt_duplicate_wifi_not, gravity = Gravity.CENTER)
        } else {
            showLoading(false)
            showToast("Fail", gravity = Gravity.CENTER)
            LogUtil.e("设备wifi指令失败")
        }
    }

    // 添加区域
    private fun sendAddWiFiZoneCmd() {
        // The whole bean is encoded by setWiFiZone.
        senCmd(SRBleCmdUtil.getInstance().setWiFiZone(mWiFiZoneBean))
    }

    private fun sendDeleteWiFiZoneCmd() {
        // Deleting on the device needs only the zone's WiFi MAC.
        senCmd(SRBleCmdUtil.getInstance().deleteWiFiZone(mWiFiZoneBean.wifiMac))
    }

    /**
     * Commands are written only over a live BLE link to the pet's device. Save and delete
     * stay disabled until a reply reaches parseData.
     */
    private fun senCmd(cmd: ByteArray) {
        // If initWifiData found no connected device, the lookup by the pet's MAC is tried again
        // here; if there is still none, nothing is sent and no message is shown.
        if (mBleTrackDeviceBean == null && mPetBean != null) {
            mBleTrackDeviceBean = SRBleUtil.getInstance().getConnectMacDevice(mPetBean!!.macID)
        }
        if (mBleTrackDeviceBean != null) {
            val device = mBleTrackDeviceBean!!.bleDevice
            // A device found but no longer connected only gets a toast, and the buttons stay
            // enabled.
            if (BleManager.getInstance().isConnected(device)) {
                showLoading(true, R.string.txt_please_wait)
                mRightImageButton?.isEnabled = false
                mViewBinding.btnSaveWifiZone.isEnabled = false
                SRBleUtil.getInstance().writeData(device, cmd)
            } else {
                showToast(R.string.tracker_manage_set_ble_unconnect, gravity = Gravity.CENTER)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!) {

            mViewBinding.ivEditWifiZoneRefreshBtn -> {
                val wiFiZoneBean = mWiFiZoneBean
                // The cycle is 0 to 1, 1 to 2, and 2 to 0, or to 1 when the pet position is
                // 0.0/0.0. Example: with no pet position, starting at 2 the taps give 1, 2, 1, and
                // 0 never appears.
                when(mShowCenterLocationType) {
                    0 -> {
                        mShowCenterLocationType = 1
                    }
                    1 -> {
                        mShowCenterLocationType = 2
                    }
                    2 -> {
                        mShowCenterLocationType = if (mPetCurrentLat != 0.0 || mPetCurrentLon != 0.0) 0 else 1
                    }
                }
                mEditZoneMapCommon.switchShowLocation(mShowCenterLocationType,wiFiZoneBean.latitude,wiFiZoneBean.longitude)
                ViewUtil.getInstance().setMapSwitchLocationButtonImage(mViewBinding.ivEditWifiZoneRefreshBtn, mShowCenterLocationType)
            }
            mViewBinding.ivEditWifiZoneMapTypeBtn -> {
                mEditZoneMapCommon.switchSatelliteAndNormalMapType()
            }
            mViewBinding.btnSaveWifiZone -> {
                saveWiFiZone()
            }
            // mRightImageButton exists only in edit mode, so this branch can only match then.
            mRightImageButton -> {
                // 删除
                deleteWifiZone()
            }
            mViewBinding.btnCancelWifiZone -> {
                // A first-bind cancel just closes; otherwise cancelling a new zone also posts
                // "refreshWiFiZone" before closing.
                if (isFirstBind) {
                    finish()
                } else {
                    // 新增时取消也通知刷新区域列表
                    if (!isEdit) {
                        XEventBus.post("refreshWiFiZone")
                    }
                    finish()
                }
            }
            mViewBinding.ilEditPowerZoneBluetoothTips.trbBleConnectState -> {
                // 根据当前状态进行操作
                val connectBtnText = mViewBinding.ilEditPowerZoneBluetoothTips.trbBleConnectState.text.toString()
                connectionBtn(connectBtnText)
            }
        }
    }


    /**
     * Does nothing without a pet. The unconnected text starts a connect, by deviceOutId in the
     * first-bind flow and by MAC otherwise. The connected text asks for confirmation, then
     * disconnects every device in the first-bind flow or only the pet's MAC otherwise.
     */
    private fun connectionBtn(btnString: String) {
        if (mPetBean == null) return
        val petBean =  mPetBean!!
        if (btnString == getString(R.string.tracker_manage_set_ble_unconnect)) {
            if (isFirstBind) {
                mConnectionDeviceViewModel.connectDeviceToDeviceOutId(this, petBean.deviceOutId)
            } else {
                mConnectionDeviceViewModel.connectDeviceToMac(this, petBean.macID)
            }
        } else if (btnString == getString(R.string.tracker_manage_set_ble_connect)) {
            ViewUtil.getInstance().operateDialogTips(mContext, R.string.txt_disconnect_tips) {
                if (isFirstBind) {
                    BleManager.getInstance().disconnectAllDevice()
                } else {
                    SRBleUtil.getInstance().disconnectToMac(petBean.macID)
                }
            }
        }
    }
}

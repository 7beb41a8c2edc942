/*
 * Shows the Wi-Fi networks that a pet's tracker reports over Bluetooth LE so that one can be
 * picked for a power zone. initData reads the intent extras, builds the list and sends the Wi-Fi
 * list command if the tracker is connected. Replies arrive on the "deviceReceiveData" event and go
 * to parseData, which joins numbered packets into one JSON text and then fills the adapter.
 * Tapping a row passes the chosen network and the received extras on to EditWifiPowerZoneActivity.
 * The refresh button resends the command, and connection events can stop the wait early.
 */
package com.welnetix.tracker.ui.activity.device.wifi

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.WiFiListAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.ReceiveDeviceData
import com.welnetix.tracker.bean.WiFiBean
import com.welnetix.tracker.bean.WiFiBleListBean
import com.welnetix.tracker.databinding.ActivityAddWifiPowerZone3Binding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.clj.fastble.BleManager
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 添加电子栅栏WIFI列表
 * */
class AddWifiPowerZone3Activity :
    BaseActivity<ActivityAddWifiPowerZone3Binding>(ActivityAddWifiPowerZone3Binding::inflate) {
    /**
     * Set only by updateConState. While it is null, sendWiFiCmd does nothing, so no request is
     * sent if no connected device was found for the pet's MAC.
     */
    private var mBleTrackDeviceBean: BleTrackDeviceBean? = null
    private var isFirstBind: Boolean = false
    private var mDecWiFiAddressData: HistoryDataBean? = null
    private var mPetBean: PetBean? = null
    private var mPetCurrentLat: Double = 0.0
    private var mPetCurrentLon: Double = 0.0

    private lateinit var mWiFiListAdapter: WiFiListAdapter

    private lateinit var mGson: Gson
    /**
     * Holds the JSON decoded from the whole byte buffer so far. It is complete only once the last
     * packet has arrived.
     */
    private var mReceiveWifiJsonData: String = ""
    /**
     * Collects payload bytes across packets. It is reset when a packet with index 1 arrives.
     */
    private var mReceiveWifiBytes: ByteArray = ByteArray(0)
    override fun getTopBar(): QMUITopBar = mViewBinding.ilAddWifiZone3TopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle("")

        setLeftBackImage(R.drawable.icon_white_back_svg)
        mRightImageButton = addRightImageButton(R.drawable.icon_refresh)
        // Extras are read only when a bundle exists. Missing keys leave the defaults, false or
        // 0.0.
        intent.extras?.let { bundle ->
            mDecWiFiAddressData =
                Util.getParcelableAdaptive(intent, "historyDataBean", HistoryDataBean::class.java)
            isFirstBind = bundle.getBoolean("isFirstBind", false)
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
            mPetCurrentLat = bundle.getDouble("latitude")
            mPetCurrentLon = bundle.getDouble("longitude")
        }

        // finish() does not return from this method, so the setup below still runs. The
        // mPetBean?.let block further down then skips the Bluetooth work.
        mPetBean ?: finish()

        mGson = Gson()
        mViewBinding.apply {
            // The adapter starts with no data. Rows appear only after a full reply has been
            // parsed.
            mWiFiListAdapter = WiFiListAdapter(mContext, null).apply {

                setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                    override fun onItemClick(itemView: View, pos: Int) {
                        goAddWifiZone(pos)
                    }
                })
            }
            rvAddWifiZone3WifiNetwork.run {
                ViewUtil.getInstance()
                    .setRecyclerViewDecorationLinearLayoutManager(mContext, this, mWiFiListAdapter)
            }
            setOnClickListenerViews(mRightImageButton)
            mPetBean?.let {
                val connectMacDevice = SRBleUtil.getInstance().getConnectMacDevice(it.macID)
                if (connectMacDevice != null) {
                    updateConState(connectMacDevice)
                }
                if (BleManager.getInstance().isConnected(it.macID)) {
                    sendWiFiCmd()
                } else {
                    showToast(R.string.tracker_manage_set_ble_unconnect, false, Gravity.CENTER)
                }
            }
        }
    }

    /**
     *  发送获取wifi指令
     * */
    private fun sendWiFiCmd() {
        mBleTrackDeviceBean?.let {
            if (BleManager.getInstance().isConnected(it.bleDevice)) {
                // While a reply is pending, the list is cleared and refresh is disabled. Either a
                // full parse or a non-connected state in updateConState re-enables refresh and
                // hides the loading view.
                showLoading(true, R.string.txt_please_wait)
                mWiFiListAdapter.setData(null)
                mRightImageButton?.isEnabled = false
                SRBleUtil.getInstance()
                    .writeData(it.bleDevice, SRBleCmdUtil.getInstance().getWiFiZoneList())
            } else {
                showToast(R.string.tracker_manage_set_ble_unconnect, false, Gravity.CENTER)
            }
        }
    }

    override fun liveDataObserve() {
        // Any "refreshWiFiZone" event just closes this screen, whatever it carries.
        XEventBus.observe(this, "refreshWiFiZone") {
            //只需要关掉当前页面就行了
            finish()
        }
        XEventBus.observe(this, "connectDeviceState") { trackBleDevice: BleTrackDeviceBean ->

            mPetBean?.let {
                // Events for other trackers are ignored by comparing MACs.
                if (trackBleDevice.mac == it.macID)
                    updateConState(trackBleDevice)
            }

        }
        XEventBus.observe(this, "deviceReceiveData") { receiveData: ReceiveDeviceData ->

            mPetBean?.let {
                // Only data from this pet's tracker is parsed, so replies from other connected
                // devices cannot mix into the buffer.
                if (it.macID == receiveData.mac) {
                    parseData(receiveData.data)
                }
            }

        }
    }

    /**
     * 跳转到添加电子栅栏设置模型
     * */
    private fun goAddWifiZone(pos: Int) {
        Util.checkLocationPermissionsGpsEnabled(mContext, {
            // pos indexes the adapter's current data, and each row is cast to WiFiBean.
            val bean = mWiFiListAdapter.data[pos] as WiFiBean

            Intent(mContext, EditWifiPowerZoneActivity::class.java).apply {
                putExtra("wifi", bean)
                // historyDataBean is forwarded only when it was received. The other keys are
                // always put, so the next screen gets the same extras this one read.
                mDecWiFiAddressData?.let {
                    putExtra("historyDataBean", it)
                }
                putExtra("isFirstBind", isFirstBind)
                putExtra("pet", mPetBean)
                putExtra("latitude", mPetCurrentLat)
                putExtra("longitude", mPetCurrentLon)
                startActivity(this)
            }

        })
    }

    private fun parseData(data: ByteArray?) {
        data?.let { currentData ->

            if (currentData.isNotEmpty()) {
                // Layout read here: byte 0 is the class, 1 the code, 2 the status, 3 the total
                // packet count, 4 the packet index, 5 the payload length, and the payload starts
                // at byte 6.
                val cmdClass: Int = SRBleCmdUtil.getInstance().byteToInt(currentData[0])
                val cmdCode: Int = SRBleCmdUtil.getInstance().byteToInt(currentData[1])
                val cmdStatus: Int = SRBleCmdUtil.getInstance().byteToInt(currentData[2])
                // Only a reply with class 0x0F, code 0x00 and status 0x00 is treated as a Wi-Fi
                // list packet. All other packets are ignored.
                if (cmdClass == 0x0F && cmdCode == 0x00 && cmdStatus == 0x00) {
                    val packetTotal: Int = SRBleCmdUtil.getInstance().byteToInt(currentData[3])
                    val packetIdx: Int = SRBleCmdUtil.getInstance().byteToInt(currentData[4])
                    //第一包数据，清空之前缓存的内容
                    if (packetIdx == 1) {
                        mReceiveWifiJsonData = ""
                        mReceiveWifiBytes = ByteArray(0)
                    }
                    // The length byte gives how many payload bytes follow. For example, a length
                    // of 5 slices indices 6 to 10.
                    val dataLength: Int = currentData[5].toInt()
                    val kotlinData = currentData.sliceArray(6 until 6 + dataLength)
                    mReceiveWifiBytes += kotlinData
                    // The whole buffer is decoded each time, not each packet on its own. This way
                    // a multi-byte character split across two packets still decodes correctly.
                    mReceiveWifiJsonData = mReceiveWifiBytes.decodeToString()
                    // The JSON is parsed only when the packet index equals the total. With a total
                    // of 3, the third packet triggers parsing.
                    if (packetTotal == packetIdx) {
                        LogUtil.e("接受到的完整JSON字符串：$mReceiveWifiJsonData")
                        try {
                            val bean = mGson.fromJson(
                                mReceiveWifiJsonData, WiFiBleListBean::class.java
                            )
                            // The wifi list from the parsed bean replaces the rows. Refresh and
                            // loading are restored only on this success path.
                            mWiFiListAdapter.setData(bean.wifi, true)
                            mRightImageButton?.isEnabled = true
                            showLoading(false)
                        } catch (e: Exception) {
                            //发生异常，需要重新获取
                            sendWiFiCmd()
                        }

                    }
                }
            }
        }


    }

    /**
     * 更新设备连接状态
     * */
    private fun updateConState(trackBleDevice: BleTrackDeviceBean) {
        this.mBleTrackDeviceBean = trackBleDevice
        // A conState of 1 counts as connected. Any other value ends the wait, re-enables refresh
        // and shows the not-connected toast.
        if (trackBleDevice.conState != 1) {
            showLoading(false)
            mRightImageButton?.isEnabled = true
            showToast(R.string.tracker_manage_set_ble_unconnect, false, Gravity.CENTER)
        }
    }

    override fun onClick(v: View?) {
        // The refresh button is the only view given this listener.
        if (v!! == mRightImageButton) {
            ViewUtil.getInstance().viewAlphaAndRotationObjectAnimator(v)
            // The refresh button spins, then the list is requested again.
            sendWiFiCmd()
        }
    }
}

/*
 * Scans over BLE for up to 20 seconds for trackers and hands the ids it finds to
 * AddNewTracker3Activity. initData starts a Lottie animation and, once the Bluetooth permission
 * check passes, calls startScanBle. onScanning adds one DataBean per matching advertisement to
 * mScanDeviceList, and onScanFinished routes to scanFinished. A non-empty list is passed on
 * together with isFirstBind; an empty one hides the animation and shows a dialog to rescan or
 * leave. onDestroy stops the animation and any scan still running.
 */
package com.welnetix.tracker.ui.activity.device

import android.content.Intent
import android.view.View
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.databinding.ActivityAddNewTracker2Binding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import com.qmuiteam.qmui.widget.QMUITopBar

class AddNewTracker2Activity : BaseActivity<ActivityAddNewTracker2Binding>(ActivityAddNewTracker2Binding::inflate) {

    private var isFirstBind = false
    /**
     * Only the scan callback fills this list, and it is cleared at the start of each scan. It is
     * assigned in initData before the first scan can start.
     */
    private lateinit var mScanDeviceList: ArrayList<DataBean>

    override fun getTopBar(): QMUITopBar = mViewBinding.ilAddNewTracker2TopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_add_new_tracker)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        val intent = intent
        val extras = intent.extras
        extras?.let {
            isFirstBind = it.getBoolean("isFirstBind", false)
        }
        mScanDeviceList = ArrayList()
        val binding = mViewBinding
        val lavLottie = binding.lavAddNewTracker2Lottie
        lavLottie.setAnimation("lottie/searching_tracker.json")
        lavLottie.postDelayed({ lavLottie.playAnimation() }, 500)
        Util.checkBluetoothPermissionsEnabled(
            mContext, { startScanBle() }
        )
    }

    private fun startScanBle() {
        // A scan that is already running is cancelled first, so that a fresh scan with the rule
        // below can start.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            LogUtil.e("AddNewTracker2Activity,已经在扫描蓝牙,取消蓝牙扫描")
            BleManager.getInstance().cancelScan()
        }
        // Clearing here keeps ids from an earlier attempt, such as one before a dialog retry, from
        // being sent on again.
        mScanDeviceList.clear()
        val scanRuleConfig =
            BleScanRuleConfig.Builder().setScanTimeOut(20 * 1000L).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                LogUtil.e("开始扫描..." + success)
            }

            override fun onScanning(bleDevice: BleDevice?) {
                LogUtil.d("onScanning...." + bleDevice)
                // Devices that advertise no name are skipped, and only names containing
                // Pet_Tracker go further.
                if (bleDevice?.name != null) {
                    if (bleDevice.name.contains("Pet_Tracker")) {
                        val scanRecord = bleDevice.scanRecord
                        // Device out id is carried in bytes 45..50 of the advertising record
                        if (scanRecord != null && scanRecord.size > 50) {
                            // The check size > 50 guarantees that index 50 exists. The inclusive
                            // range 45..50 copies six bytes; a 62-byte record, for example, yields
                            // bytes 45 through 50.
                            val array = scanRecord.sliceArray(45..50)
                            val deviceBean = DataBean()
                            // The six bytes are decoded as UTF-8 into the name field. Each
                            // matching onScanning call appends an entry, and nothing here skips an
                            // id that is already in the list.
                            deviceBean.name = array.decodeToString()
                            mScanDeviceList.add(deviceBean)
                        }
                    }
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                LogUtil.e("automaticConnection--扫描完成..." + scanResultList?.size)
                scanFinished()
            }
        })
    }

    private fun scanFinished() {
        // Any id found moves the flow on. The list travels as a Parcelable ArrayList extra under
        // "deviceInfo", which is the key AddNewTracker3Activity reads.
        if (mScanDeviceList.size > 0) {
            val intent = Intent(mContext, AddNewTracker3Activity::class.java)
            intent.putParcelableArrayListExtra("deviceInfo", mScanDeviceList)
            intent.putExtra("isFirstBind", isFirstBind)
            startActivityFinish(intent)
        } else {
            val binding = mViewBinding
            // The animation is hidden while the dialog shows. OK makes it visible again and
            // rescans, while Cancel finishes the screen.
            binding.lavAddNewTracker2Lottie.visibility = View.GONE
            ViewUtil.instance.showDialog(
                mContext,
                R.string.txt_no_search_device,
                object : BaseDialog.OnOkClickListener {
                    override fun onOkClick(dialog: BaseDialog<*>) {
                        dialog.dismiss()
                        mViewBinding.lavAddNewTracker2Lottie.visibility = View.VISIBLE
                        startScanBle()
                    }
                },
                null,
                R.string.txt_pay_order_payment_again,
                R.string.txt_cancel,
                object : BaseDialog.OnCancelClickListener {
                    override fun onCancelClick(dialog: BaseDialog<*>) {
                        dialog.dismiss()
                        finish()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val binding = mViewBinding
        binding.lavAddNewTracker2Lottie.cancelAnimation()
        // This stops a scan still running when the screen closes, so the scan does not keep going
        // for a destroyed activity.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            LogUtil.e("取消蓝牙扫描")
            BleManager.getInstance().cancelScan()
        }
    }
}

/*
 * Shows tracker devices in a vertical RecyclerView. It loads them through TrackerInfoViewModel
 * with a type picked from the "is_device_authorized" argument, and reloads on an event-bus
 * message. Each loaded list is stored in the device table and diffed against the adapter's current
 * rows off the main thread, then applied. A LED toggle starts in setLedSwitch, which records the
 * row and calls TrackerSetViewModel. When that result arrives, updateLedSwitch flips a copied row,
 * sends a BLE colour command if the device is connected, and reuses the same diff path.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.FragmentTrackerManageBinding
import com.welnetix.tracker.deprecated.adapter.TrackerManageAdapter
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.clj.fastble.BleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackerManageFragment : BaseFragment<FragmentTrackerManageBinding>(FragmentTrackerManageBinding::inflate) {

    lateinit var mTrackerManageAdapter: TrackerManageAdapter

    private var mAuthorizedDevice = false
    /**
     * Set by setLedSwitch before the request so updateLedSwitch can find the same row when the
     * result arrives.
     */
    private var mPosition = 0

    private val mTrackerManageViewModel: TrackerInfoViewModel by viewModels()
    private val mTrackerManageSetViewModel: TrackerSetViewModel by viewModels()

    /**
     * Bundle key written by newInstance and read by initData.
     */
    private val isAuthorized = "is_device_authorized"
    override fun initData() {
        arguments?.let {
            mAuthorizedDevice = it.getBoolean(isAuthorized,false)
        }

        // Built after the argument is read, so the adapter gets the final authorization flag.
        mTrackerManageAdapter = TrackerManageAdapter(mContext!!, null, mAuthorizedDevice)

        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!, mViewBinding.trackerManageFragmentRv, mTrackerManageAdapter
        )

        getData()
    }

    private fun getData() {
        // An unauthorized list requests type 1 and an authorized list requests type 0.
        val type = if (!mAuthorizedDevice) {
            1
        } else {
            0
        }
        mTrackerManageViewModel.getDeviceList(activity as BaseActivity<*>, type)
    }

    override fun liveDataObserve() {
        mTrackerManageViewModel.getDeviceListLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val list = result.getOrNull()
                    // Assumes the result holds a list whenever this callback runs, else the !!
                    // throws.
                    setDataDiffUtil(list!!)
                }
            })
        }
        XEventBus.observe(viewLifecycleOwner, "updateDataTrackerManageFragment") {
            // The event reloads only the unauthorized list.
            if (!mAuthorizedDevice) getData()
        }
        mTrackerManageSetViewModel.mLedSwitchLiveData.observe(viewLifecycleOwner){ result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    updateLedSwitch()
                }
            })
        }
    }

    fun setDataDiffUtil(newList: List<DeviceBean>) {
        // The old rows are captured before launching, so the diff compares against what the
        // adapter held at call time.
        val data = mTrackerManageAdapter.data
        lifecycleScope.launch {
            // The insert and the diff both run on the IO dispatcher, with move detection on.
            val diffUil = withContext(Dispatchers.IO) {
                MyDatabase.deviceDao().insert(newList)
                val diffResult = DiffUtil.calculateDiff(BaseDiffCallBack(data, newList), true)
                diffResult
            }
            // The new list is set before dispatching so the adapter's data matches the positions
            // the diff reports.
            mTrackerManageAdapter.setData(newList)
            diffUil.dispatchUpdatesTo(mTrackerManageAdapter)
        }
    }

    fun setLedSwitch(position: Int,deviceInfoId: String, ledSwitch: Int) {
        mPosition = position
        mTrackerManageSetViewModel.setLedSwitch(activity as BaseActivity<*>,deviceInfoId,ledSwitch)
    }

    fun updateLedSwitch() {
        val newList = mutableListOf<DeviceBean>()
        // Each row is copied into a new DeviceBean so the flip below does not also change the old
        // list the diff compares against.
        for (deviceBean in mTrackerManageAdapter.data) {
            newList.add(
                DeviceBean(deviceBean.type,deviceBean.deviceName,deviceBean.deviceOutId,deviceBean.deviceId,deviceBean.shared,deviceBean.batteryCapacity,
                    deviceBean.ledSwitch,deviceBean.conState,deviceBean.macId,deviceBean.deviceInfoId,deviceBean.surplusDays,deviceBean.gnssSignal,deviceBean.lteSignal,deviceBean.lightMode,deviceBean.turnOff,deviceBean.pet)
            )
        }
        // Indexes the copied list with the stored position, so the adapter must still have that
        // row.
        val selectDeviceBean: DeviceBean = newList[mPosition]
        val type: Int
        if (selectDeviceBean.ledSwitch == 1) {
            selectDeviceBean.ledSwitch = 0
            //关灯
            type = 0
        } else {
            selectDeviceBean.ledSwitch = 1
            //开灯
            type = selectDeviceBean.lightMode
        }
        setBleLedMode(selectDeviceBean, type)
        setDataDiffUtil(newList)
    }

    //设置亮灯模式
    private fun setBleLedMode(deviceBean: DeviceBean, type: Int) {
        val bleDeviceWrap = SRBleUtil.getInstance().getConnectMacDevice(deviceBean.macId)
        // The command is written only when a connection exists for this MAC and BleManager reports
        // it connected. Otherwise only the list changes.
        if (bleDeviceWrap != null && BleManager.getInstance().isConnected(bleDeviceWrap.bleDevice)) {
            SRBleUtil.getInstance().writeData(
                bleDeviceWrap.bleDevice, SRBleCmdUtil.getInstance().colorState(1, type)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears every observer of the device-list LiveData held for this view's lifecycle owner.
        mTrackerManageViewModel.getDeviceListLiveData.removeObservers(viewLifecycleOwner)
    }


    companion object {
        @JvmStatic
        fun newInstance(authorized: Boolean,context: Context) = TrackerManageFragment().apply {
            // newInstance sets mContext, which initData dereferences with !!.
            mContext = context
            arguments = Bundle().apply {
                putBoolean(isAuthorized, authorized)
            }
        }
    }
}

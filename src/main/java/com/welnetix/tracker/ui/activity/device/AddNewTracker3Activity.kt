/*
 * Shows the tracker id found by the scan step and asks whether the tracker is paired. The ids
 * arrive as a DataBean list under "deviceInfo": a single id is shown as text, while several fill a
 * NumberPicker whose onValueChange keeps mDeviceOutId in step with the selection. Yes sends that
 * id to AddPairedSuccessActivity, No opens AddNewTracker4Activity, and the refresh button goes
 * back to a new scan. Every path carries isFirstBind onward, and a "refreshDevice" event closes
 * the screen.
 */
package com.welnetix.tracker.ui.activity.device

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.databinding.ActivityAddNewTracker3Binding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class AddNewTracker3Activity : BaseActivity<ActivityAddNewTracker3Binding>(ActivityAddNewTracker3Binding::inflate),
    NumberPicker.OnValueChangeListener {
    /**
     * This starts from the deviceOutId extra, but the first scanned id overwrites it whenever the
     * list is not empty.
     */
    private var mDeviceOutId = ""
    private var mScanDeviceList: ArrayList<DataBean>? = null
    private var isFirstBind = false

    override fun getTopBar(): QMUITopBar = mViewBinding.ilAddNewTracker3TopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        setLeftBackImage(R.drawable.icon_white_back_svg)
        mRightImageButton = addRightImageButton(R.drawable.icon_refresh)
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            isFirstBind = extras.getBoolean("isFirstBind", false)
            mDeviceOutId = extras.getString("deviceOutId", "")
            mScanDeviceList = Util.getParcelableArrayListAdaptive(intent, "deviceInfo", DataBean::class.java)
        }
        if (mScanDeviceList == null) {
            // finish() does not return from initData, so the code below still runs, and the null
            // check that follows keeps it away from the list.
            finish()
        }
        val binding = mViewBinding
        val scanDeviceList = mScanDeviceList
        if (scanDeviceList != null) {
            // An empty list matches neither branch, which leaves both views as laid out and
            // mDeviceOutId as the extra's value.
            if (scanDeviceList.size == 1) {
                mDeviceOutId = scanDeviceList[0].name
                binding.tvAddNewTracker3DeviceOutId.visibility = View.VISIBLE
                binding.rlAddNewTracker3DeviceLayout.visibility = View.GONE
                binding.tvAddNewTracker3DeviceOutId.text = mDeviceOutId
            } else if (scanDeviceList.size > 1) {
                mDeviceOutId = scanDeviceList[0].name
                val names = ArrayList<String?>()
                for (deviceBean in scanDeviceList) {
                    names.add(deviceBean.name)
                }
                binding.tvAddNewTracker3DeviceOutId.visibility = View.GONE
                binding.rlAddNewTracker3DeviceLayout.visibility = View.VISIBLE
                val picker = binding.npAddNewTracker3DeviceList
                // onValueChange uses the picker value directly as an index into scanDeviceList, so
                // the range given here has to stay within 0..size - 1.
                ViewUtil.instance.setNumberPickerAttributes(mContext, picker, 0,
                    scanDeviceList.size - 1, 0, 26, null,
                    this, removeUpDownLine = true, loopSelector = false)
                // The names replace the numeric picker values, in the same order as the list, so
                // the position shown matches the index.
                picker.displayedValues = names.toTypedArray<String?>()
            }
        }
        setOnClickListenerViews(binding.btnPairTrackerNo, binding.btnPairTrackerYes, mRightImageButton)
    }

    override fun liveDataObserve() {
        XEventBus.observe(this, "refreshDevice") {
            finish()
        }
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val scanDeviceList = mScanDeviceList
        if (scanDeviceList != null) {
            // Picking the third name, for example, gives newVal 2 and stores
            // scanDeviceList[2].name.
            mDeviceOutId = scanDeviceList[newVal].name
        }
    }

    override fun onClick(v: View?) {
        val binding = mViewBinding
        if (v!! == binding.btnPairTrackerNo) {
            // No starts the next screen without finishing this one, so back returns here.
            val intent = Intent(mContext, AddNewTracker4Activity::class.java)
            intent.putExtra("isFirstBind", isFirstBind)
            startActivity(intent)
        } else if (v == binding.btnPairTrackerYes) {
            val intent = Intent(mContext, AddPairedSuccessActivity::class.java)
            intent.putExtra("deviceOutId", mDeviceOutId)
            intent.putExtra("isFirstBind", isFirstBind)
            startActivity(intent)
        } else if (v == mRightImageButton) {
            val intent = Intent(mContext, AddNewTracker2Activity::class.java)
            intent.putExtra("isFirstBind", isFirstBind)
            startActivityFinish(intent)
        }
    }
}

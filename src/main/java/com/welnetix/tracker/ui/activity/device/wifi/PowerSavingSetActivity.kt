/*
 * Shows the Wi-Fi power-saving zones of the pet passed in the intent and opens the screens that
 * add or edit them. The zone list is requested from the view model on start and again whenever the
 * "refreshWiFiZone" or "deleteWiFiZone" event arrives. Each successful result resets the adapter,
 * refills it and stores the pet's latest coordinates. Those coordinates and the pet are then
 * passed as extras to the add and edit screens.
 */
package com.welnetix.tracker.ui.activity.device.wifi

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.WiFiZoneAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.WiFiZoneBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityPowerSavingSetBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.WiFiZoneViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Description:省电设置
 *
 */
class PowerSavingSetActivity : BaseActivity<ActivityPowerSavingSetBinding>
    (ActivityPowerSavingSetBinding::inflate) {
    /**
     * Requests sent with getWifiZoneList come back as results on mWiFiZoneListLiveData, which
     * liveDataObserve watches.
     */
    private val mWiFiZoneViewModel by viewModels<WiFiZoneViewModel>()
    private var mPetBean: PetBean? = null
    lateinit var mZoneAdapter: WiFiZoneAdapter
    /**
     * The pet's position from the last list result; it stays 0.0 until the first result arrives,
     * so an earlier tap passes zeros to the next screen.
     */
    var mPetCurrentLon: Double = 0.0
    var mPetCurrentLat: Double = 0.0

    override fun getTopBar(): QMUITopBar = mViewBinding.ilPowerSavingSetTopBar.titleTopBar


    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_power_saving_set)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        // If no "pet" extra is present, mPetBean stays null: no list is ever requested and the add
        // screen gets no "pet" extra.
        mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)

        // The adapter starts with no data; its "again" callback and the add button both lead to
        // goAddWifiZone.
        mZoneAdapter = WiFiZoneAdapter(mContext, null).apply {
            setOnAgainClickListener(object : BaseRecyclerAdapter.OnAgainClickListener {
                override fun onAgainListener() {
                    goAddWifiZone()
                }
            })

            setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View?, pos: Int) {
                    goEditWiFiZone(pos)
                }
            })
        }
        mViewBinding.apply {
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext,
                rvPowerSavingZone,
                mZoneAdapter,
                bottom = QMUIDisplayHelper.dpToPx(16)
            )
            setOnClickListenerViews(btnPowerSavingSetAdd)
        }
        mPetBean?.let {
            mWiFiZoneViewModel.getWifiZoneList(this, it.deviceId)
        }
    }

    override fun liveDataObserve() {
        // Both events trigger the same reload of the list for the current device.
        XEventBus.observe(this, "refreshWiFiZone") {
            mPetBean?.let {
                mWiFiZoneViewModel.getWifiZoneList(this@PowerSavingSetActivity, it.deviceId)
            }
        }
        XEventBus.observe(this, "deleteWiFiZone") {
            mPetBean?.let {
                mWiFiZoneViewModel.getWifiZoneList(this@PowerSavingSetActivity, it.deviceId)
            }
        }
        mWiFiZoneViewModel.mWiFiZoneListLiveData.observe(this@PowerSavingSetActivity) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        // The adapter is emptied before refilling, so a result with a null or
                        // empty list leaves no stale rows.
                        mZoneAdapter.setData(null)
                        mPetCurrentLat = it.latitude
                        mPetCurrentLon = it.longitude

                        it.list?.let { zoneList ->
                            setWifiListData(zoneList)
                        }
                    }
                }
            })
        }
    }

    /** * 查看详情/编辑 **/
    private fun goEditWiFiZone(pos: Int) {
        // The lambda that opens the editor is passed to the location permission and GPS check
        // rather than called directly.
        Util.checkLocationPermissionsGpsEnabled(mContext, {
            // pos indexes the adapter's data, which setWifiListData filled with WiFiZoneBean
            // items.
            val wiFiZone: WiFiZoneBean = mZoneAdapter.data[pos] as WiFiZoneBean
            Intent(mContext, EditWifiPowerZoneActivity::class.java).run {
                putExtra("wifiZone", wiFiZone)
                putExtra("pet", mPetBean)
                putExtra("latitude", mPetCurrentLat)
                putExtra("longitude", mPetCurrentLon)
                startActivity(this)
            }
        })
    }

    fun setWifiListData(mList: List<WiFiZoneBean>) {
        mViewBinding.run {
            // With 1 zone the add button shows, with 2 it is hidden, and with 0 it is hidden and
            // the adapter keeps the empty state set before this call; INVISIBLE keeps the button's
            // layout space.
            if (mList.size > 0) {
                btnPowerSavingSetAdd.visibility =
                    if (mList.size == 2) View.INVISIBLE else View.VISIBLE
                mZoneAdapter.setData(mList, true)
            } else {
                btnPowerSavingSetAdd.visibility = View.INVISIBLE
            }
        }
    }

    private fun goAddWifiZone() {
        Intent(mContext, AddWifiPowerZone1Activity::class.java).run {
            mPetBean?.let {
                putExtra("pet", it)
            }
            putExtra("latitude", mPetCurrentLat)
            putExtra("longitude", mPetCurrentLon)
            startActivity(this)
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.run {
            // Only the add button is registered for clicks, in initData.
            when (v!!) {
                btnPowerSavingSetAdd -> {
                    goAddWifiZone()
                }
            }
        }
    }
}

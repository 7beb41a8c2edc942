/*
 * Second step of adding a WiFi power zone: it shows a map fragment from WifiZone2MapCommon, where
 * the user picks the zone's position. initData reads the pet, its current coordinates and the
 * first-bind flag from the intent extras, then adds the map fragment and wires the Next, Later and
 * refresh buttons. Next passes a permission check and then opens the third step, forwarding these
 * values together with the map's decoded point. During first bind the user cannot go back, and the
 * screen closes when a "refreshWiFiZone" event is posted.
 */
package com.welnetix.tracker.ui.activity.device.wifi

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityAddWifiPowerZone2Binding
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.common.map.WifiZone2MapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Wifi电子围栏的地图界面，主要用于设置电子围栏的位置
 */
class AddWifiPowerZone2Activity :
    BaseActivity<ActivityAddWifiPowerZone2Binding>(ActivityAddWifiPowerZone2Binding::inflate) {
    /**
     * Map fragment obtained from mWifiZone2MapCommon; it is added to the layout container once, in
     * initData.
     */
    private lateinit var mFragment: Fragment

    /**
     * 宠物信息
     */
    private var mPetBean: PetBean? = null

    /**
     * Pet coordinates read from the intent; they stay 0.0 when no extras are present and are
     * forwarded unchanged to the next step.
     */
    private var mPetCurrentLat = 0.0

    private var mPetCurrentLon = 0.0

    /**
     * When true, the back icon is cleared, back presses are ignored and the Later button is shown,
     * so the user can leave only through Next or Later.
     */
    private var isFirstBind = false

    private lateinit var mWifiZone2MapCommon: WifiZone2MapCommon

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilAddWifiZone2TopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        intent.extras?.let {
            this.isFirstBind = it.getBoolean("isFirstBind", false)
            this.mPetBean = Util.getParcelableAdaptive(
                intent,
                "pet",
                PetBean::class.java
            )
            this.mPetCurrentLat = it.getDouble("latitude")
            this.mPetCurrentLon = it.getDouble("longitude")
        }
        if (isFirstBind) {
            // Resource id 0 is passed to clear the back icon.
            setLeftBackImage(0)
        } else {
            setLeftBackImage(R.drawable.icon_white_back_svg)
        }
        mWifiZone2MapCommon = WifiZone2MapCommon()
        mFragment = mWifiZone2MapCommon.getMapFragment(mContext)
        mViewBinding.apply {
            tvWifiZone2LaterBtn.visibility = if (isFirstBind) View.VISIBLE else View.INVISIBLE
            // commit() schedules the fragment add for later, so the map fragment is not attached
            // at the moment initData returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.fc_wifi_power_zone2_map_fragment, mFragment)
                .commit()

            setOnClickListenerViews(
                btnAddWifiZone2Next,
                tbRefreshLocationBtn,
                tvWifiZone2LaterBtn
            )
        }
    }

    override fun liveDataObserve() {
        // Closes this step whenever the "refreshWiFiZone" event is posted while this activity is
        // observing.
        XEventBus.observe(this, "refreshWiFiZone") {
            finish()
        }
    }

    private fun goNext() {
        mWifiZone2MapCommon.decWiFiAddressData?.let {
            // A coordinate of exactly 0.0 counts as having no location, so Next does nothing; for
            // example, latitude 22.5 with longitude 0.0 is rejected.
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                val nextIntent = Intent(mContext, AddWifiPowerZone3Activity::class.java)
                mPetBean?.let { pet ->
                    nextIntent.putExtra("pet", pet)
                }
                // latitude and longitude carry the pet position received from the intent, while
                // historyDataBean carries the point decoded from the map.
                nextIntent.putExtra("latitude", mPetCurrentLat)
                nextIntent.putExtra("longitude", mPetCurrentLon)
                nextIntent.putExtra("isFirstBind", isFirstBind)
                nextIntent.putExtra("historyDataBean", it)
                startActivity(nextIntent)
            }
        }
    }


    override fun listenBackPressed() {
        if (!isFirstBind) {
            super.listenBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnAddWifiZone2Next -> {
                // goNext is called only through the callback passed to the Bluetooth permission
                // check.
                Util.checkBluetoothPermissionsEnabled(
                    mContext,
                    { goNext() })
            }
            mViewBinding.tvWifiZone2LaterBtn -> {
                // Later opens the home screen and finishes this activity, skipping the remaining
                // steps.
                startActivityFinish(Intent(mContext, HomeV2Activity::class.java))
            }
            mViewBinding.tbRefreshLocationBtn -> {
                // The refresh button is animated and the map location is reloaded on the same tap.
                ViewUtil.getInstance().viewAlphaAndRotationObjectAnimator(v)
                mWifiZone2MapCommon.refreshLocation()
            }
        }
    }
}

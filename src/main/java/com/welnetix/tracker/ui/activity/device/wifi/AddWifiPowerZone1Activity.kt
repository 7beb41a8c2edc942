/*
 * Runs the first step of adding a WiFi power zone: it shows the pet's avatar, loops a signal
 * animation and connects to the pet's Bluetooth tracker. initData reads the extras "isFirstBind",
 * "pet", "latitude" and "longitude", then starts the animator and connectBle. Connection results
 * arrive later as event-bus events, which recolour and relabel the state toggle and show or hide
 * the Next button. The toggle's current text also stands for the connection state: connectionBtn
 * reads it to decide whether a tap reconnects or disconnects. goNext passes the same extras on to
 * AddWifiPowerZone2Activity.
 */
package com.welnetix.tracker.ui.activity.device.wifi

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityAddWifiPowerZone1Binding
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.clj.fastble.BleManager
import com.qmuiteam.qmui.widget.QMUITopBar

class AddWifiPowerZone1Activity :
    BaseActivity<ActivityAddWifiPowerZone1Binding>(ActivityAddWifiPowerZone1Binding::inflate) {
    private val mConnectionDeviceViewModel by viewModels<ConnectionDeviceViewModel>()

    private val mAnimatorDuration = 2000L
    private var mPetBean: PetBean? = null
    /**
     * When true, the back arrow and back press are disabled, the Later button is shown, the
     * tracker is connected by deviceOutId rather than MAC, and the activity finishes itself when
     * it moves on.
     */
    private var isFirstBind = false
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilAddWifiZone1TopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        val bundle = intent.extras
        if (bundle != null) {
            isFirstBind = bundle.getBoolean("isFirstBind", false)
            mPetBean =
                Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
            // Missing coordinates default to 0.0; they are only passed through to the next step.
            mPetCurrentLat = bundle.getDouble("latitude", 0.0)
            mPetCurrentLon = bundle.getDouble("longitude", 0.0)
        }
        if (isFirstBind) {
            // Passes 0 instead of a drawable, which matches listenBackPressed ignoring back in
            // first-bind mode.
            setLeftBackImage(0)
        } else {
            setLeftBackImage(R.drawable.icon_white_back_svg)
        }
        mPetBean?.let {
            ViewUtil.getInstance().setPetTypeHead(
                mViewBinding.ivAddWifiZone1PetHead.appHeadImage,
                it.imgurl, it.petType
            )
        }

        // INVISIBLE rather than GONE, so the button still takes up its space in the layout.
        mViewBinding.tvAddWifiZone1LaterBtn.setVisibility(if (isFirstBind) View.VISIBLE else View.INVISIBLE)
        // This is only the starting value; the animator's update listener overwrites it on its
        // first frame.
        mViewBinding.svAddWifiZone1Signal.setValue(2)
        setOnClickListenerViews(
            mViewBinding.btnAddWifiZone1Next, mViewBinding.tvAddWifiZone1LaterBtn,
            mViewBinding.ilAddWifiZone1BluetoothTips.trbBleConnectState
        )
        mHaveSignalAnimator.start()
        connectBle()
    }


    override fun liveDataObserve() {
        //Close this page once the WiFi zone list is refreshed
        XEventBus.observe(
            this,
            "refreshWiFiZone", false
        ) {
            finish()
        }

        XEventBus.observe<BleTrackDeviceBean>(
            this,
            "connectDeviceState", false, Observer {
                showLoading(false)
                val zoneTrbState = mViewBinding.ilAddWifiZone1BluetoothTips.trbBleConnectState
                // State 1 is the only one treated as connected. The reported MAC is stored on the
                // pet so that a later disconnect and the next step use the device actually
                // connected.
                if (it.conState == 1) {
                    if (mPetBean != null) {
                        mPetBean!!.macID = it.mac
                    }
                    showToast(R.string.txt_connect_success, false, Gravity.CENTER)
                    ViewUtil.getInstance().viewShowFadeInAnimation(mViewBinding.btnAddWifiZone1Next)
                    zoneTrbState.setText(getString(R.string.tracker_manage_set_ble_connect))
                    zoneTrbState.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.cyan_color1
                        )
                    )
                } else {
                    showToast(R.string.txt_connect_fail, false, Gravity.CENTER)
                    ViewUtil.getInstance().viewHideFadeInAnimation(mViewBinding.btnAddWifiZone1Next)
                    zoneTrbState.setText(getString(R.string.tracker_manage_set_ble_unconnect))
                    zoneTrbState.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.red_color4
                        )
                    )
                }
            })

        XEventBus.observe<Int>(
            this,
            "actionConDeviceState", false, Observer {
                ViewUtil.getInstance().viewHideFadeInAnimation(mViewBinding.btnAddWifiZone1Next)
                // For state 4 the dialog is shown, and the code below also runs its else branch,
                // so the user gets the unconnected label and a failure toast as well.
                if (it == 4) {
                    //No Bluetooth device found, tell the user
                    ViewUtil.getInstance()
                        .showDialog(
                            mContext,
                            R.string.txt_no_search_device,
                            { dialog -> dialog.dismiss() }, null,
                            R.string.txt_sure,
                            R.string.txt_cancel
                        )
                }
                val zoneTrbState = mViewBinding.ilAddWifiZone1BluetoothTips.trbBleConnectState
                // States 2 and 3 mean a connection attempt is still in progress, so the view
                // model's failure countdown is cancelled. The background stays red in every case
                // handled here.
                if (it == 2 || it == 3) {
                    mConnectionDeviceViewModel.cancelFailCountDown()
                    zoneTrbState.setText(getString(R.string.txt_connecting))
                } else {
                    zoneTrbState.setText(getString(R.string.tracker_manage_set_ble_unconnect))
                    showToast(R.string.txt_ble_connect_fail)
                }
                zoneTrbState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_color4))
            })
    }

    /**
     * Does nothing without a pet. In the non-first-bind case, if the MAC is already connected, the
     * connected UI is set directly because no event will arrive. Otherwise the result comes back
     * through the "connectDeviceState" and "actionConDeviceState" observers.
     */
    private fun connectBle() {
        if (mPetBean == null) {
            return
        }
        if (isFirstBind) {
            mConnectionDeviceViewModel.connectDeviceToDeviceOutId(this, mPetBean!!.deviceOutId)
        } else {
            if (BleManager.getInstance().isConnected(mPetBean!!.macID)) {
                ViewUtil.getInstance().viewShowFadeInAnimation(mViewBinding.btnAddWifiZone1Next)
                val zoneTrbState = mViewBinding.ilAddWifiZone1BluetoothTips.trbBleConnectState
                zoneTrbState.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.cyan_color1
                    )
                )
                zoneTrbState.setText(getString(R.string.tracker_manage_set_ble_connect))
            } else {
                mConnectionDeviceViewModel.connectDeviceToMac(this, mPetBean!!.macID)
            }
        }
    }


    /**
     * The next screen only opens inside the callback of the location permission and GPS check. In
     * first-bind mode this activity finishes, so back from step 2 does not return here.
     */
    private fun goNext() {
        Util.checkLocationPermissionsGpsEnabled(
            mContext, {
                val intent = Intent(mContext, AddWifiPowerZone2Activity::class.java)
                if (mPetBean != null) {
                    intent.putExtra("pet", mPetBean as Parcelable?)
                }
                intent.putExtra("isFirstBind", isFirstBind)
                intent.putExtra("latitude", mPetCurrentLat)
                intent.putExtra("longitude", mPetCurrentLon)
                if (isFirstBind) {
                    startActivityFinish(intent)
                } else {
                    startActivity(intent)
                }
            })
    }

    /**
     * The label text is compared with string resources, so the label acts as the state. For
     * example, the "connecting" text matches neither string, and a tap during a connection attempt
     * does nothing. A disconnect only happens after the user confirms in the dialog.
     */
    private fun connectionBtn(btnString: String) {
        if (btnString == getString(R.string.tracker_manage_set_ble_unconnect)) {
            connectBle()
        } else if (btnString == getString(R.string.tracker_manage_set_ble_connect)) {
            ViewUtil.getInstance().operateDialogTips(
                mContext,
                R.string.txt_disconnect_tips
            ) {
                // First bind drops every BLE connection; otherwise only the pet's MAC is
                // disconnected.
                if (isFirstBind) {
                    BleManager.getInstance().disconnectAllDevice()
                } else {
                    if (mPetBean != null) {
                        SRBleUtil.getInstance().disconnectToMac(mPetBean!!.macID)
                    }
                }
            }
        }
    }

    override fun listenBackPressed() {
        if (!isFirstBind) {
            super.listenBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // Throws if the view is null.
        when (v!!) {
            mViewBinding.btnAddWifiZone1Next -> {
                goNext()
            }

            mViewBinding.tvAddWifiZone1LaterBtn -> {
                val it = Intent(mContext, HomeV2Activity::class.java)
                // The Later button leaves the flow for the home screen and finishes this page.
                startActivityFinish(it)
            }

            mViewBinding.ilAddWifiZone1BluetoothTips.trbBleConnectState -> {
                connectionBtn(mViewBinding.ilAddWifiZone1BluetoothTips.trbBleConnectState.getText().toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Its end listener would start it again on cancel, so the listeners go first.
        mHaveSignalAnimator.removeAllListeners()
        mHaveSignalAnimator.cancel()
    }

    /* Whether the signal animation is currently in its "has signal" phase */
    var mHaveSignal: Boolean = true
    /**
     * Filled from the extras in initData and forwarded in goNext.
     */
    private var mPetCurrentLat = 0.0
    private var mPetCurrentLon = 0.0 //纬度  经度

    /**
     * Counts 0 to 3 over 2 s and pushes each value to the signal view. When a run ends, the
     * animator flips direction and starts again, looping until onDestroy. Trace: the first run
     * goes 0→3 with mHaveSignal true; at its end the room view plays its close animation, values
     * become 3→0 and the flag becomes false. At the next end the room opens and values go 0→3
     * again.
     */
    private val mHaveSignalAnimator: ValueAnimator =
        ValueAnimator.ofInt(0, 3).apply {
            val durationTime = 2000L
            duration = durationTime
            interpolator = LinearInterpolator()
            addUpdateListener {
                mViewBinding.svAddWifiZone1Signal.setValue(it.animatedValue as Int)
            }
            doOnEnd {
                // Set only after the first run ends, so the first run starts at once and every
                // later run waits 3 s.
                startDelay = 3000
                if (mHaveSignal) {
                    mViewBinding.rvAddWifiZone1Room.playCloseAnimator()
                    setIntValues(3, 0)
                } else {
                    mViewBinding.rvAddWifiZone1Room.playOpenAnimator()
                    setIntValues(0, 3)
                }
                mHaveSignal = !mHaveSignal
                start()
            }
        }
}

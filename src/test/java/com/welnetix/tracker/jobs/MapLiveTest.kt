/*
 * Drives the Map tab's live-tracking and Bluetooth-finding screens against the server each test
 * starts, and all of it is closed after every test. open() waits until the tab has its device
 * data, taps one of its buttons and returns the LiveV2Activity that opens; the live and Bluetooth
 * buttons both lead to that activity. Server state for device "20001" is read through NetworkApi,
 * so the checks cover what the server recorded as well as what the screen shows.
 */
package com.welnetix.tracker.jobs

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.jobs.MapSteps.MAX
import com.welnetix.tracker.jobs.MapSteps.PHONE
import com.welnetix.tracker.jobs.MapSteps.field
import com.welnetix.tracker.jobs.MapSteps.fragment
import com.welnetix.tracker.jobs.MapSteps.home
import com.welnetix.tracker.jobs.MapSteps.mapOf
import com.welnetix.tracker.jobs.MapSteps.phoneAt
import com.welnetix.tracker.jobs.MapSteps.server
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.map.LiveV2Activity
import com.welnetix.tracker.ui.fragment.map.MapV2Fragment
import com.welnetix.tracker.ui.fragment.map.googlemap.HomeMapGoogleMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13 live tracking and J14 finding Max by Bluetooth, both from the Map tab. */
@RunWith(RobolectricTestRunner::class)
class MapLiveTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    private fun open(button: Int): LiveV2Activity {
        val home = home()
        val tab = home.fragment<MapV2Fragment>()
        // The button is tapped only after the tab holds its device bean, so the click acts on a
        // loaded device.
        AppDriver.waitUntil { tab.mMapDeviceBean != null }
        tab.requireView().findViewById<View>(button).performClick()
        return AppDriver.waitForNext(home) as LiveV2Activity
    }

    /**
     * Reads the live flag the server holds for device "20001": 1 while live, 0 once stopped.
     */
    private fun liveFlag() = server { NetworkApi.getMapDeviceStatus("20001") }.liveFlag

    @Test
    fun liveTrackingStartsDrawsPolledPointsCountsDownAndStops() {
        phoneAt(PHONE)
        val live = open(R.id.home_map_live_btn)
        val map = mapOf<HomeMapGoogleMapFragment>(live)
        // Waiting on the server's flag shows the start request reached the server before the
        // screen is checked.
        AppDriver.waitUntil { liveFlag() == 1 }
        val banner = live.findViewById<TextView>(R.id.tv_live_v2_state_content)
        AppDriver.waitUntil(30_000) { banner.text == "Live mode is on for 10 min" }
        AppDriver.waitUntil { live.findViewById<View>(R.id.ll_live_v2_state_layout).visibility == View.GONE }
        // A polyline that holds Max's point but not the phone's is Max's own polled track, not a
        // line drawn to the phone.
        AppDriver.waitUntil(30_000) { map.polylines.any { MAX in it.points && PHONE !in it.points } }
        assertTrue(live.findViewById<TextView>(R.id.tv_live_v2_speed).text.first().isDigit())
        // the phone is 111 m from Max
        assertEquals("364.81ft", live.findViewById<TextView>(R.id.tv_live_v2_distance).text.toString())

        // Stopping takes the stop tap plus OK on the confirmation dialog; only then does the
        // screen finish and the server flag drop to 0.
        live.findViewById<View>(R.id.ll_live_v2_stop_live).performClick()
        AppDriver.click(AppDriver.latestDialog()!!.window!!.decorView, "OK")
        AppDriver.waitUntil { live.isFinishing }
        assertEquals(0, liveFlag())
    }

    @Test
    fun whenTheServerEndsTheLiveTheScreenClosesAndTheMapSaysSo() {
        val live = open(R.id.home_map_live_btn)
        // mLiveOpen is private and is read by reflection; the server ends the live only after the
        // screen counts it as open.
        AppDriver.waitUntil(30_000) { live.field<Boolean>("mLiveOpen") }
        server { NetworkApi.setupDeviceLiveStatus("20001", 0) }
        AppDriver.waitUntil(30_000) { live.isFinishing }
        assertTrue(AppDriver.texts(AppDriver.latestDialog()!!.window!!.decorView).contains("Live mode has ended"))
    }

    @Test
    fun findByBluetoothShowsMaxsSignalOnTheRadarAndRings() {
        val find = open(R.id.home_map_bluetooth_btn)
        val radar = find.findViewById<View>(R.id.find_ble_device_rado_view)
        val bars = find.findViewById<View>(R.id.live_v2_bluetooth_signal)
        // Radar and signal bars must show the same positive strength, which shows both follow one
        // reading.
        AppDriver.waitUntil { radar.field<Int>("mValue") > 0 && bars.field<Int>("mValue") == radar.field<Int>("mValue") }
        // the radar panel slid in and stays
        AppDriver.advance(1000)
        assertTrue(find.findViewById<View>(R.id.il_live_v2_bluetooth_find_device).isShown)

        val audio = find.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Music volume starts at 0, and the sound button should raise it to the stream's maximum.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        find.findViewById<View>(R.id.iv_live_v2_find_device_sound).performClick()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        find.findViewById<View>(R.id.btn_live_v2_stop_radar).performClick()
        assertTrue(find.isFinishing)
    }
}

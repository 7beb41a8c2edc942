/*
 * Walks a WiFi power-saving zone through add, rename, delete and a refused second add. Each step
 * is checked against the zone list on screen and against the list the server holds for device
 * "20001". addZone() goes through the add screens in order: the connect screen, then a map where
 * the phone's marker must appear before the place is long-pressed, then the tracker's network
 * list, where it picks the first entry. It returns the naming screen and that network's name. All
 * steps share one zone list screen that returnTo brings back, so each step relies on the names the
 * one before left.
 */
package com.welnetix.tracker.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.WiFiZoneBean
import com.welnetix.tracker.jobs.MapSteps.PHONE
import com.welnetix.tracker.jobs.MapSteps.home
import com.welnetix.tracker.jobs.MapSteps.mapOf
import com.welnetix.tracker.jobs.MapSteps.phoneAt
import com.welnetix.tracker.jobs.MapSteps.rows
import com.welnetix.tracker.jobs.MapSteps.server
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.device.wifi.PowerSavingSetActivity
import com.welnetix.tracker.ui.fragment.map.googlemap.WiFiZone2GoogleMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: WiFi power-saving zones of Max's tracker, which reports the networks it sees over Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class MapWifiTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    /**
     * The place that is long-pressed for the new zone and later expected as its saved coordinates.
     */
    private val place = LatLng(37.7599, -122.4148)

    /**
     * The server's zone list for device "20001"; the !! expects the response to carry a list.
     */
    private fun saved() = server { NetworkApi.getWifiZoneList("20001") }.list!!

    /**
     * The zone names in the list's rows, read as WiFiZoneBean items in list order.
     */
    private fun shown(zones: PowerSavingSetActivity) = rows(zones.window.decorView, R.id.rv_power_saving_zone).map { (it as WiFiZoneBean).wifiZoneName }

    /** "Add", the map at the phone, the place long-pressed there, the tracker's first network: the zone screen, and that network's name. */
    private fun addZone(zones: PowerSavingSetActivity): Pair<BaseActivity<*>, String> {
        zones.findViewById<View>(R.id.btn_power_saving_set_add).performClick()
        val connect = AppDriver.waitForNext(zones)
        connect.findViewById<View>(R.id.btn_add_wifi_zone1_next).performClick()
        val pick = AppDriver.waitForNext(connect)
        val map = mapOf<WiFiZone2GoogleMapFragment>(pick as FragmentActivity)
        // The long press waits until the map's only marker sits on the phone position set by
        // phoneAt.
        AppDriver.waitUntil { map.markers.singleOrNull()?.position == PHONE }
        map.longClick(place)
        pick.findViewById<View>(R.id.btn_add_wifi_zone2_next).performClick()
        val networks = AppDriver.waitForNext(pick)
        val list = networks.findViewById<RecyclerView>(R.id.rv_add_wifi_zone3_wifi_network)
        // Networks arrive asynchronously, so the first row is read only once the list has a child.
        AppDriver.waitUntil { list.childCount > 0 }
        val name = list.getChildAt(0).findViewById<TextView>(R.id.tv_wifi_item_name).text.toString()
        list.getChildAt(0).performClick()
        return AppDriver.waitForNext(networks) as BaseActivity<*> to name
    }

    @Test
    fun aZoneIsSavedOnceTheTrackerConfirmsThenRenamedDeletedAndNotAddedTwice() {
        phoneAt(PHONE)
        val home = home()
        trackerPage(home).requireView().findViewById<View>(R.id.btn_home_pet_track_wifi_zone_manage).performClick()
        val zones = AppDriver.waitForNext(home) as PowerSavingSetActivity
        val (add, network) = addZone(zones)
        AppDriver.type(add.findViewById(R.id.il_wifi_name_input_layout), "Work")
        add.findViewById<View>(R.id.btn_save_wifi_zone).performClick()
        // The new zone must follow the existing Home zone, and only after the add screen has
        // finished.
        AppDriver.waitUntil { add.isFinishing && shown(zones) == listOf("Home", "Work") }
        val zone = saved().single { it.wifiZoneName == "Work" }
        // The saved zone must carry the picked network, the long-pressed place and an address
        // equal to "San Francisco" once trimmed.
        assertEquals(listOf(network, place, "San Francisco"), listOf(zone.wifiName, LatLng(zone.latitude, zone.longitude), zone.address.trim()))
        // With two zones listed, the add button is expected to be invisible.
        assertEquals(View.INVISIBLE, zones.findViewById<View>(R.id.btn_power_saving_set_add).visibility)

        AppDriver.returnTo(zones)
        AppDriver.waitUntil { "Work" in AppDriver.texts(zones) }
        AppDriver.tap(zones.findViewById(R.id.rv_power_saving_zone), "Work")
        val edit = AppDriver.waitForNext(zones) as BaseActivity<*>
        AppDriver.type(edit.findViewById(R.id.il_wifi_name_input_layout), "Office")
        edit.findViewById<View>(R.id.btn_save_wifi_zone).performClick()
        AppDriver.waitUntil { edit.isFinishing && shown(zones) == listOf("Home", "Office") }

        AppDriver.returnTo(zones)
        AppDriver.waitUntil { "Home" in AppDriver.texts(zones) }
        AppDriver.tap(zones.findViewById(R.id.rv_power_saving_zone), "Home")
        val delete = AppDriver.waitForNext(zones) as BaseActivity<*>
        // Deleting uses the screen's right header button and then OK in the dialog that follows.
        delete.mRightImageButton!!.performClick()
        AppDriver.click(AppDriver.latestDialog()!!.window!!.decorView, "OK")
        AppDriver.waitUntil { delete.isFinishing && shown(zones) == listOf("Office") }
        assertEquals(listOf("Office"), saved().map { it.wifiZoneName })

        // the tracker keeps the network as Office's zone and refuses it for another
        AppDriver.returnTo(zones)
        // addZone picks the same first network again; no name is typed, because the save is
        // expected to fail with the duplicate toast.
        val (again, _) = addZone(zones)
        again.findViewById<View>(R.id.btn_save_wifi_zone).performClick()
        AppDriver.waitUntil { AppDriver.toast() == again.getString(R.string.txt_duplicate_wifi_not) }
        assertEquals(listOf("Office"), saved().map { it.wifiZoneName })
    }
}

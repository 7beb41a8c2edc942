package com.welnetix.tracker.jobs

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.jobs.MapSteps.MAX
import com.welnetix.tracker.jobs.MapSteps.PHONE
import com.welnetix.tracker.jobs.MapSteps.field
import com.welnetix.tracker.jobs.MapSteps.fragment
import com.welnetix.tracker.jobs.MapSteps.home
import com.welnetix.tracker.jobs.MapSteps.mapOf
import com.welnetix.tracker.jobs.MapSteps.phoneAt
import com.welnetix.tracker.jobs.MapSteps.rows
import com.welnetix.tracker.jobs.MapSteps.server
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.fragment.map.MapV2Fragment
import com.welnetix.tracker.ui.fragment.map.googlemap.BaseGoogleMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.HomeMapGoogleMapFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** J11: the home map (Map tab): Max where the server puts him, his status, the named place, fences, map type, refresh, recentre. */
@RunWith(RobolectricTestRunner::class)
class MapHomeTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun homeMapShowsMaxWithStatusAddressAndFencesAndRefreshesOnItsTimer() {
        phoneAt(PHONE)
        val home = home()
        val mapTab = home.fragment<MapV2Fragment>()
        val tab = mapTab.requireView()
        val map = mapOf<HomeMapGoogleMapFragment>(home)
        val info = tab.findViewById<View>(R.id.mi_home_map_address_view)
        AppDriver.waitUntil { map.markers.any { it.position == MAX } && info.field<String>("mAddressText").isNotBlank() }
        assertEquals("San Francisco", info.field<String>("mAddressText").trim())
        assertEquals(MAX, map.cameraPosition.target)
        val status = (rows(tab, R.id.rv_home_map_device_state) + rows(tab, R.id.rv_home_map_device_msg)).map { (it as DataBean).value }
        assertEquals(listOf("Network：Strong signal", "GPS：Strong signal", "Smart power zone：Outside", "78%", "Out of the safe zone"), status)
        assertEquals(150.0, map.circles.single().radius, 0.0)
        assertEquals(1, map.polygons.size)

        // map type: satellite, and the fences switched off
        tab.findViewById<View>(R.id.iv_top_pet_btn_small).performClick()
        val dialog = AppDriver.latestDialog()!!
        AppDriver.waitUntil { "Satellite" in AppDriver.texts(dialog.window!!.decorView) }
        AppDriver.tap(dialog.window!!.decorView, "Satellite")
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        dialog.findViewById<CompoundButton>(R.id.cb_dialog_map_fences_switch).isChecked = false
        assertTrue(map.circles.isEmpty() && map.polygons.isEmpty())
        dialog.dismiss()

        // a stale status hides the live button, and the next fresh one shows it again
        val live = tab.findViewById<View>(R.id.home_map_live_btn)
        mapTab.setMapData(mapTab.mMapDeviceBean!!.copy(updateTime = 0))
        assertEquals(View.GONE, live.visibility)

        // the status comes again on its one-minute timer, every minute
        server { NetworkApi.removeFence("80002") }
        AppDriver.advance(61_000)
        AppDriver.waitUntil { mapTab.mMapDeviceBean!!.fences!!.size == 1 }
        assertEquals(View.VISIBLE, live.visibility)
        server { NetworkApi.removeFence("80001") }
        AppDriver.advance(61_000)
        AppDriver.waitUntil { mapTab.mMapDeviceBean!!.fences!!.isEmpty() }

        // the refresh button's first tap recentres on the phone, its second fetches the status and goes back to Max
        tab.findViewById<View>(R.id.home_map_refresh_btn).performClick()
        assertEquals(PHONE, map.cameraPosition.target)
        tab.findViewById<View>(R.id.home_map_refresh_btn).performClick()
        AppDriver.waitUntil { map.cameraPosition.target == MAX }
    }
}

/** Steps the Map*Test classes share. */
object MapSteps {

    val MAX = LatLng(37.76942, -122.48365)

    /** Where the phone is: 0.001° (111 m) north of Max. */
    val PHONE = LatLng(37.77042, -122.48365)

    /** The phone's GPS reports [position] to Android's location manager. */
    fun phoneAt(position: LatLng) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = position.latitude
            longitude = position.longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Signed in as the demo owner with everything allowed: the home screen on its Map tab. */
    fun home(): HomeV2Activity {
        // frames run as the clock moves, so that the screens' endless animations let the looper go idle
        ShadowChoreographer.setPaused(true)
        AppDriver.allowEverything()
        return AppDriver.signIn() as HomeV2Activity
    }

    /** The activity's fragment of type T once its view is made: a screen's own, or a tab's child such as its map. */
    inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
        val all = { supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        AppDriver.waitUntil { all().any { it is T && it.view != null } }
        return all().first { it is T && it.view != null } as T
    }

    /** The map stand-in that [activity]'s map fragment of type T draws on, once it is ready. */
    inline fun <reified T : BaseGoogleMapFragment> mapOf(activity: FragmentActivity): GoogleMap {
        val fragment = activity.fragment<T>()
        AppDriver.waitUntil { fragment.mGoogleMap != null }
        return fragment.mGoogleMap!!
    }

    /** What the server answers to a call made as the app makes it (signed, with the session's token). */
    fun <T> server(call: suspend () -> Result<T>): T = runBlocking { call() }.getOrThrow()

    /** Switches to the other pet (Luna) through the pet's name on the tab [tab]. */
    fun choosePet(tab: View) {
        tab.findViewById<View>(R.id.home_data_pet_name_small).performClick()
        val dialog = AppDriver.latestDialog()!!.window!!.decorView
        AppDriver.waitUntil { AppDriver.find(dialog) { it.id == R.id.dialog_my_pet_change_btn } != null }
        AppDriver.find(dialog) { it.id == R.id.dialog_my_pet_change_btn }!!.performClick()
    }

    /** The rows a list on screen holds, whether or not the placeholder layout has room to show them. */
    fun rows(root: View, list: Int): List<Any?> = (root.findViewById<RecyclerView>(list).adapter as BaseRecyclerAdapter<*>).data

    /** A private field of a widget or screen, for what it only draws. */
    @Suppress("UNCHECKED_CAST")
    fun <T> Any.field(name: String): T {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(this) as T }
            type = type.superclass
        }
        error("no field $name")
    }
}

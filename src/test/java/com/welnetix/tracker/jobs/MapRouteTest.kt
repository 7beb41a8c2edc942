/*
 * Exercises the route tab against the test server. The polyline on the map is compared with the
 * points the server returns for the range the from and to labels show. The range start is then
 * moved with the calendar dialog, and the route is replayed with the seek bar. route() builds its
 * query from the labels, so it must run after they show the range under test. The second test
 * reaches a pet whose plan blocks routes and expects upgrade dialogs in place of a route.
 */
package com.welnetix.tracker.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.dialog.PackageUpgradeDialog
import com.welnetix.tracker.jobs.MapSteps.choosePet
import com.welnetix.tracker.jobs.MapSteps.fragment
import com.welnetix.tracker.jobs.MapSteps.home
import com.welnetix.tracker.jobs.MapSteps.mapOf
import com.welnetix.tracker.jobs.MapSteps.server
import com.welnetix.tracker.dialog.ShowCalenderAndTimeDialog
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.fragment.data.RouteV2Fragment
import com.welnetix.tracker.ui.fragment.map.googlemap.HistoryDataGoogleMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: the route tab draws a time range's route and replays it with the seek bar; a basic plan may not. */
@RunWith(RobolectricTestRunner::class)
class MapRouteTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    private fun routeTab(home: HomeV2Activity): View {
        // Setting selectedItemId acts like a tap on the tab and makes the home screen show
        // RouteV2Fragment.
        home.findViewById<BottomNavigationView>(R.id.home_v2_bottom_tab_layout).selectedItemId = R.id.tab_home_route_v2
        return home.fragment<RouteV2Fragment>().requireView()
    }

    /** The route points the server holds for what the tab's from and to labels say. */
    private fun route(tab: View, deviceId: String): List<LatLng> {
        // Each label is parsed in the pattern it is shown in and the milliseconds divided by 1000,
        // so the server is asked in seconds: 90,000 ms becomes 90.
        fun label(id: Int) = Utils.stringToTimestamp(tab.findViewById<TextView>(id).text.toString(), "MMM d, yyyy | HH:mm") / 1000
        return server { NetworkApi.getHistoryByDay(deviceId, label(R.id.tv_home_route_calendar_from), label(R.id.tv_home_route_calendar_to)) }
            .map { LatLng(it.latitude, it.longitude) }
    }

    @Test
    fun routeOfAChosenRangeIsDrawnAndReplayedWithTheSeekBar() {
        val home = home()
        val tab = routeTab(home)
        // the track's style may change before any route has come
        tab.findViewById<View>(R.id.rb_history_route_map_number).performClick()
        tab.findViewById<View>(R.id.rb_history_route_map_line).performClick()
        val map = mapOf<HistoryDataGoogleMapFragment>(home)
        // The first polyline must equal the server's point list for the shown range, order
        // included.
        AppDriver.waitUntil { map.polylines.isNotEmpty() }
        assertEquals(route(tab, "20001"), map.polylines.first().points)

        tab.findViewById<View>(R.id.ll_home_route_calendar_from).performClick()
        val picker = AppDriver.latestDialog() as ShowCalenderAndTimeDialog
        // Hour and minute set to 0 move the range start to midnight of the shown day, which the
        // label check confirms.
        picker.findViewById<NumberPicker>(R.id.np_dialog_calender_hour)!!.value = 0
        picker.findViewById<NumberPicker>(R.id.np_dialog_calender_min)!!.value = 0
        picker.findViewById<View>(R.id.btn_select_calender_hour_min_ok)!!.performClick()
        assertTrue(tab.findViewById<TextView>(R.id.tv_home_route_calendar_from).text.endsWith("| 00:00"))
        // The route is fetched again only after the label changed, so it reflects the new range.
        val points = route(tab, "20001")
        AppDriver.waitUntil { map.polylines.firstOrNull()?.points == points }

        val seekBar = tab.findViewById<View>(R.id.vsb_map_route_line)
        // The seek bar has one step per route point: five points give a maximum of 4.
        assertEquals(points.size - 1, (seekBar as android.widget.SeekBar).max)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and up at x = 1 touch the bar's left end, which sets its progress to the
            // first point.
            seekBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 0f, 0))
        }
        // The marker with zIndex 1 is the replay marker; it and then the camera must sit on the
        // first route point.
        assertEquals(points.first(), map.markers.single { it.zIndex == 1f }.position)
        AppDriver.waitUntil { map.cameraPosition.target == points.first() }
    }

    @Test
    fun onABasicPlanTheRouteIsNotShownAndTheDatesAskForAnUpgrade() {
        val home = home()
        val tab = routeTab(home)
        val map = mapOf<HistoryDataGoogleMapFragment>(home)
        choosePet(tab)
        AppDriver.waitUntil { (AppDriver.latestDialog() as? PackageUpgradeDialog) != null }
        // With the upgrade dialog dismissed, the map must still hold no route for this pet.
        AppDriver.latestDialog()!!.dismiss()
        assertTrue(map.polylines.isEmpty())

        // On this plan, tapping the range start opens an upgrade dialog, not the date picker.
        tab.findViewById<View>(R.id.ll_home_route_calendar_from).performClick()
        assertTrue(AppDriver.latestDialog() is PackageUpgradeDialog)
    }
}

/*
 * Tests the virtual-fence screens of the tracker with device id 20001, using the MapSteps helpers
 * to sign in, find map fragments and call the server directly. zones opens VirtualFencesActivity
 * from the Pet tab's tracker page and waits for its fence data. draw then works one add screen in
 * order: shape, camera, long-press, name and save. Results are checked both through fences(),
 * which asks the server for both lists, and through the rows the screen's lists hold. Each case
 * starts its own TrackerServer and closes everything afterwards.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.dialog.PackageUpgradeDialog
import com.welnetix.tracker.jobs.MapSteps.choosePet
import com.welnetix.tracker.jobs.MapSteps.fragment
import com.welnetix.tracker.jobs.MapSteps.home
import com.welnetix.tracker.jobs.MapSteps.mapOf
import com.welnetix.tracker.jobs.MapSteps.rows
import com.welnetix.tracker.jobs.MapSteps.server
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.device.fences.AddAndEditFencesZoneBaseActivity
import com.welnetix.tracker.ui.activity.device.fences.PreviewFencesZoneActivity
import com.welnetix.tracker.ui.activity.device.fences.VirtualFencesActivity
import com.welnetix.tracker.ui.fragment.device.HomeTrackFragment
import com.welnetix.tracker.ui.fragment.map.MapV2Fragment
import com.welnetix.tracker.ui.fragment.pet.PetV2Fragment
import com.welnetix.tracker.ui.fragment.map.googlemap.FencesAddEditGoogleMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J29: safe zones and no-go zones of Max's tracker, from the Pet tab's tracker page. */
@RunWith(RobolectricTestRunner::class)
class MapFencesTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    /** The Pet tab's tracker page, without waiting for its tracker to be near. */
    private fun trackPage(home: HomeV2Activity): View {
        // Selecting the bottom bar item switches to the Pet tab; clicking rb_track_switch then
        // shows its tracker page.
        home.findViewById<BottomNavigationView>(R.id.home_v2_bottom_tab_layout).selectedItemId = R.id.tab_home_pet_v2
        home.fragment<PetV2Fragment>().requireView().findViewById<View>(R.id.rb_track_switch).performClick()
        // fragment waits until HomeTrackFragment has a view, so requireView does not throw.
        return home.fragment<HomeTrackFragment>().requireView()
    }

    private fun zones(home: HomeV2Activity): VirtualFencesActivity {
        trackPage(home).findViewById<View>(R.id.btn_home_pet_track_virtual_fences_edit).performClick()
        val zones = AppDriver.waitForNext(home) as VirtualFencesActivity
        // Waits until the screen holds its fence data, so that the lists and the add buttons act
        // on loaded state.
        AppDriver.waitUntil { zones.mGetFencesBean != null }
        return zones
    }

    /**
     * Reads the adapter's data rather than the laid-out rows, so names are found even for rows off
     * screen. The cast fails the test if an item is not a FencesBean.
     */
    private fun names(zones: Activity, list: Int) = rows(zones.window.decorView, list).map { (it as FencesBean).name }

    /**
     * Joins the normal list and then the no-go list into one; the !! makes the call fail if the
     * server leaves out either list.
     */
    private fun fences() = server { NetworkApi.getFenceList("20001") }.let { it.normalFenceList!! + it.nogoFenceList!! }

    /** Picks the shape at [shape] (0 circle, 1 rectangle, 2 polygon), long-presses the map at [at], names the zone and saves. */
    private fun draw(add: Activity, shape: Int, at: LatLng, name: String) {
        val map = mapOf<FencesAddEditGoogleMapFragment>(add as AddAndEditFencesZoneBaseActivity)
        val shapes = add.findViewById<RecyclerView>(R.id.rv_fences_zone_shape_list)
        // Waits until all three shape buttons exist; they are picked by index, with 0 for a
        // circle, 1 for a rectangle and 2 for a polygon.
        AppDriver.waitUntil { shapes.childCount == 3 }
        shapes.getChildAt(shape).performClick()
        // Centres the map on the point at zoom 17 before the long-press, so the press lands at
        // that point.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 17f))
        map.longClick(at)
        // Gives the map a second of clock time after the press before the name is typed.
        AppDriver.advance(1000)
        AppDriver.type(add.findViewById(R.id.il_fences_zone_name_input), name)
        add.findViewById<View>(R.id.btn_save_fences_zone).performClick()
        // The add screen closes once the save has gone through, which lets the next add start from
        // the zone list.
        AppDriver.waitUntil { add.isFinishing }
    }

    @Test
    fun circleRectangleAndPolygonZonesAreDrawnOnTheMapAndSaved() {
        val zones = zones(home())
        val park = LatLng(37.7694, -122.4862)
        zones.findViewById<View>(R.id.btn_add_fences_safe_zone).performClick()
        draw(AppDriver.waitForNext(zones), 0, park, "Park")
        zones.findViewById<View>(R.id.btn_add_fences_safe_zone).performClick()
        draw(AppDriver.waitForNext(zones), 1, park, "Garden")
        zones.findViewById<View>(R.id.btn_add_fences_no_go_zone).performClick()
        draw(AppDriver.waitForNext(zones), 2, park, "Road")

        val saved = fences().associateBy { it.name }
        // As these assertions pair them, a safe-zone circle is saved as 1 to 1, a safe-zone
        // rectangle as 1 to 2 and a no-go polygon as 2 to 3.
        assertEquals(1 to 1, saved.getValue("Park").let { it.fenceType to it.fenceShapeType })
        assertEquals(1 to 2, saved.getValue("Garden").let { it.fenceType to it.fenceShapeType })
        assertEquals(2 to 3, saved.getValue("Road").let { it.fenceType to it.fenceShapeType })
        assertTrue(saved.getValue("Park").radius > 0)
        // Allows 1e-4 degrees of error, about 11 m of latitude, since the centre comes from a
        // press on the map.
        assertEquals(park.latitude, saved.getValue("Park").latitudeCenter, 1e-4)
        assertEquals(park.longitude, saved.getValue("Garden").longitudeCenter, 1e-4)
        // The polygon's first vertex is expected north of the pressed point.
        assertTrue(saved.getValue("Road").latitudeA > park.latitude)
        AppDriver.waitUntil {
            // Home and Lake already exist on the server; each new zone is expected after them, in
            // the order it was saved.
            names(zones, R.id.rv_fences_safe_zone) == listOf("Home", "Park", "Garden") &&
                names(zones, R.id.rv_fences_no_go_zone) == listOf("Lake", "Road")
        }
    }

    @Test
    fun aZoneIsSwitchedOffRenamedAndDeleted() {
        val zones = zones(home())
        AppDriver.waitUntil { "Home" in AppDriver.texts(zones) }
        AppDriver.tap(zones.findViewById(R.id.rv_fences_safe_zone), "Home")
        val preview = AppDriver.waitForNext(zones) as PreviewFencesZoneActivity
        AppDriver.waitUntil { preview.findViewById<TextView>(R.id.tv_preview_fences_name).text == "Home" }
        preview.findViewById<View>(R.id.cb_preview_fences_switch).performClick()
        // Fence 80001 is the Home zone, as the rename below confirms. Turning the switch off is
        // expected to store isOn as 0 on the server.
        AppDriver.waitUntil { fences().first { it.fenceId == "80001" }.isOn == 0 }

        preview.findViewById<View>(R.id.btn_preview_fences_edit).performClick()
        val edit = AppDriver.waitForNext(preview)
        AppDriver.type(edit.findViewById(R.id.il_fences_zone_name_input), "Home 2")
        edit.findViewById<View>(R.id.btn_save_fences_zone).performClick()
        AppDriver.waitUntil { preview.findViewById<TextView>(R.id.tv_preview_fences_name).text == "Home 2" }
        assertEquals("Home 2", fences().first { it.fenceId == "80001" }.name)

        preview.findViewById<View>(R.id.btn_preview_fences_edit).performClick()
        (AppDriver.waitForNext(preview) as BaseActivity<*>).mRightImageButton!!.performClick()
        // Confirms the deletion in the dialog that the edit screen's right image button opens.
        AppDriver.click(AppDriver.latestDialog()!!.window!!.decorView, "OK")
        // Home was the only safe zone, so after the deletion the preview closes and the safe list
        // is empty.
        AppDriver.waitUntil { preview.isFinishing && names(zones, R.id.rv_fences_safe_zone).isEmpty() }
        assertTrue(fences().none { it.fenceId == "80001" })
    }

    @Test
    fun aSixthSafeZoneIsRefused() {
        val home = home()
        // Four more circles added through the server, plus the existing Home, make five safe
        // zones, so the next add should be refused.
        for (n in 1..4) server { NetworkApi.addCircleFence(FencesBean().apply { deviceId = "20001"; name = "Zone $n"; radius = 100.0 }) }
        val zones = zones(home)
        zones.findViewById<View>(R.id.btn_add_fences_safe_zone).performClick()
        // The refusal is a toast shown at once, and no add screen is started.
        assertEquals(zones.getString(R.string.txt_created_many_fences), AppDriver.toast())
        assertNull(shadowOf(zones).nextStartedActivity)
    }

    @Test
    fun onABasicPlanTheFencePlusAsksForAnUpgrade() {
        val home = home()
        // Switches to the other pet through the Map tab before the tracker page is opened.
        choosePet(home.fragment<MapV2Fragment>().requireView())
        val list = trackPage(home).findViewById<RecyclerView>(R.id.rv_home_pet_track_virtual_fences)
        // One child view but no data rows means the list shows only its plus entry, which is the
        // view clicked next.
        AppDriver.waitUntil { list.childCount == 1 && rows(list.rootView, R.id.rv_home_pet_track_virtual_fences).isEmpty() }
        list.getChildAt(0).performClick()
        // On this plan, the click shows PackageUpgradeDialog and starts no activity.
        assertTrue(AppDriver.latestDialog() is PackageUpgradeDialog)
        assertNull(shadowOf(home).nextStartedActivity)
    }
}

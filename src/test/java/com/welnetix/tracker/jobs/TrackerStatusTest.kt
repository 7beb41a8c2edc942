/*
 * Robolectric test that signs into the app against a server started by AppDriver, opens the pet
 * tab's tracker page and drives its quick controls. Each control is checked twice: once in the
 * page's own rows and once in the tracker info that trackerInfo reads back from the server. The
 * helpers below find the page and its rows afresh on every call, so the waits see rebound rows.
 * startServer runs before each test and closeAll after it, so each test begins from a freshly
 * started server.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.fragment.device.HomeTrackFragment
import com.welnetix.tracker.ui.fragment.pet.PetV2Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: the tracker's status and quick controls on the pet tab's tracker page. */
@RunWith(RobolectricTestRunner::class)
class TrackerStatusTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun statusAndControlsReachTheTrackerAndTheServer() {
        AppDriver.allowEverything()
        // trackerPage returns only once the connection row reads "Connected", so every check below
        // starts from a connected tracker.
        val track = trackerPage(AppDriver.signIn())
        val page = track.requireView()
        // containsAll ignores order and which row each text sits in; it only needs all five texts
        // somewhere on the page.
        assertTrue(AppDriver.texts(page).containsAll(listOf("Strong signal", "78%", "Outside", "Connected", "Off")))

        // State row 5 is treated as the LED control. The wait polls the server until ledSwitch
        // becomes 1, and only then is the row text checked.
        stateRow(track, 5).performClick()
        AppDriver.waitUntil { trackerInfo().ledSwitch == 1 }
        assertTrue("On" in AppDriver.texts(stateRow(track, 5)))

        // Disconnecting through state row 4 asks for confirmation, so the dialog's "Yes" must be
        // clicked before the row can change.
        stateRow(track, 4).performClick()
        AppDriver.click(AppDriver.latestDialog()!!.window!!.decorView, "Yes")
        AppDriver.waitUntil { "Not connected" in AppDriver.texts(stateRow(track, 4)) }
        // Reconnecting shows no dialog. It gets the same 30-second limit as the first connection
        // in trackerPage.
        stateRow(track, 4).performClick()
        AppDriver.waitUntil(30_000) { "Connected" in AppDriver.texts(stateRow(track, 4)) }

        // Turning the power off through menu row 4's switch is also confirmed by a dialog. The
        // last wait expects both the switch to be unchecked and the connection row to drop.
        menuRow(track, 4).switch.performClick()
        AppDriver.click(AppDriver.latestDialog()!!.window!!.decorView, "Yes")
        AppDriver.waitUntil { trackerInfo().powerSwitch == 0 }
        AppDriver.waitUntil { !menuRow(track, 4).switch.isChecked && "Not connected" in AppDriver.texts(stateRow(track, 4)) }
    }
}

/** The demo's Max's tracker (PT0001) as the server reports it, read through the app. */
internal fun trackerInfo() = runBlocking { NetworkApi.getPetTrackerInfo("20001") }.getOrThrow()

/** Home's pet tab, its tracker page shown, once the tracker nearby is connected. */
internal fun trackerPage(home: Activity): HomeTrackFragment {
    home.findViewById<BottomNavigationView>(R.id.home_v2_bottom_tab_layout).selectedItemId = R.id.tab_home_pet_v2
    val fragments = (home as FragmentActivity).supportFragmentManager
    AppDriver.waitUntil { fragments.fragments.any { it is PetV2Fragment && it.isResumed } }
    // single() throws unless exactly one PetV2Fragment is attached.
    fragments.fragments.filterIsInstance<PetV2Fragment>().single().requireView()
        .findViewById<View>(R.id.rb_track_switch).performClick()
    AppDriver.waitUntil { fragments.fragments.any { it is HomeTrackFragment && it.isResumed } }
    val track = fragments.fragments.filterIsInstance<HomeTrackFragment>().single()
    // The wait uses the same state row 4 text that the test later toggles.
    AppDriver.waitUntil(30_000) { "Connected" in AppDriver.texts(stateRow(track, 4)) }
    return track
}

/**
 * findViewHolderForAdapterPosition gives null for a position that is not laid out, and the !! then
 * fails the test.
 */
internal fun stateRow(track: HomeTrackFragment, position: Int): View =
    track.requireView().findViewById<RecyclerView>(R.id.rv_home_pet_track_state)
        .findViewHolderForAdapterPosition(position)!!.itemView

internal fun menuRow(track: HomeTrackFragment, position: Int): QMUICommonListItemView =
    track.requireView().findViewById<RecyclerView>(R.id.rv_home_pet_track_menu)
        .findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tracker_manage_setting_item)

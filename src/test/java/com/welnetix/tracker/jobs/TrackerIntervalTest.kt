/*
 * Sets the tracking interval and the live-tracking duration from two rows of the tracker page's
 * menu, then checks each value on the server and on its row after returning home. choose taps one
 * option, waits for the success toast and goes back, so each value is saved before the test
 * returns home.
 */
package com.welnetix.tracker.jobs

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.ui.activity.device.LiveDurationSetActivity
import com.welnetix.tracker.ui.activity.device.TrackingDurationSetActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J26, J27: the tracking interval and the live-tracking duration, from the tracker page's menu. */
@RunWith(RobolectricTestRunner::class)
class TrackerIntervalTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun durationsAreSavedAndShownOnReturn() {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        val track = trackerPage(home)
        assertTrue("5min" in AppDriver.texts(menuRow(track, 1)))

        menuRow(track, 1).performClick()
        choose(AppDriver.next(home)!! as TrackingDurationSetActivity, R.id.rv_tracking_duration_set_list, 2)
        // Option 2 is expected to be ten minutes, held by the server in seconds: 10 × 60 = 600.
        AppDriver.waitUntil { trackerInfo().gnssInterval == 10 * 60 }
        AppDriver.returnTo(home)
        AppDriver.waitUntil { "10min" in AppDriver.texts(menuRow(track, 1)) }

        menuRow(track, 2).performClick()
        choose(AppDriver.next(home)!! as LiveDurationSetActivity, R.id.rv_live_duration_set_list, 3)
        // Option 3 gives 30 × 60 = 1800 seconds for live tracking.
        AppDriver.waitUntil { trackerInfo().liveTime == 30 * 60 }
        AppDriver.returnTo(home)
        AppDriver.waitUntil { "30min" in AppDriver.texts(menuRow(track, 2)) }
    }

    /** Taps the option at [position] and, once it is saved, goes back. */
    private fun choose(screen: ComponentActivity, list: Int, position: Int) {
        // The toast count is taken before the tap, so an earlier toast with the same text cannot
        // end the wait.
        val toasts = ShadowToast.shownToastCount()
        screen.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.waitUntil { ShadowToast.shownToastCount() > toasts && AppDriver.toast() == "Changed successfully" }
        screen.onBackPressedDispatcher.onBackPressed()
    }
}

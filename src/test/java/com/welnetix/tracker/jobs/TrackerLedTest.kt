/*
 * Covers the LED screen reached from the first row of the tracker page's menu: picking a colour
 * and a mode, and saving on leaving. It also covers leaving with the Bluetooth link down, with the
 * settings not loaded, and after a failed save. ledScreen signs in, opens the screen and waits
 * until its device settings are loaded with the link up. The tests then change state, press back
 * and read the result from trackerInfo. The screen size is fixed by the qualifiers in @Config.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.ui.activity.device.LedLightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import trackerserver.TrackerServer

/** J25: the LED's colour and mode, sent to the tracker as they are picked and to the server on leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TrackerLedTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun colourAndModeAreSavedOnLeaving() {
        val led = ledScreen()
        // Position 3 is expected to hold the colour whose components and text are checked below.
        pickColour(led, 3)
        led.findViewById<View>(R.id.led_light_mode).performClick()
        val modes = AppDriver.latestDialog()!!.window!!.decorView
        AppDriver.waitUntil { "Breathing" in AppDriver.texts(modes) }
        AppDriver.tap(modes, "Breathing")
        // The QMUI item's switch is clicked directly; the asserts below expect the switch value 1.
        led.findViewById<QMUICommonListItemView>(R.id.led_light_open_and_close).switch.performClick()
        led.onBackPressedDispatcher.onBackPressed()

        // The save happens on leaving, so the values are read only once the screen is finishing.
        AppDriver.waitUntil { led.isFinishing }
        val blue = ContextCompat.getColor(led, R.color.blue_light)
        val info = trackerInfo()
        // Breathing is expected to be stored as mode 2, and the clicked switch as 1.
        assertEquals(listOf(0x4F, 0xC3, 0xF7, 2, 1), listOf(info.ledRedValue, info.ledGreenValue, info.ledBlueValue, info.ledMode, info.ledSwitch))
        // Masking with 0xFFFFFF drops the alpha byte, so the formatted colour has the six hex
        // digits of the shown RGB text.
        assertEquals(String.format("#%06X", 0xFFFFFF and blue), led.findViewById<android.widget.TextView>(R.id.tv_led_light_current_rgb).text.toString())
    }

    @Test
    fun withoutTheBluetoothLinkLeavingSavesNothing() {
        val led = ledScreen()
        val state = led.findViewById<android.widget.TextView>(R.id.led_light_bluetooth_tips)
        // Tapping the Bluetooth state and confirming with Yes drops the link.
        state.performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Yes")
        AppDriver.waitUntil { state.text.toString() == "Bluetooth not connected" }
        pickColour(led, 3)
        led.onBackPressedDispatcher.onBackPressed()

        assertTrue(led.isFinishing)
        // Green stays 255, not the 0xC3 that saving this colour gives in the first test, so
        // nothing reached the server.
        assertEquals(255, trackerInfo().ledGreenValue)
    }

    @Test
    fun withTheSettingsUnloadedBackCloses() {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        val page = trackerPage(home)
        // Stopping the server before the screen opens makes loading its settings fail, while the
        // Bluetooth link stays up.
        TrackerServer.stop()
        menuRow(page, 0).performClick()
        val led = AppDriver.next(home) as LedLightActivity
        AppDriver.waitUntil { AppDriver.toast() == "Network error" }
        assertEquals("Bluetooth connected", led.findViewById<android.widget.TextView>(R.id.led_light_bluetooth_tips).text.toString())
        led.onBackPressedDispatcher.onBackPressed()

        // Back must still finish the screen even though it has no settings to save.
        assertTrue(led.isFinishing)
    }

    @Test
    fun afterAFailedSaveBackStillWorks() {
        val led = ledScreen()
        // The server stops only after the settings loaded, so only the save fails.
        TrackerServer.stop()
        led.findViewById<View>(R.id.btn_led_light_set_save).performClick()
        AppDriver.waitUntil { AppDriver.toast() == "Network error" }
        val state = led.findViewById<android.widget.TextView>(R.id.led_light_bluetooth_tips)
        state.performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Yes")
        AppDriver.waitUntil { state.text.toString() == "Bluetooth not connected" }
        led.onBackPressedDispatcher.onBackPressed()

        assertTrue(led.isFinishing)
    }

    /** The LED screen from the tracker page's menu, with the tracker connected and its settings loaded. */
    private fun ledScreen(): LedLightActivity {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        menuRow(trackerPage(home), 0).performClick()
        val led = AppDriver.next(home) as LedLightActivity
        // mMapDeviceBean is non-null once the settings have arrived, and only from then may the
        // tests change them.
        AppDriver.waitUntil { led.mMapDeviceBean != null }
        assertEquals("Bluetooth connected", led.findViewById<android.widget.TextView>(R.id.led_light_bluetooth_tips).text.toString())
        return led
    }

    /**
     * Clicks the colour at position; the list must already have laid that item out, or the !!
     * fails.
     */
    private fun pickColour(led: Activity, position: Int) =
        led.findViewById<RecyclerView>(R.id.color_select_recycler_view).findViewHolderForAdapterPosition(position)!!
            .itemView.performClick()
}

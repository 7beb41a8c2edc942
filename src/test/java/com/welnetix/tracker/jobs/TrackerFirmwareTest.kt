/*
 * Checks the firmware update from the tracker page: the version row and its red dot, the offer
 * dialog, the download, the start of the DFU service and the states the dialog lists. It also
 * checks that without a Bluetooth link the row only shows a toast. Downloads, registered in
 * @Config, replaces Robolectric's DownloadManager shadow, so a download completes inside enqueue
 * and later queries report it done. The DFU service is run by hand from the intent the app sent,
 * after the bootloader is placed in range.
 */
package com.welnetix.tracker.jobs

import android.app.DownloadManager
import android.database.Cursor
import android.database.MatrixCursor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DFUStateBean
import com.welnetix.tracker.dialog.TrackerDFUStateDialog
import com.welnetix.tracker.service.DfuService
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.net.URL

/** J28: the firmware check, the download and the update through Nordic's DFU service to the tracker's bootloader. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TrackerFirmwareTest.Downloads::class])
class TrackerFirmwareTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun theUpdateIsDownloadedAndFlashedAndTheNewVersionShown() {
        AppDriver.allowEverything()
        val track = trackerPage(AppDriver.signIn())
        // The version the tracker reports, then the red dot once the server's check offers a newer one.
        AppDriver.waitUntil { "V1.0.5.01" in AppDriver.texts(menuRow(track, 3)) &&
            menuRow(track, 3).findViewById<View>(R.id.iv_dfu_red_dot).visibility == View.VISIBLE }

        menuRow(track, 3).performClick()
        // Clicking the row opens the offer dialog, whose texts name the firmware file and its
        // size.
        val dialog = AppDriver.latestDialog() as TrackerDFUStateDialog
        val offer = AppDriver.texts(dialog.window!!.decorView)
        assertTrue(offer.any { "GPS_Tracker_01_v1.0.6.zip" in it })
        dialog.findViewById<View>(R.id.btn_track_dfu_ok)!!.performClick()

        val app = RuntimeEnvironment.getApplication()
        // The download and the service start happen asynchronously, so the wait allows up to 30
        // seconds.
        AppDriver.waitUntil(30_000) { shadowOf(app).peekNextStartedService() != null }
        // nextStartedService removes the intent it returns, unlike the peek used in the wait.
        val update = shadowOf(app).nextStartedService
        assertEquals(DfuService::class.java.name, update.component!!.className)
        assertEquals("C0:DE:00:00:00:01", update.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        // the size offered is the downloaded file's
        val size = File(update.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!).length()
        // The dialog writes the size after a full-width colon, so the match uses that same
        // character.
        assertTrue(size > 0 && offer.any { "：$size B" in it })

        // Android runs the service, which sends the firmware to the tracker's bootloader; the tracker restarts
        // with it, and the app connects to it again.
        AppDriver.bootloaderInRange("C0:DE:00:00:00:01")
        // Robolectric records the service start but does not run it; building the service from the
        // same intent and calling startCommand runs the update.
        Robolectric.buildService(DfuService::class.java, update).create().startCommand(0, 1)
        // The dialog closes once the update is over; 60 seconds covers flashing and reconnecting.
        AppDriver.waitUntil(60_000) { !dialog.isShowing }
        assertEquals("Upgrade successful", AppDriver.toast())
        @Suppress("UNCHECKED_CAST")
        val states = (dialog.findViewById<RecyclerView>(R.id.track_dfu_state_list_recycler_view)!!.adapter
                as BaseRecyclerAdapter<DFUStateBean>).data
        assertEquals(listOf("Downloading firmware…", "Entering upgrade mode…", "Searching for the device to upgrade…"),
            states.take(3).map { it.stateName })
        // The upgrading state's name ends in a space, and single requires it to appear exactly
        // once, at 100 percent.
        assertEquals(100, states.single { it.stateName == "Upgrading " }.progress)
        assertEquals(listOf("Upgrade successful", "Reconnecting to device…"), states.takeLast(2).map { it.stateName })

        // The tracker reports the new version, and the server offers nothing newer.
        AppDriver.waitUntil { "V1.0.6.01" in AppDriver.texts(menuRow(track, 3)) }
        assertEquals(View.GONE, menuRow(track, 3).findViewById<View>(R.id.iv_dfu_red_dot).visibility)
    }

    @Test
    fun withoutTheBluetoothLinkThereIsNoUpdate() {
        AppDriver.allowEverything()
        val track = trackerPage(AppDriver.signIn())
        // Clicking the fourth state row and confirming with Yes breaks the Bluetooth link.
        stateRow(track, 4).performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Yes")
        AppDriver.waitUntil { "Not connected" in AppDriver.texts(stateRow(track, 4)) }

        menuRow(track, 3).performClick()
        assertEquals("Bluetooth not connected", AppDriver.toast())
        // With the link down, no dialog opens at all.
        assertTrue(AppDriver.latestDialog() == null)
    }

    /** Android's download service, which Robolectric leaves out: it fetches the file at once. */
    @Implements(DownloadManager::class)
    class Downloads : ShadowDownloadManager() {

        @Implementation
        override fun enqueue(request: DownloadManager.Request): Long {
            // super.enqueue registers the request and returns its id; the file is then fetched and
            // written at once, so nothing waits on a download.
            val id = super.enqueue(request)
            val file = Shadow.extract<ShadowRequest>(request)
            val bytes = URL(file.uri.toString()).readBytes()
            // Creates the destination's parent directories first, because writeBytes does not.
            File(file.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
            // Equal total and downloaded sizes with a successful status are what query reports
            // back to the app.
            file.totalSize = bytes.size.toLong()
            file.bytesSoFar = file.totalSize
            file.status = DownloadManager.STATUS_SUCCESSFUL
            return id
        }

        @Implementation
        override fun query(query: DownloadManager.Query): Cursor {
            // Rebuilds the result with these five columns, one row per request the shadow's own
            // query returns, with each row's values read from that request's shadow.
            val rows = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                DownloadManager.COLUMN_LOCAL_URI))
            // use closes the shadow's cursor once its rows are copied.
            super.query(query).use {
                while (it.moveToNext()) {
                    val file = Shadow.extract<ShadowRequest>(getRequest(it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID))))
                    rows.addRow(arrayOf<Any>(file.id, file.status, file.totalSize, file.bytesSoFar, file.destination.toString()))
                }
            }
            return rows
        }
    }
}

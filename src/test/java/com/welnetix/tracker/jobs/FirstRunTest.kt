/*
 * Checks the first launch: the splash activity shows PrivacyPolicyDialog, and only once its
 * read-and-accept box is ticked does accepting close the dialog and, after the clock advances,
 * start SayHelloActivity. Each case runs against a freshly started TrackerServer that is closed
 * afterwards.
 */
package com.welnetix.tracker.jobs

import android.view.View
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.dialog.PrivacyPolicyDialog
import com.welnetix.tracker.ui.activity.SayHelloActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J01: the privacy dialog on first launch; agreeing leads through the countdown to SayHelloActivity. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun agreeingToThePrivacyPolicyReachesSayHello() {
        val splash = AppDriver.launch()
        val dialog = AppDriver.latestDialog() as PrivacyPolicyDialog
        // The box must be ticked before accept is pressed; the second case presses accept without
        // it.
        dialog.findViewById<View>(R.id.box_read_and_accept)!!.performClick()
        dialog.findViewById<View>(R.id.btn_dialog_legal_info_accept)!!.performClick()
        assertTrue(!dialog.isShowing)
        // Advancing 3 seconds lets the splash countdown finish, so the next screen can start.
        AppDriver.advance(3000)
        assertEquals(SayHelloActivity::class.java, AppDriver.next(splash)!!.javaClass)
    }

    @Test
    fun withoutAgreeingTheDialogStaysAndNothingStarts() {
        val splash = AppDriver.launch()
        val dialog = AppDriver.latestDialog() as PrivacyPolicyDialog
        // Presses accept with the box left unticked, which should only show the agreement toast.
        dialog.findViewById<View>(R.id.btn_dialog_legal_info_accept)!!.performClick()
        assertEquals(splash.getString(R.string.register_txt_agree), AppDriver.toast())
        // Waits longer than the 3 seconds the first case needed, so that nothing starting cannot
        // be put down to waiting too little.
        AppDriver.advance(5000)
        assertTrue(dialog.isShowing)
        assertNull(AppDriver.next(splash))
    }
}

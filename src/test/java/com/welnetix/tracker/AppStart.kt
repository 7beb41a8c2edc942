package com.welnetix.tracker

import android.app.Activity
import android.view.View
import com.welnetix.tracker.dialog.PrivacyPolicyDialog
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): the app as Android starts it, in Robolectric, against the stand-in
 * server. MyApplication, then the launcher activity; agrees to the privacy policy on first run and
 * advances the clock through the splash. Prints each screen it reaches (the activity and its visible
 * texts) and saves a PNG of it under target/screens/, on a common phone's screen size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {

    @Test
    fun start() {
        AppDriver.startServer()
        var activity: Activity? = AppDriver.launch()
        var step = 1
        while (activity != null && step <= 10) {
            show(step++, activity)
            (AppDriver.latestDialog() as? PrivacyPolicyDialog)?.let { dialog ->
                dialog.findViewById<View>(R.id.box_read_and_accept)!!.performClick()
                dialog.findViewById<View>(R.id.btn_dialog_legal_info_accept)!!.performClick()
                println("   (agreed to the privacy policy)")
            }
            AppDriver.advance(3000)
            activity = AppDriver.next(activity)
        }
    }

    private fun show(step: Int, activity: Activity) {
        val dialog = AppDriver.latestDialog()
        println("[$step] ${activity.javaClass.name}")
        println("   texts: ${AppDriver.texts(activity)}")
        dialog?.let { println("   dialog ${it.javaClass.simpleName}: ${AppDriver.texts(it.window!!.decorView)}") }
        val screens = System.getProperty("tracker.screens", "target/screens")
        val file = File(screens, "$step-${activity.javaClass.simpleName}.png")
        AppDriver.screenshot(activity.window.decorView.rootView, file)
        dialog?.let { AppDriver.screenshot(it.window!!.decorView, File(screens, "$step-dialog.png")) }
        println("   screenshot: $file")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/*
 * Drives the Account tab's inbox, notification settings, feedback, guide and about screens, plus
 * the debug screen and the old PayPal result screen. It runs under Robolectric against a test
 * server, with the Room message table emptied before each test. Most tests sign in through home,
 * which waits for the pet list, then pick a bottom tab with tab, which returns the view of that
 * tab's fragment. Checks cover both sides: what the screen shows, and what the server, Room or the
 * test server's feedback record holds. pickPhoto runs the album screen by hand and forwards each
 * result back.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.PaymentResultActivity
import com.welnetix.tracker.deprecated.ui.fragment.profile.PaymentFailFragment
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.DebugActivity
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.WebViewActivity
import com.welnetix.tracker.ui.activity.help.HelpActiveTrackerActivity
import com.welnetix.tracker.ui.activity.help.HelpCreatePetFenceActivity
import com.welnetix.tracker.ui.activity.help.HelpPowerOnOffActivity
import com.welnetix.tracker.ui.activity.help.HelpTrackerBatteryActivity
import com.welnetix.tracker.ui.activity.help.HelpTrackerStatusActivity
import com.welnetix.tracker.ui.fragment.account.AccountV2Fragment
import com.welnetix.tracker.ui.fragment.map.MapV2Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import trackerserver.TrackerServer
import java.io.File
import java.net.URL

/** J31, J32, J35-J37, J40 and the old payment result: the Account tab's screens and the debug screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun server() {
        // Started before the Room cleanup, so each test begins with a server and an empty message
        // table.
        AppDriver.startServer()
        // the Room database outlives a test in this JVM
        io { MyDatabase.messageDao().deleteAll(MyDatabase.MessageTableName) }
    }

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun theInboxKeepsTheServersMessagesAndMarksThemRead() {
        val home = home()
        val count = tab<AccountV2Fragment>(home, R.id.tab_home_account_v2).findViewById<TextView>(R.id.home_account_message_count_text)
        // The unread count shows 2 while the server sends 3 messages.
        AppDriver.waitUntil { count.text == "2" }
        count.performClick()
        val inbox = AppDriver.next(home)!!
        val list = inbox.findViewById<RecyclerView>(R.id.rv_notification_v2_detail)
        AppDriver.waitUntil { list.adapter!!.itemCount == 3 && AppDriver.texts(list).containsAll(listOf("Safe zone", "Low battery")) }
        AppDriver.tap(inbox.window.decorView, "Low battery")
        // Opening Low battery marks it read, leaving 50001 as the only unread message.
        AppDriver.waitUntil { unread() == listOf("50001") }
        // the message read keeps its place
        assertEquals(listOf("50001", "50002", "50003"), io { MyDatabase.messageDao().findAll(MyDatabase.MessageTableName).map { it.messageId } })
        inbox.findViewById<View>(R.id.btn_notification_v2_read_all).performClick()
        // Read all clears every unread flag in Room, and the count falls to 0.
        AppDriver.waitUntil { unread().isEmpty() && count.text == "0" }
    }

    @Test
    fun notificationSettingsAreLoadedFromTheServerAndSavedThere() {
        val home = home()
        AppDriver.tap(tab<AccountV2Fragment>(home, R.id.tab_home_account_v2), home.getString(R.string.txt_setting_notification))
        val settings = AppDriver.next(home)!!
        val fences = switch(settings, R.id.il_notifications_set_display_fences)
        // Both switches show as on once the server's settings have loaded.
        AppDriver.waitUntil { fences.isChecked && switch(settings, R.id.il_notifications_set_tracker_status).isChecked }
        fences.performClick()
        AppDriver.waitUntil { AppDriver.toast() == home.getString(R.string.txt_save_successful) }
        val saved = runBlocking { NetworkApi.getNotificationSet(MMKVUtil.getString("userId")) }.getOrThrow()
        // Sorted by notificationType the statuses are 1, 1, 0: the one switch turned off is saved
        // as 0.
        assertEquals(listOf(1, 1, 0), saved.sortedBy { it.notificationType }.map { it.status })
        // A fresh instance of the settings screen must load the saved values: tracker activity on,
        // fences off.
        val again = AppDriver.start(Intent(home, settings.javaClass))
        AppDriver.waitUntil { switch(again, R.id.il_notifications_set_tracker_activity).isChecked }
        assertTrue(!switch(again, R.id.il_notifications_set_display_fences).isChecked)
    }

    @Test
    fun feedbackUploadsEachPhotoThenSendsTheirAddresses() {
        val feedback = feedback()
        feedback.findViewById<View>(R.id.radiobutton_feedback_product_suggest).performClick()
        AppDriver.type(feedback.findViewById(R.id.ed_setting_feedback_content), "The strap is loose")
        AppDriver.type(feedback.findViewById(R.id.il_feedback_phone_layout), AppDriver.DEMO_EMAIL)
        pickPhoto(feedback)
        feedback.findViewById<View>(R.id.btn_submit_setting_feedback).performClick()
        // Waits until the test server has recorded the feedback request.
        AppDriver.waitUntil { TrackerServer.feedback().isNotEmpty() }
        val sent = TrackerServer.feedback().single()
        // The product suggestion choice is sent as type 3.
        assertEquals("3", sent["type"])
        assertEquals("The strap is loose", sent["content"])
        // imgurls holds the single photo's address, which must serve back non-empty bytes.
        val image = URL(sent["imgurls"]).openStream().use { it.readBytes() }
        assertTrue(image.isNotEmpty())
        AppDriver.waitUntil { AppDriver.toast() == feedback.getString(R.string.txt_feedback_success) }
    }

    @Test
    fun feedbackWithoutATypeOrWithAnEmptyTextIsRefused() {
        val feedback = feedback()
        AppDriver.type(feedback.findViewById(R.id.il_feedback_phone_layout), AppDriver.DEMO_EMAIL)
        AppDriver.type(feedback.findViewById(R.id.ed_setting_feedback_content), "Hello")
        val submit = feedback.findViewById<View>(R.id.btn_submit_setting_feedback)
        submit.performClick()
        // With no type chosen, the submit is refused first.
        assertEquals(feedback.getString(R.string.txt_feedback_notype), AppDriver.toast())
        feedback.findViewById<View>(R.id.radiobutton_feedback_app_use).performClick()
        AppDriver.type(feedback.findViewById(R.id.ed_setting_feedback_content), "")
        submit.performClick()
        AppDriver.advance(1000)
        // With a type but empty text, the not-null toast shows after 1000 ms, and no feedback
        // reaches the test server.
        assertEquals(feedback.getString(R.string.txt_not_null), AppDriver.toast())
        assertTrue(TrackerServer.feedback().isEmpty())
    }

    @Test
    fun theGuideOpensEachHelpScreen() {
        val home = home()
        AppDriver.tap(tab<AccountV2Fragment>(home, R.id.tab_home_account_v2), home.getString(R.string.txt_tracker_guide))
        val guide = AppDriver.next(home)!!
        // Each guide entry's title paired with the help screen it must open. That screen's top bar
        // repeats the title.
        val screens = listOf(
            R.string.txt_power_on_off to HelpPowerOnOffActivity::class.java,
            R.string.txt_active_tracker to HelpActiveTrackerActivity::class.java,
            R.string.txt_check_tracker_status to HelpTrackerStatusActivity::class.java,
            R.string.txt_tracker_battery_life to HelpTrackerBatteryActivity::class.java,
            R.string.txt_create_pet_fence to HelpCreatePetFenceActivity::class.java
        )
        for ((title, screen) in screens) {
            AppDriver.tap(guide.window.decorView, guide.getString(title))
            val help = AppDriver.next(guide)!!
            assertEquals(screen, help.javaClass)
            // The cast to BaseActivity<*> gives mTopBar, and the !! fails the test if the screen
            // has none.
            assertEquals(guide.getString(title), (help as BaseActivity<*>).mTopBar!!.title)
        }
    }

    @Test
    fun aboutOpensThePolicyTermsAndWebsite() {
        val home = home()
        AppDriver.tap(tab<AccountV2Fragment>(home, R.id.tab_home_account_v2), home.getString(R.string.txt_setting_about))
        val about = AppDriver.next(home)!!
        // The version line ends in V1.0.0.
        assertTrue(AppDriver.texts(about).any { it.endsWith("V1.0.0") })
        val pages = listOf(
            R.id.about_privacy_policy to "file:///android_asset/privacy_en.html",
            R.id.about_service_contract to "file:///android_asset/terms_en.html",
            R.id.about_official_website to "https://www.tracker.example"
        )
        for ((row, url) in pages) {
            about.findViewById<View>(row).performClick()
            val page = AppDriver.next(about) as WebViewActivity
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view_qmui_web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun theDebugScreenShowsTheTrackersRawDataAndKeepsItsSwitches() {
        val home = home()
        val map = tab<MapV2Fragment>(home, R.id.tab_home_map_v2)
        // A long press on the map tab's small pet head opens the debug screen.
        map.findViewById<View>(R.id.ll_home_map_top_pet).findViewById<View>(R.id.home_data_pet_head_small).performLongClick()
        val debug = AppDriver.next(home) as DebugActivity
        // the status's 18 rows, the detail's 4 and the day's 6: all three answers shown
        val rows = debug.findViewById<RecyclerView>(R.id.qi_nuo_test_recycler_view)
        AppDriver.waitUntil { rows.adapter!!.itemCount == 28 }
        // The pet name and two raw values from the server's answers appear on screen.
        assertTrue(AppDriver.texts(debug).containsAll(listOf("Max", "C0:DE:00:00:00:01", "40001")))
        val onlyGoogle = debug.findViewById<QMUICommonListItemView>(R.id.switch_only_google_map).switch
        // The only-Google-map switch starts off. After one click, a new DebugActivity shows it on,
        // so the choice is kept outside the activity.
        assertTrue(!onlyGoogle.isChecked)
        onlyGoogle.performClick()
        val again = AppDriver.start(Intent(home, DebugActivity::class.java))
        assertTrue(again.findViewById<QMUICommonListItemView>(R.id.switch_only_google_map).switch.isChecked)
    }

    @Test
    fun theOldResultScreenOfAFailedPayPalPaymentLeadsOutOfThePayment() {
        val home = home()
        var left = false
        // left turns true when a payBack event reaches this observer tied to home.
        XEventBus.observe(home, "payBack") { left = true }
        WebViewActivity.startWebViewActivity(home, "PayPal", "https://www.paypal.com/checkoutnow")
        val page = AppDriver.next(home)!!
        val web = page.findViewById<WebView>(R.id.web_view_qmui_web_view)
        // A page starting at another address in the PayPal web view opens PaymentResultActivity.
        shadowOf(web).webViewClient.onPageStarted(web, "https://www.qq.com/?token=1", null)
        val result = AppDriver.next(page) as PaymentResultActivity
        var fail: PaymentFailFragment? = null
        // The fail fragment may appear after the result screen starts, so the loop keeps polling
        // and stores the first resumed one in fail.
        AppDriver.waitUntil {
            fail = result.supportFragmentManager.fragments.filterIsInstance<PaymentFailFragment>().firstOrNull { it.isResumed }
            fail != null
        }
        // Its back button must post payBack and close the result screen.
        fail!!.requireView().findViewById<View>(R.id.payment_fail_back).performClick()
        AppDriver.waitUntil { left && result.isFinishing }
    }

    private fun home(): HomeV2Activity {
        // Signs in with everything allowed and returns home once mPetList holds at least one pet.
        AppDriver.allowEverything()
        val home = AppDriver.signIn() as HomeV2Activity
        AppDriver.waitUntil { home.mPetList.isNotEmpty() }
        return home
    }

    /** The bottom tab [item] of home chosen; the view of its page. */
    private inline fun <reified T : Fragment> tab(home: HomeV2Activity, item: Int): View {
        AppDriver.tab(home, item)
        // first() throws, failing the test, if no fragment of type T is attached after the tab is
        // chosen.
        return home.supportFragmentManager.fragments.filterIsInstance<T>().first().requireView()
    }

    private fun feedback(): Activity {
        val home = home()
        AppDriver.tap(tab<AccountV2Fragment>(home, R.id.tab_home_account_v2), home.getString(R.string.txt_feedback_title))
        return AppDriver.next(home)!!
    }

    /** Chooses a photo: the picker's document chooser answered with an image file written here. */
    private fun pickPhoto(activity: Activity) {
        activity.findViewById<View>(R.id.ll_select_image_btn_layout).performClick()
        // Robolectric records started activities without running them, so the album screen is
        // taken from that record.
        val albumIntent = shadowOf(activity).nextStartedActivityForResult
        // The album activity is built from the component named in the recorded intent and set up
        // with that same intent.
        val album = Robolectric.buildActivity(Class.forName(albumIntent.intent.component!!.className) as Class<Activity>, albumIntent.intent).setup().get()
        val chooser = shadowOf(album).nextStartedActivityForResult
        val file = File(activity.cacheDir, "strap.png")
        // A blank 64 by 48 RGB PNG is written with the JVM's ImageIO, which is available because
        // Robolectric tests run on the desktop JVM.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file)
        // The document chooser is answered with RESULT_OK and the file's Uri, and the album must
        // finish after that.
        shadowOf(album).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(album.isFinishing)
        // The album's own result code and data are forwarded to the screen that asked for the
        // photo.
        shadowOf(activity).receiveResult(albumIntent.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        // One image in the feedback image list confirms the photo arrived.
        AppDriver.waitUntil { activity.findViewById<RecyclerView>(R.id.setting_feedback_image_rv).adapter!!.itemCount == 1 }
    }

    /**
     * The switch inside a notification settings row.
     */
    private fun switch(activity: Activity, row: Int) =
        activity.findViewById<View>(row).findViewById<CompoundButton>(R.id.cb_notifications_set_item_switch)

    /** The ids of the unread messages kept in Room. */
    private fun unread() = io { MyDatabase.messageDao().findAll(MyDatabase.MessageTableName).filter { !it.isRead }.map { it.messageId } }

    /**
     * Runs block on Dispatchers.IO and waits for it; every Room call in this class goes through
     * here.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
}

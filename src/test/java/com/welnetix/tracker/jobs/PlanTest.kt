/*
 * Runs the plan purchase, plan upgrade and subscription management flows under Robolectric against
 * a server started before each test. Purchase starts from a newly registered account binding a
 * tracker. Upgrade starts from the route tab after switching to Luna. Management starts from the
 * Account tab's subscription list. The flows reach payment, where the card payment shows a network
 * error and the PayPal checkout lands on a payment result screen. The tests then check through
 * NetworkApi, MMKV and the Room card table what was kept. Helpers below fill the card form key by
 * key and find subscription cards and their menus.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.MySubscriptionAdapter
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.dialog.PackageUpgradeDialog
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.PaymentResultActivity
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.vm.SubscriptionManageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import trackerserver.TrackerServer
import java.net.URL

/** J07 buying a plan, J08 upgrading one, J09 my subscriptions; every payment here ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PlanTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun aNewTrackersPlanIsPricedAndTheCardPaymentEndsUnpaid() {
        // The new account binds tracker PT0003 and lands on the plan type screen.
        val types = bindNewTracker("PT0003")
        waitFor(types, "Premium")
        AppDriver.tap(types.window.decorView, "Premium")
        // Continue opens the list of plans of the chosen type.
        val plans = open(types, R.id.btn_select_subscribe_plan_continue)
        waitFor(plans, "Premium Yearly")
        AppDriver.tap(plans.window.decorView, "Premium Yearly")
        val sure = open(plans, R.id.btn_select_choose_plan_continue)
        // 89.99 and 12.90 annual care, 8.25 % sales tax on that
        AppDriver.waitUntil { "$111.38" in AppDriver.texts(sure) }
        // The tax line is 8.25 % of 89.99 + 12.90 = 102.89, which is 8.488 and shows as $8.49.
        // Then 102.89 + 8.49 gives the $111.38 total.
        assertShows(sure.window.decorView, "$89.99", "$12.90", "$8.49")
        sure.findViewById<View>(R.id.il_subscribe_plan_insurance).findViewById<View>(R.id.cb_sure_subscribe_insure_switch).performClick()
        // The switch click drops the 12.90 annual care, leaving 89.99 × 1.0825 = 97.414, shown as
        // $97.41.
        AppDriver.waitUntil { "$97.41" in AppDriver.texts(sure) }

        val pay = open(sure, R.id.btn_sure_subscribe_plan1_continue)
        val add = open(pay, R.id.btn_credit_card_payment_add)
        // The expiry is typed as the four digits 1230, and the stored card shows it as 12/30.
        fillCard(add, "Demo Owner", "4242424242424242", "1230", "123")
        add.findViewById<View>(R.id.btn_save_new_credit_card).performClick()
        AppDriver.waitUntil { add.isFinishing }
        // The add screen's result is passed back to the payment screen by hand, as a device would
        // deliver it.
        shadowOf(pay).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        // The new card is kept in the phone's Room table with the expiry in MM/YY form.
        assertTrue(cards().any { it.cardNumber == "4242424242424242" && it.expirationDate == "12/30" })
        pay.findViewById<View>(R.id.btn_make_payment_credit_card).performClick()
        // The payment screen must stay open after the network error toast.
        AppDriver.waitUntil { AppDriver.toast() == "Network error" }
        assertFalse(pay.isFinishing)
        // the order is kept unpaid: no plan and no activation
        assertTrue(runBlocking { NetworkApi.getSubscriptionsOrder(MMKVUtil.getString("userId")) }.getOrThrow().isEmpty())
        assertEquals(0, MMKVUtil.getInt("isBindDevice"))
    }

    @Test
    fun aBasicPlanOffersTheUpgradeWhosePayPalCheckoutEndsUnpaid() {
        // Luna's tracker is on a basic plan, and tapping the calendar start date then shows the
        // upgrade dialog.
        val home = lunaOnTheRouteTab()
        home.findViewById<View>(R.id.ll_home_route_calendar_from).performClick()
        AppDriver.tap(shown<PackageUpgradeDialog>().window!!.decorView, "Upgrade plan")

        val plans = AppDriver.waitForNext(home)
        waitFor(plans, "Premium Monthly")
        // The upgrade list shows Premium Monthly but leaves out Basic Yearly.
        assertFalse("Basic Yearly" in AppDriver.texts(plans))
        val sure = open(plans, R.id.btn_select_choose_plan_continue)
        // 8.99 + 12.90 less 20 of the 30 days left on 4.99 (5.40 with its tax), then 8.25 % tax
        AppDriver.waitUntil { "$20.09" in AppDriver.texts(sure) }
        // The credit is 4.99 × 20 / 30 = 3.327, shown as -$3.33. Then 8.99 + 12.90 − 3.33 = 18.56,
        // and 18.56 × 1.0825 = 20.09.
        assertShows(sure.window.decorView, "-$3.33")

        val pay = open(sure, R.id.btn_sure_subscribe_plan1_continue)
        pay.findViewById<View>(R.id.rb_payment_method_paypal).performClick()
        AppDriver.advance(500)
        val web = open(pay, R.id.btn_sure_redirect_paypal)
        val page = web.findViewById<WebView>(R.id.web_view_qmui_web_view)
        // lastLoadedUrl is the address the web view was last told to load, and it must be the
        // server's checkout path.
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url.startsWith(TrackerServer.baseUrl() + "order/v3/paypal/checkout"))
        // the checkout page goes on to the address it names
        val back = Regex("url=([^\"]+)").find(URL(url).readText())!!.groupValues[1]
        // Robolectric's WebView loads no page itself, so the client is told a page started at that
        // address, and that is what opens the result screen.
        shadowOf(page).webViewClient.onPageStarted(page, back, null)
        assertEquals(PaymentResultActivity::class.java, AppDriver.waitForNext(web).javaClass)
        // mealType stays 1, the value asserted when Luna was chosen, so the unpaid checkout
        // changed nothing.
        assertEquals(1, MMKVUtil.getInt("mealType"))
    }

    @Test
    fun theUpgradeOfferedAgainOpensOnePlanScreen() {
        val home = lunaOnTheRouteTab()
        // ViewModelProvider with home as owner returns the instance home itself uses, so this
        // LiveData is the one the upgrade tap reloads.
        val orders = ViewModelProvider(home as ComponentActivity)[SubscriptionManageViewModel::class.java].mSubscriptionsOrderLiveData
        // Run twice, because the second offer must behave exactly like the first.
        repeat(2) {
            val last = orders.value
            home.findViewById<View>(R.id.ll_home_route_calendar_from).performClick()
            AppDriver.tap(shown<PackageUpgradeDialog>().window!!.decorView, "Upgrade plan")
            // Compares by reference, so a newly posted order list counts even when its content
            // equals the old one.
            AppDriver.waitUntil { orders.value !== last }
            AppDriver.next(home)!!.finish()
            // After the plan screen is finished, nothing more must have been started from home:
            // one tap opens one plan screen.
            assertNull(shadowOf(home).nextStartedActivity)
            AppDriver.returnTo(home)
        }
    }

    /** Signed in, on the route tab with Luna, whose tracker has a basic plan. */
    private fun lunaOnTheRouteTab(): Activity {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        home.findViewById<View>(R.id.tab_home_route_v2).performClick()
        // The route tab's pet head first shows Max, and tapping it opens the pet list dialog.
        AppDriver.waitUntil { home.findViewById<View>(R.id.il_home_route_pet_head)?.let { "Max" in AppDriver.texts(it) } == true }
        AppDriver.tap(home.findViewById(R.id.il_home_route_pet_head), "Max")
        val pets = shown<CommonListDialog>().window!!.decorView
        AppDriver.waitUntil { "Luna" in AppDriver.texts(pets) }
        // The change button in Luna's row switches the route tab to Luna.
        rowOf(pets, "Luna").findViewById<View>(R.id.dialog_my_pet_change_btn).performClick()
        // mealType is 1 once Luna is chosen, and the upgrade test later checks it is unchanged.
        assertEquals(1, MMKVUtil.getInt("mealType"))
        return home
    }

    @Test
    fun mySubscriptionsAutoRenewHistoryAndRefund() {
        val subs = mySubscriptions()
        // PT0001 starts with auto-renew on, and PT0002 starts with it off.
        assertShows(row(subs, "PT0001"), "Premium Yearly(Premium)", "On", "Auto-renews at $99.99 per year")
        assertShows(row(subs, "PT0002"), "Basic Monthly(Basic)", "Off")
        // PT0002 offers Enable auto-renew on its card, confirmed in a dialog. PT0001 is turned off
        // through its card menu instead.
        AppDriver.tap(row(subs, "PT0002"), "Enable auto-renew")
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Yes")
        AppDriver.waitUntil { AppDriver.texts(row(subs, "PT0002")).contains("On") }
        menu(subs, "PT0001", "Turn off auto-renew")
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Yes")
        AppDriver.waitUntil { AppDriver.texts(row(subs, "PT0001")).contains("Off") }
        val kept = runBlocking { NetworkApi.getSubscriptionsOrder(MMKVUtil.getString("userId")) }.getOrThrow()
        // The server's subscriptionStatus follows the two switches: 0 for PT0001, turned off, and
        // 1 for PT0002, turned on.
        assertEquals(mapOf("PT0001" to 0, "PT0002" to 1), kept.associate { it.deviceOutId to it.subscriptionStatus })

        menu(subs, "PT0001", "Subscription history")
        val history = AppDriver.waitForNext(subs)
        waitFor(history, "Refund")
        AppDriver.tap(history.window.decorView, "Refund")
        val refund = AppDriver.waitForNext(history)
        refund.findViewById<View>(R.id.btn_request_refund_recharge).performClick()
        // The first request, sent with no message, is refused with this toast.
        assertEquals("Please fill in every field", AppDriver.toast())
        AppDriver.type(refund.findViewById(R.id.et_request_refund_type_message), "Bought twice")
        refund.findViewById<View>(R.id.btn_request_refund_recharge).performClick()
        AppDriver.waitUntil { refund.isFinishing }
        // Back on the history screen, the order is now listed as Waiting.
        waitFor(history, "Waiting")
        // single() fails unless exactly one order comes back, and after the request its
        // orderStatus must be 4.
        val orders = runBlocking { NetworkApi.getSubscriptionsHistory(MMKVUtil.getString("userId"), "20001") }.getOrThrow()
        assertEquals(4, orders.single().orderStatus)
    }

    @Test
    fun aCardWithMistakesIsNotKept() {
        val subs = mySubscriptions()
        // Upgrading PT0002 from its card menu reaches the payment screen without any purchase.
        menu(subs, "PT0002", "Upgrade plan")
        val plans = AppDriver.waitForNext(subs)
        waitFor(plans, "Premium Monthly")
        val pay = open(open(plans, R.id.btn_select_choose_plan_continue), R.id.btn_sure_subscribe_plan1_continue)
        val add = open(pay, R.id.btn_credit_card_payment_add)
        // The cards in Room before any attempt, compared again at the end.
        val kept = cards()
        // Three refusals in turn: an empty expiry, then month 13 in 1330, then a ten-digit number,
        // each with its own toast.
        fillCard(add, "Demo Owner", "4242424242424242", "", "123")
        add.findViewById<View>(R.id.btn_save_new_credit_card).performClick()
        assertEquals("Please fill in every field", AppDriver.toast())
        fillCard(add, "Demo Owner", "4242424242424242", "1330", "123")
        add.findViewById<View>(R.id.btn_save_new_credit_card).performClick()
        assertEquals("Invalid expiry date (MM/YY)", AppDriver.toast())
        fillCard(add, "Demo Owner", "1234567890", "1230", "123")
        add.findViewById<View>(R.id.btn_save_new_credit_card).performClick()
        assertEquals("Invalid card number", AppDriver.toast())
        AppDriver.advance(500)
        // After 500 ms the form is still open, and Room holds the same cards as before.
        assertFalse(add.isFinishing)
        assertEquals(kept, cards())
    }

    /**
     * The most recent dialog of type T that is still showing. last throws, failing the test, if
     * none is shown.
     */
    private inline fun <reified T : Dialog> shown() = ShadowDialog.getShownDialogs().last { it is T && it.isShowing }

    /** The cards kept on the phone. */
    private fun cards() = runBlocking(Dispatchers.IO) { MyDatabase.creditCardDao().findAll("creditCard") }

    /**
     * Signs in, opens the Account tab and then My subscriptions, and returns once PT0001's card is
     * listed.
     */
    private fun mySubscriptions(): Activity {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        home.findViewById<View>(R.id.tab_home_account_v2).performClick()
        // The tab's page is built after the click, so the row stays null until it exists.
        AppDriver.waitUntil { home.findViewById<View>(R.id.ll_home_account_subscription) != null }
        val subs = open(home, R.id.ll_home_account_subscription)
        waitFor(subs, "PT0001")
        return subs
    }

    /** The subscription card of a tracker. */
    private fun row(subs: Activity, tracker: String): View {
        val list = subs.findViewById<RecyclerView>(R.id.rv_my_subscription_list)
        // indexOfFirst gives -1 for an unknown tracker, and the !! below then fails the test.
        val at = (list.adapter as MySubscriptionAdapter).data.indexOfFirst { it.deviceOutId == tracker }
        list.scrollToPosition(at)
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so 100 ms pass
        // after the scroll before the lookup.
        AppDriver.advance(100)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** A choice from a subscription card's menu. */
    private fun menu(subs: Activity, tracker: String, choice: String) {
        row(subs, tracker).findViewById<View>(R.id.fl_my_subscription_btn_layout).performClick()
        // The card menu is a PopupWindow, found as the latest one shown by the application's
        // shadow.
        AppDriver.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, choice)
    }

    /** Taps each row of the card form and types into it, key by key. */
    private fun fillCard(add: Activity, name: String, number: String, expiry: String, cvc: String) {
        for ((row, text) in listOf(R.id.il_add_card_name_on_card to name, R.id.il_add_card_number to number,
                R.id.ll_add_card_mm_dd_layout to expiry, R.id.ll_add_card_cvc_layout to cvc)) {
            // Each row is clicked first, as a user would focus it.
            add.findViewById<View>(row).performClick()
            // The name and number rows hold an et_input_view2_content field. The expiry and CVC
            // rows have none, so their EditText is looked up by its own id on the whole screen.
            val field = add.findViewById<View>(row).findViewById<EditText>(R.id.et_input_view2_content)
                ?: add.findViewById<EditText>(if (row == R.id.ll_add_card_cvc_layout) R.id.et_add_card_cvc_content else R.id.et_add_card_mm_dd_content)
            // Cleared first, so a second call on the same form, as in aCardWithMistakesIsNotKept,
            // replaces the text rather than extending it.
            field.setText("")
            // One character per append fires the text watchers once per key. 1230 typed this way
            // is stored as 12/30.
            text.forEach { field.append(it.toString()) }
        }
    }

    /** A new account (made as sign-up makes it; its screens are another job) binds a free tracker: the plans. */
    private fun bindNewTracker(id: String): Activity {
        AppDriver.allowEverything()
        runBlocking {
            // The request key is read from the app's manifest metadata and set before the
            // NetworkApi calls in this block.
            Utils.SECRET_KEY = Util.getMetadata(RuntimeEnvironment.getApplication(), "com.welnetix.metadata.http.request.key")
            NetworkApi.requestVerificationCode("buyer@example.com", 1)
            // The code mailed to the address is read from the test server and validated before
            // registering.
            NetworkApi.validateCode("buyer@example.com", TrackerServer.lastEmailCode("buyer@example.com"), 1)
            // Registered with Utils.get32Md5Value of the password, while signIn below is given the
            // plain text.
            NetworkApi.registerV2("buyer@example.com", Utils.get32Md5Value("secret12"), "New Owner", "01").getOrThrow()
        }
        val start = AppDriver.signIn("buyer@example.com", "secret12")
        val scan = open(start, R.id.btn_charge_power_on_next)
        AppDriver.advance(21_000)
        val found = AppDriver.waitForNext(scan)
        // Choosing no on the found screen leads to the screen for typing the tracker's id.
        val typed = open(found, R.id.btn_pair_tracker_no)
        AppDriver.type(typed.findViewById(R.id.vet_add_new_tracker4_edit_text), id)
        val paired = open(typed, R.id.btn_add_new_tracker_add)
        // Activating after pairing opens the plan type screen, which is returned.
        return open(paired, R.id.btn_pair_success_activate)
    }
}

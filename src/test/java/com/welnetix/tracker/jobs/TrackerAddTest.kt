/*
 * Drives the add-tracker flow for an account registered straight through the network API: sign-in,
 * the power-on screen, a scan, and the list of trackers found. Every test begins in
 * signInAsNewAccount, directly or through scanAsNewAccount, with the same email and password. The
 * first test binds a free tracker and follows activation on to the subscription plans. The second
 * test shows activation refusals and the checks on the typed-ID screen. The third keeps both
 * trackers linked so the scan finds none, then frees them for the retry.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.device.AddNewTracker1Activity
import com.welnetix.tracker.ui.activity.subscribe.SubscriptionPlanActivity
import com.welnetix.tracker.util.Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trackerserver.TrackerServer

/** J06: a new account adds the tracker it finds nearby; activating it goes on to the plans. */
@RunWith(RobolectricTestRunner::class)
class TrackerAddTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun theFreeTrackerFoundIsBoundAndThePlansFollow() {
        val found = scanAsNewAccount()
        val picker = found.findViewById<NumberPicker>(R.id.np_add_new_tracker3_device_list)
        assertEquals(listOf("PT0001", "PT0003"), picker.displayedValues.toList())
        // Setting the value in code does not fire the picker's listener, so the test calls it by
        // hand with old index 0 and new index 1, the index of PT0003.
        picker.value = 1
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 1)
        found.findViewById<View>(R.id.btn_pair_tracker_yes).performClick()
        // A non-null next screen is expected here, the pairing result; the refusal cases below
        // assert null instead.
        val paired = AppDriver.next(found)!!
        assertEquals("PT0003", paired.findViewById<TextView>(R.id.tv_pair_success_device_out_id).text.toString())

        paired.findViewById<View>(R.id.btn_pair_success_activate).performClick()
        val plans = AppDriver.waitForNext(paired) as SubscriptionPlanActivity
        // The plans screen gets the order as a parcelable extra named LksetMeal, carrying the
        // chosen tracker's ID and its ICCID.
        val order = Util.getParcelableAdaptive(plans.intent, "LksetMeal", SubscriptionsOrderBean::class.java)!!
        assertEquals(listOf("PT0003", "89014103211118500003"), listOf(order.deviceOutId, order.iccid))
        // Bound on the server, without a paid plan: not activated.
        val mine = runBlocking { NetworkApi.getDeviceList(MMKVUtil.getString("userId"), 1) }.getOrThrow()
        // A surplusDays of 0 is what the comment above calls not activated, and the local
        // isBindDevice of 0 agrees with it, unlike the 1 stored after the demo sign-in.
        assertEquals(listOf("PT0003" to 0), mine.map { it.deviceOutId to it.surplusDays })
        assertEquals(0, MMKVUtil.getInt("isBindDevice"))
    }

    @Test
    fun anotherAccountsTrackerUnknownAndShortIdsAreRefused() {
        val found = scanAsNewAccount()
        // With the picker left on its first entry, PT0001 is paired, and activating it is refused
        // as another account's tracker.
        found.findViewById<View>(R.id.btn_pair_tracker_yes).performClick()
        activate(AppDriver.next(found)!!, "This device is bound to another account")

        // The no button leads to typing a tracker ID by hand.
        found.findViewById<View>(R.id.btn_pair_tracker_no).performClick()
        val typed = AppDriver.next(found)!!
        AppDriver.type(typed.findViewById(R.id.vet_add_new_tracker4_edit_text), "PT01")
        typed.findViewById<View>(R.id.btn_add_new_tracker_add).performClick()
        // A four-character ID shows the inline error, and no screen follows.
        AppDriver.waitUntil { typed.findViewById<View>(R.id.tv_add_new_tracker4_error).visibility == View.VISIBLE }
        assertNull(AppDriver.next(typed))

        // A well-formed ID the server does not know still reaches the pairing screen, and only
        // activation is refused.
        AppDriver.type(typed.findViewById(R.id.vet_add_new_tracker4_edit_text), "PT9999")
        typed.findViewById<View>(R.id.btn_add_new_tracker_add).performClick()
        activate(AppDriver.next(typed)!!, "No device found")
    }

    @Test
    fun withNoTrackerNearbyTheScanAsksToTryAgainAndTheRetryFindsThem() {
        val start = signInAsNewAccount()
        // Both trackers linked to another phone: a linked tracker does not advertise.
        val trackers = listOf("C0:DE:00:00:00:01", "C0:DE:00:00:00:03").map {
            // Wraps each address as a BleDevice with no scan record and RSSI 0; the empty callback
            // only satisfies connect.
            BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it), null, 0, null)
        }
        trackers.forEach { BleManager.getInstance().connect(it, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {}
            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
        }) }
        // Both links must be up before the scan starts, so that neither tracker advertises while
        // it runs.
        AppDriver.waitUntil { trackers.all { BleManager.getInstance().isConnected(it) } }
        start.findViewById<View>(R.id.btn_charge_power_on_next).performClick()
        val scan = AppDriver.waitForNext(start)
        // Moves the test clock on 21 seconds so the scan can end; with both trackers linked it
        // ends in the retry dialog.
        AppDriver.advance(21_000)
        val dialog = AppDriver.latestDialog()!!.window!!.decorView
        assertTrue("No tracker found. Try again?" in AppDriver.texts(dialog))

        // Dropping the links lets the trackers advertise again before the retry.
        BleManager.getInstance().disconnectAllDevice()
        AppDriver.tap(dialog, "Try again")
        AppDriver.advance(21_000)
        // The retry leads on from the scan screen to the list with both trackers.
        val found = AppDriver.waitForNext(scan)
        assertEquals(listOf("PT0001", "PT0003"),
            found.findViewById<NumberPicker>(R.id.np_add_new_tracker3_device_list).displayedValues.toList())
    }

    /** Activation refused by the server: its message, and no plans. */
    private fun activate(paired: Activity, message: String) {
        paired.findViewById<View>(R.id.btn_pair_success_activate).performClick()
        AppDriver.waitUntil { AppDriver.toast() == message }
        assertNull(AppDriver.next(paired))
    }

    /** A new account signs in and is sent to add a tracker. */
    private fun signInAsNewAccount(): AddNewTracker1Activity {
        AppDriver.allowEverything()
        newAccount("new@example.com", "secret12")
        // The cast holds only because an account with no tracker is sent to the power-on screen
        // rather than home.
        return AppDriver.signIn("new@example.com", "secret12") as AddNewTracker1Activity
    }

    /** A new account scans for trackers: the trackers found. */
    private fun scanAsNewAccount(): Activity {
        val start = signInAsNewAccount()
        start.findViewById<View>(R.id.btn_charge_power_on_next).performClick()
        val scan = AppDriver.waitForNext(start)
        // Moves the test clock on 21 seconds so the scan can end before the next screen is
        // awaited.
        AppDriver.advance(21_000)
        return AppDriver.waitForNext(scan)
    }

    /** The account as sign-up makes it (its screens are another job). */
    private fun newAccount(email: String, password: String) = runBlocking {
        // Copies the request key from the manifest metadata into Utils.SECRET_KEY before the three
        // requests below.
        Utils.SECRET_KEY = Util.getMetadata(RuntimeEnvironment.getApplication(), "com.welnetix.metadata.http.request.key")
        NetworkApi.requestVerificationCode(email, 1)
        // The code is read back from the test server's record of the last email sent to this
        // address, so no mailbox is needed.
        NetworkApi.validateCode(email, TrackerServer.lastEmailCode(email), 1)
        // The password goes through Utils.get32Md5Value before it is sent; getOrThrow fails the
        // test at once if registration is refused.
        NetworkApi.registerV2(email, Utils.get32Md5Value(password), "New Owner", "01").getOrThrow()
    }
}

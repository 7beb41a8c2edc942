/*
 * Runs account-level journeys against a freshly started TrackerServer, each ending with
 * AppDriver.closeAll. The routing tests seed MMKV directly and launch past the privacy dialog,
 * then read which activity the countdown opens. The other tests sign in as the demo owner and
 * reach the Account tab's menu through accountMenu. They pick entries by visible text with menu
 * and confirm prompts through the dialog's OK button with confirm. Effects are checked where they
 * land: MMKV keys, files in the cache directory, texts on later screens and the server's answer to
 * a fresh login.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.PermissionsSetAdapter
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.SayHelloActivity
import com.welnetix.tracker.ui.activity.device.AddNewTracker1Activity
import com.welnetix.tracker.ui.activity.pet.first.FirstSetPetHeightActivity
import com.welnetix.tracker.ui.activity.pet.first.FirstSetPetTypeActivity
import com.welnetix.tracker.ui.activity.set.FirstPermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** J01's routing, J05 permissions, J07 units, J08 cache and account deletion, J09 log out. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    /** Signed in as the demo owner, with everything allowed: the Account tab's menu. */
    private fun accountMenu(): Activity {
        // Allowing everything first makes signIn route straight to HomeV2Activity rather than to
        // FirstPermissionsActivity.
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        AppDriver.tab(home, R.id.tab_home_account_v2)
        // The menu list appears only once the tab's page is shown.
        AppDriver.waitUntil { home.findViewById<RecyclerView>(R.id.rv_home_account_menu)?.isShown == true }
        return home
    }

    /**
     * Taps the row whose text matches the resource string, walking up from the text to whichever
     * view has the click listener.
     */
    private fun menu(home: Activity, text: Int) = AppDriver.tap(home.findViewById(R.id.rv_home_account_menu), app.getString(text))

    private fun confirm() = AppDriver.latestDialog()!!.findViewById<View>(R.id.my_dialog_ok).performClick()

    @Test
    fun theCountdownRoutesByWhatIsStored() {
        // Stores a signed-in state directly, so the countdown's routing can be read without
        // signing in.
        MMKVUtil.putBoolean("firstOpen", false)
        MMKVUtil.putString("userId", "10001")
        // Each pair is (isBindDevice, isBindPet), and the launch is repeated for each: (0,0) opens
        // AddNewTracker1Activity, (1,0) opens FirstSetPetTypeActivity, and (1,1) opens
        // HomeV2Activity.
        val routes = listOf(0 to 0, 1 to 0, 1 to 1).map { (device, pet) ->
            MMKVUtil.putInt("isBindDevice", device)
            MMKVUtil.putInt("isBindPet", pet)
            AppDriver.launchPastPrivacy().javaClass
        }
        assertEquals(listOf(AddNewTracker1Activity::class.java, FirstSetPetTypeActivity::class.java, HomeV2Activity::class.java), routes)
    }

    @Test
    fun permissionsAskedForAfterSignInThenKeptInTheAccountMenu() {
        // Nothing has been allowed yet, so signing in stops at the permissions screen.
        val permissions = AppDriver.signIn()
        assertEquals(FirstPermissionsActivity::class.java, permissions.javaClass)
        val next = permissions.findViewById<View>(R.id.btn_first_permission_next)
        // The next button stays hidden until every permission is allowed.
        assertFalse(next.isShown)
        AppDriver.allowEverything()
        // Bringing the screen back to the front runs its restart and resume, where it sees the
        // newly granted permissions.
        AppDriver.returnTo(permissions)
        AppDriver.waitUntil { next.isShown }
        next.performClick()
        val home = AppDriver.next(permissions)!!
        assertEquals(HomeV2Activity::class.java, home.javaClass)

        AppDriver.tab(home, R.id.tab_home_account_v2)
        AppDriver.waitUntil { home.findViewById<View>(R.id.rv_home_account_menu)?.isShown == true }
        menu(home, R.string.txt_permissions)
        val set = AppDriver.next(home)!!
        val rows = set.findViewById<RecyclerView>(R.id.rv_permission_set_list).adapter as PermissionsSetAdapter
        // Each of the three permission rows reads state 1 once everything is allowed.
        assertEquals(listOf(1, 1, 1), rows.data.map { it.state })
    }

    @Test
    fun unitsChosenInTheMenuAreKeptAndShowWhereSizesShow() {
        val home = accountMenu()
        menu(home, R.string.txt_set_measurement_units)
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, app.getString(R.string.txt_metric))
        // The key stores the chosen label text itself, not a code.
        assertEquals(app.getString(R.string.txt_metric), MMKVUtil.getString("measureUnit"))
        AppDriver.waitUntil { app.getString(R.string.txt_metric) in AppDriver.texts(home.findViewById<View>(R.id.rv_home_account_menu)) }
        AppDriver.tab(home, R.id.tab_menu_activity_v2)
        AppDriver.waitUntil { home.findViewById<View>(R.id.il_sport_distance_layout)?.isShown == true }
        // The metric choice shows as km on the Activity tab's distance row.
        assertTrue(app.getString(R.string.txt_km) in AppDriver.texts(home.findViewById<View>(R.id.il_sport_distance_layout)))
    }

    @Test
    fun theFirstPetsUnitsAreKeptForItsHeight() {
        MMKVUtil.putBoolean("firstOpen", false)
        MMKVUtil.putString("userId", "10001")
        MMKVUtil.putInt("isBindDevice", 1)
        // With a device bound but no pet stored, the countdown opens the pet-type screen, as in
        // the routing test.
        val type = AppDriver.launchPastPrivacy()
        AppDriver.type(type.findViewById(R.id.il_first_set_pet_type_pet_name), "Rex")
        type.findViewById<View>(R.id.btn_first_set_pet_type_next).performClick()
        val units = AppDriver.next(type)!!
        units.findViewById<View>(R.id.il_first_measurement_units_select).findViewById<View>(R.id.rl_et_input_layout).performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, app.getString(R.string.txt_metric))
        units.findViewById<View>(R.id.btn_first_measurement_units_save).performClick()
        val height = AppDriver.next(units)!!
        assertEquals(FirstSetPetHeightActivity::class.java, height.javaClass)
        // Metric chosen on the units screen shows as cm on the following height screen.
        assertTrue(app.getString(R.string.txt_cm) in AppDriver.texts(height))
    }

    @Test
    fun clearingTheCacheAndDeletingTheAccount() {
        val home = accountMenu()
        // A 4096-byte file in the cache directory, which clearing the cache must remove.
        val cached = File(app.cacheDir, "old.bin").apply { writeBytes(ByteArray(4096)) }
        menu(home, R.string.txt_advanced_set)
        val advanced = AppDriver.next(home)!!
        AppDriver.tap(advanced.window.decorView, app.getString(R.string.txt_setting_clear))
        // Each of the two actions asks for confirmation through the dialog's OK button.
        confirm()
        AppDriver.waitUntil { AppDriver.toast() == app.getString(R.string.txt_clear_cache_success) }
        assertFalse(cached.exists())

        AppDriver.tap(advanced.window.decorView, app.getString(R.string.txt_delete_account))
        confirm()
        val hello = AppDriver.waitForNext(advanced)
        assertEquals(SayHelloActivity::class.java, hello.javaClass)
        // Deleting the account empties the stored userId.
        assertEquals("", MMKVUtil.getString("userId"))
        // the server no longer knows the account
        hello.findViewById<View>(R.id.btn_say_hello_login).performClick()
        val login = AppDriver.next(hello)!!
        AppDriver.type(login.findViewById(R.id.il_login_v2_email_address), AppDriver.DEMO_EMAIL)
        AppDriver.type(login.findViewById(R.id.il_login_v2_password), AppDriver.DEMO_PASSWORD)
        login.findViewById<View>(R.id.btn_login_v2_login).performClick()
        // The server no longer knows the address, so the login fails with the unknown-user toast.
        AppDriver.waitUntil { AppDriver.toast() == app.getString(R.string.txt_user_no_exist) }
    }

    @Test
    fun loggingOutClearsTheSessionAndSigningInAgainWorks() {
        val home = accountMenu()
        menu(home, R.string.txt_log_out)
        confirm()
        val hello = AppDriver.waitForNext(home)
        assertEquals(SayHelloActivity::class.java, hello.javaClass)
        // Logging out empties the stored token.
        assertEquals("", MMKVUtil.getString("token"))
        // Permissions were already allowed in accountMenu, so signing in again goes straight to
        // HomeV2Activity.
        assertEquals(HomeV2Activity::class.java, AppDriver.signIn().javaClass)
    }
}

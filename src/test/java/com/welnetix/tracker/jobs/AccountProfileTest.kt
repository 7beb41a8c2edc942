/*
 * Edits the signed-in demo owner's profile through the screens, then checks the result against the
 * server rather than local state. A single test signs in with every permission allowed and opens
 * the profile from the Account tab header. It uploads an avatar through AppDriver.pickImage, saves
 * a new name, and changes the email through two mailed codes: one to the current address, then one
 * to the new address. Finally it fetches the user from the server and compares name, email,
 * country code and avatar URL.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.account.ChangeEmailSuccessActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trackerserver.TrackerServer

/** J06: the own profile from the Account tab — avatar, name, and the email changed by two codes. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    /**
     * findViewById could return a hidden view with this id. This returns only one that is visible
     * along the whole path and shown, which a screen that switches between steps needs.
     */
    private fun shown(activity: Activity, id: Int): View? = AppDriver.find(activity.window.decorView) { it.id == id && it.isShown }

    /**
     * In these input rows, the inner rl_et_input_layout takes the click rather than the outer row.
     */
    private fun row(activity: Activity, id: Int): View = activity.findViewById<View>(id).findViewById(R.id.rl_et_input_layout)

    /** The code mailed to [email] typed into the code step on show. */
    private fun enterCode(activity: Activity, email: String) {
        // Waits for both the mailed code and a shown code field, so the same helper serves the
        // first code (current address) and the second (new address) on one screen.
        AppDriver.waitUntil { TrackerServer.lastEmailCode(email) != null && shown(activity, R.id.vet_forgot_password_v2_edit_text) != null }
        AppDriver.type(shown(activity, R.id.vet_forgot_password_v2_edit_text)!!, TrackerServer.lastEmailCode(email)!!)
        shown(activity, R.id.btn_forgot_password_v2_two_continue)!!.performClick()
    }

    @Test
    fun avatarNameAndEmailChangeOnTheServerKeepingTheCountry() {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        AppDriver.tab(home, R.id.tab_home_account_v2)
        val header = home.findViewById<View>(R.id.ll_home_account_top_user)
        // The header is filled in from the server after the tab is chosen, so the test waits for
        // the owner's name before clicking.
        AppDriver.waitUntil { "Demo Owner" in AppDriver.texts(header) }
        header.performClick()
        val profile = AppDriver.waitForNext(home)
        AppDriver.waitUntil { "United States" in AppDriver.texts(profile) }

        profile.findViewById<View>(R.id.il_user_profile_head_layout).findViewById<View>(R.id.il_pet_profile_head).performClick()
        AppDriver.pickImage(profile)
        // pickImage returns once the crop result is delivered; the upload finishes later, when
        // imgurl is stored.
        AppDriver.waitUntil { MMKVUtil.getString("imgurl").isNotEmpty() }
        val avatar = MMKVUtil.getString("imgurl")

        row(profile, R.id.il_user_profile_name_layout).performClick()
        // The name screen opens synchronously on click, so next is enough without waiting.
        val name = AppDriver.next(profile)!!
        AppDriver.type(name.findViewById(R.id.il_change_name_name_layout), "Dana Owner")
        name.findViewById<View>(R.id.btn_change_name_save).performClick()
        // Saving finishes the screen, which the test waits for before returning to the profile.
        AppDriver.waitUntil { name.isFinishing }

        row(profile, R.id.il_user_profile_email_layout).performClick()
        val address = AppDriver.next(profile)!!
        address.findViewById<View>(R.id.btn_email_address_change).performClick()
        // The change must be confirmed in a dialog before the change screen opens.
        AppDriver.latestDialog()!!.findViewById<View>(R.id.my_dialog_ok).performClick()
        val change = AppDriver.waitForNext(address)
        // The first code goes to the current address.
        enterCode(change, AppDriver.DEMO_EMAIL)
        AppDriver.waitUntil { shown(change, R.id.il_change_pwd_email) != null }
        AppDriver.type(shown(change, R.id.il_change_pwd_email)!!, "dana@example.com")
        shown(change, R.id.btn_forgot_password_v2_one_continue)!!.performClick()
        // The second code goes to the newly typed address.
        enterCode(change, "dana@example.com")
        assertEquals(ChangeEmailSuccessActivity::class.java, AppDriver.waitForNext(change).javaClass)

        // Fetched from the server, so it reflects what was actually saved there.
        val user = runBlocking { NetworkApi.getUserInfo(MMKVUtil.getString("userId")) }.getOrThrow()
        assertEquals(listOf("Dana Owner", "dana@example.com", "01", avatar), listOf(user.userName, user.email, user.countryCode, user.imgurl))
        // The avatar URL must point at the server's base URL, meaning the picture was uploaded and
        // not kept as a local path.
        assertTrue(avatar.startsWith(TrackerServer.baseUrl()))
    }
}

/*
 * Drives the forgot-password flow through the screens against a freshly started TrackerServer,
 * restarted before each test and closed with AppDriver.closeAll after it. openLogin reaches the
 * login screen past the privacy dialog. reset then takes ForgotPasswordV2Activity through its
 * three steps inside that one activity: address, mailed code, new password twice. It waits for
 * each step's field to be shown and reads the code from TrackerServer.lastEmailCode. The login
 * screen stays open throughout, so later logIn calls reuse it and AppDriver.next shows whether a
 * click started anything.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.account.ForgotPasswordV2Activity
import com.welnetix.tracker.ui.activity.account.LoginV2Activity
import com.welnetix.tracker.ui.activity.account.ResetPasswordSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trackerserver.TrackerServer

/** J04: reset a forgotten password by a mailed code; J02's wrong password. */
@RunWith(RobolectricTestRunner::class)
class AccountPasswordTest {

    /**
     * Used to resolve the expected toast texts from string resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A fresh server per test, so a password reset in one test is not seen by the other.
     */
    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    private fun openLogin(): Activity {
        val hello = AppDriver.launchPastPrivacy()
        hello.findViewById<View>(R.id.btn_say_hello_login).performClick()
        // The cast fails the test if the button opens any other screen.
        return AppDriver.waitForNext(hello) as LoginV2Activity
    }

    private fun logIn(login: Activity, password: String) {
        AppDriver.type(login.findViewById(R.id.il_login_v2_email_address), AppDriver.DEMO_EMAIL)
        AppDriver.type(login.findViewById(R.id.il_login_v2_password), password)
        login.findViewById<View>(R.id.btn_login_v2_login).performClick()
    }

    /** From the login screen: the address, the code mailed to it, and the new password twice. */
    private fun reset(login: Activity, email: String, password: String, confirm: String = password): Activity {
        login.findViewById<View>(R.id.tv_login_v2_forgot_password).performClick()
        val forgot = AppDriver.waitForNext(login) as ForgotPasswordV2Activity
        AppDriver.type(forgot.findViewById(R.id.il_change_pwd_email), email)
        forgot.findViewById<View>(R.id.btn_forgot_password_v2_one_continue).performClick()
        // The code step is in the same activity, so the test waits for the field to be shown
        // rather than for a new screen. The safe call covers the time before the step's view
        // exists.
        AppDriver.waitUntil { forgot.findViewById<View>(R.id.vet_forgot_password_v2_edit_text)?.isShown == true }
        // The code must already be recorded by the time its step is shown, or the non-null
        // assertion fails.
        AppDriver.type(forgot.findViewById(R.id.vet_forgot_password_v2_edit_text), TrackerServer.lastEmailCode(email)!!)
        forgot.findViewById<View>(R.id.btn_forgot_password_v2_two_continue).performClick()
        AppDriver.waitUntil { forgot.findViewById<View>(R.id.il_reset_password_pwd)?.isShown == true }
        AppDriver.type(forgot.findViewById(R.id.il_reset_password_pwd), password)
        AppDriver.type(forgot.findViewById(R.id.il_reset_password_pwd_sure), confirm)
        forgot.findViewById<View>(R.id.btn_reset_now_pwd).performClick()
        // Returns the forgot screen so the caller can check what it starts next, or that it starts
        // nothing.
        return forgot
    }

    @Test
    fun theNewPasswordSignsInAndTheOldOneNoLonger() {
        AppDriver.allowEverything()
        // allowEverything above lets the final login route to HomeV2Activity rather than to
        // FirstPermissionsActivity.
        val login = openLogin()
        // the address typed on the login screen comes along, and another one typed instead is the one used
        AppDriver.type(login.findViewById(R.id.il_login_v2_email_address), "someone@example.com")
        // The reset field is typed over with DEMO_EMAIL, so the reset applies to the demo account
        // and not to the address typed on the login screen.
        val forgot = reset(login, AppDriver.DEMO_EMAIL, "fresh123")
        val done = AppDriver.waitForNext(forgot)
        assertEquals(ResetPasswordSuccessActivity::class.java, done.javaClass)
        done.findViewById<View>(R.id.btn_pwd_reset_successful_ok).performClick()
        // OK on the success screen finishes it, which returns the flow to the login screen still
        // underneath.
        assertEquals(true, done.isFinishing)

        logIn(login, AppDriver.DEMO_PASSWORD)
        AppDriver.waitUntil { AppDriver.toast() == app.getString(R.string.txt_user_password_error) }
        // Gives the app 2 s of clock after the error toast to show that no navigation follows.
        AppDriver.advance(2000)
        assertFalse(login.isFinishing)
        // Null means the login screen started nothing, so the old password no longer signs in.
        assertNull(AppDriver.next(login))

        logIn(login, "fresh123")
        assertEquals(HomeV2Activity::class.java, AppDriver.waitForNext(login).javaClass)
    }

    @Test
    fun differingPasswordsAndAnUnknownAddressStop() {
        val login = openLogin()
        login.findViewById<View>(R.id.tv_login_v2_forgot_password).performClick()
        val forgot = AppDriver.waitForNext(login)
        AppDriver.type(forgot.findViewById(R.id.il_change_pwd_email), "nobody@example.com")
        forgot.findViewById<View>(R.id.btn_forgot_password_v2_one_continue).performClick()
        // The unknown address is rejected at the first step.
        AppDriver.waitUntil { AppDriver.toast() == app.getString(R.string.txt_user_no_exist) }
        // No code was ever recorded for that address, so nothing was mailed.
        assertNull(TrackerServer.lastEmailCode("nobody@example.com"))
        // Finished so the next AppDriver.next destroys it, before reset opens a new forgot screen
        // from the same login screen.
        forgot.finish()

        // The new passwords differ, fresh123 against fresh124.
        val other = reset(login, AppDriver.DEMO_EMAIL, "fresh123", "fresh124")
        // Checked right away with no wait: the mismatch is expected to be reported as soon as the
        // button is clicked.
        assertEquals(app.getString(R.string.txt_password_no_same), AppDriver.toast())
        AppDriver.advance(1000)
        // The forgot screen opens nothing, so no success screen follows.
        assertNull(AppDriver.next(other))
    }
}

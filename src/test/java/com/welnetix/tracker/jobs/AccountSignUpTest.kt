/*
 * Drives the sign-up screens end to end under Robolectric, against the TrackerServer that is
 * started before each test and closed after it. openSignUp reaches CreateAccountV2Activity from
 * the hello screen. sendCode fills the email and the agreement box and presses continue, and
 * enterCode waits for the code field before typing, so the two must run in that order on the same
 * activity. The first test reads the mailed code back from the server and finishes the form
 * through to adding a tracker. The second test checks that a missing agreement, a known email and
 * a wrong code each keep the user on the step they are on.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.ui.activity.WebViewActivity
import com.welnetix.tracker.ui.activity.account.CreateAccountV2Activity
import com.welnetix.tracker.ui.activity.account.SignupSuccessActivity
import com.welnetix.tracker.ui.activity.device.AddNewTracker1Activity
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

/** J03: create an account — email and terms, the mailed code, then name, country and password. */
@RunWith(RobolectricTestRunner::class)
class AccountSignUpTest {

    /**
     * Used only to read string resources, so that toasts are compared with the app's own text
     * rather than literals.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    /**
     * Returns whatever activity the hello screen's sign-up button starts; the cast fails the test
     * at once if it is not CreateAccountV2Activity.
     */
    private fun openSignUp(): Activity {
        val hello = AppDriver.launchPastPrivacy()
        hello.findViewById<View>(R.id.btn_say_hello_signup).performClick()
        return AppDriver.waitForNext(hello) as CreateAccountV2Activity
    }

    private fun sendCode(create: Activity, email: String, agree: Boolean = true) {
        AppDriver.type(create.findViewById(R.id.il_create_account_v2_email), email)
        // Sets the box directly instead of clicking it, so it ends in the given state whatever
        // state it was in before.
        create.findViewById<CheckBox>(R.id.cb_login_agree_privacy_checkbox).isChecked = agree
        create.findViewById<View>(R.id.btn_create_account_v2_continue).performClick()
    }

    private fun enterCode(create: Activity, code: String) {
        // The code field appears only after the server has answered the continue press, so typing
        // before this wait would reach a view that is not shown.
        AppDriver.waitUntil { create.findViewById<View>(R.id.vet_forgot_password_v2_edit_text)?.isShown == true }
        AppDriver.type(create.findViewById(R.id.vet_forgot_password_v2_edit_text), code)
        create.findViewById<View>(R.id.btn_forgot_password_v2_two_continue).performClick()
    }

    @Test
    fun signingUpSignsTheNewAccountInAndLeadsToAddingATracker() {
        AppDriver.allowEverything()
        val create = openSignUp()
        // the terms and the privacy policy open from the links beside the box
        val terms = create.findViewById<TextView>(R.id.tv_login_agree_privacy_content)
        // Collects every clickable span in the agreement text; the assertions below expect them in
        // span order, terms first and then privacy.
        val links = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        // Each click starts an activity, and nextStartedActivity takes that intent off the
        // shadow's queue, so every link is paired with its own page.
        val pages = links.map { it.onClick(terms); shadowOf(create).nextStartedActivity }
        assertEquals(listOf(WebViewActivity::class.java.name), pages.map { it.component!!.className }.distinct())
        assertEquals(listOf("file:///android_asset/terms_en.html", "file:///android_asset/privacy_en.html"), pages.map { it.getStringExtra("url") })

        sendCode(create, "new@example.com")
        // The server records each code it mails, so waiting for the record avoids racing the
        // asynchronous send.
        AppDriver.waitUntil { TrackerServer.lastEmailCode("new@example.com") != null }
        enterCode(create, TrackerServer.lastEmailCode("new@example.com")!!)
        // Once the code is accepted, some text on the screen ends with the address, which shows
        // that the form has moved past the code step.
        assertTrue(AppDriver.texts(create).any { it.endsWith("new@example.com") })

        AppDriver.waitUntil { create.findViewById<View>(R.id.il_create_account_v2_full_name)?.isShown == true }
        AppDriver.type(create.findViewById(R.id.il_create_account_v2_full_name), "New Owner")
        // The country picker opens when the field's inner input layout is clicked; the tap on the
        // next line then picks Germany from the dialog by its text.
        create.findViewById<View>(R.id.il_create_account_v2_country).findViewById<View>(R.id.rl_et_input_layout).performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Germany")
        AppDriver.type(create.findViewById(R.id.il_create_account_v2_password), "secret99")
        // the password shows as dots
        val password = create.findViewById<View>(R.id.il_create_account_v2_password).findViewById<EditText>(R.id.et_input_content)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        create.findViewById<View>(R.id.btn_create_account_v2_signup).performClick()

        val success = AppDriver.waitForNext(create)
        assertEquals(SignupSuccessActivity::class.java, success.javaClass)
        // After a successful sign-up, MMKV holds the new account's email and name, which is how
        // the test sees that the account is signed in.
        assertEquals("new@example.com", MMKVUtil.getString("email"))
        assertEquals("New Owner", MMKVUtil.getString("username"))
        success.findViewById<View>(R.id.btn_signup_success_ok).performClick()
        assertEquals(AddNewTracker1Activity::class.java, AppDriver.next(success)!!.javaClass)
    }

    @Test
    fun theScreensAndTheServerStopAMissingAgreementAKnownEmailAndAWrongCode() {
        val create = openSignUp()
        sendCode(create, "new@example.com", agree = false)
        // With the box unchecked, the screen shows the agreement toast and asks the server for
        // nothing, so no code is recorded for the address.
        assertEquals(app.getString(R.string.register_txt_agree), AppDriver.toast())
        assertNull(TrackerServer.lastEmailCode("new@example.com"))

        sendCode(create, AppDriver.DEMO_EMAIL)
        AppDriver.waitUntil { AppDriver.toast() == app.getString(R.string.txt_user_has_exist) }
        // The continue button is still shown, so the screen stayed on the email step after the
        // server refused the known address.
        assertTrue(create.findViewById<View>(R.id.btn_create_account_v2_continue).isShown)

        sendCode(create, "new@example.com")
        AppDriver.waitUntil { TrackerServer.lastEmailCode("new@example.com") != null }
        // Picks a code that surely differs from the mailed one: 1111 if the server sent 0000, and
        // 0000 otherwise.
        enterCode(create, if (TrackerServer.lastEmailCode("new@example.com") == "0000") "1111" else "0000")
        AppDriver.waitUntil { AppDriver.toast() == app.getString(R.string.txt_verify_code_error) }
        // The code field is still shown, so the wrong code did not move the form on to the name
        // step.
        assertTrue(create.findViewById<View>(R.id.vet_forgot_password_v2_edit_text).isShown)
    }
}

/*
 * Runs the email-and-password sign-in against a server started before each test and closed after
 * it, then checks that the home screen opened and that the session saved the bind flag and the
 * demo account's email in local storage.
 */
package com.welnetix.tracker.jobs

import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.ui.activity.HomeV2Activity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J02: sign in with email and password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun signingInStoresTheSessionAndOpensHome() {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        assertEquals(HomeV2Activity::class.java, home.javaClass)
        assertEquals(1, MMKVUtil.getInt("isBindDevice"))
        assertEquals(AppDriver.DEMO_EMAIL, MMKVUtil.getString("email"))
    }
}

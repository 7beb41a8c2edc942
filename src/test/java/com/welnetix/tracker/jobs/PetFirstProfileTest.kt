/*
 * Signs in as an owner with no pet, which should land on the pet type screen, then walks the
 * first-profile screens in order. They are type and name, measurement units, height, weight and
 * profile details, each next button opening the following activity. After saving, the test checks
 * the bind flag in MMKV, then the WiFi-zone prompt, then the home screen. Last it checks the pet
 * record the server returns for the user ID stored in MMKV, including that the image URL serves
 * bytes.
 */
package com.welnetix.tracker.jobs

import android.view.View
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.device.wifi.AddWifiPowerZone1Activity
import com.welnetix.tracker.ui.activity.pet.first.FirstPetProfileActivity
import com.welnetix.tracker.ui.activity.pet.first.FirstSetPetTypeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.URL

/** J10: the first pet profile of an owner whose tracker (PT0005) is activated but has no pet. */
@RunWith(RobolectricTestRunner::class)
class PetFirstProfileTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun firstPetIsAddedWithItsAvatarBoundToTheTrackerAndLeadsHome() {
        val type = signInWithoutPet()
        type.findViewById<View>(R.id.rb_first_set_pet_type_cat).performClick()
        // The name is typed with spaces around it; the server record must hold it trimmed, as
        // "Mochi".
        AppDriver.type(type.findViewById(R.id.il_first_set_pet_type_pet_name), " Mochi ")
        type.findViewById<View>(R.id.btn_first_set_pet_type_next).performClick()
        val units = AppDriver.next(type)!!
        units.findViewById<View>(R.id.il_first_measurement_units_select).findViewById<View>(R.id.rl_et_input_layout).performClick()
        // Metric is chosen in a dialog opened from the units field's inner row.
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, units.getString(R.string.txt_metric))
        units.findViewById<View>(R.id.btn_first_measurement_units_save).performClick()
        val height = AppDriver.next(units)!!
        // Height and weight go on with the values the screens start with, which the server check
        // expects as 25 and 4.
        height.findViewById<View>(R.id.btn_first_set_pet_height_next).performClick()
        val weight = AppDriver.next(height)!!
        weight.findViewById<View>(R.id.btn_first_set_pet_weight_next).performClick()
        val profile = AppDriver.next(weight) as FirstPetProfileActivity

        AppDriver.type(profile.findViewById(R.id.il_first_pet_profile_breed), "Ragdoll")
        profile.findViewById<View>(R.id.btn_first_pet_profile_next).performClick()
        // Only the breed is set here, so next is refused with the not-null toast and the other
        // fields are filled after it.
        assertEquals(profile.getString(R.string.txt_not_null), AppDriver.toast())
        profile.findViewById<View>(R.id.il_first_pet_profile_birthday).performClick()
        // pickDay picks a day in the previous month, so the birthday check only asserts the
        // yyyy-MM-dd shape.
        PetSteps.pickDay(AppDriver.latestDialog()!!)
        profile.findViewById<View>(R.id.il_first_pet_profile_sex).performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, profile.getString(R.string.pet_manage_gender_female))
        profile.findViewById<View>(R.id.rl_first_pet_profile_labels).performClick()
        val labels = AppDriver.latestDialog()!!
        AppDriver.waitUntil { "Shy" in AppDriver.texts(labels.window!!.decorView) }
        AppDriver.tap(labels.window!!.decorView, "Shy")
        labels.findViewById<View>(R.id.btn_dialog_pet_labels_save).performClick()
        // Waits until the cropped picture's path is set, so the save below includes the avatar.
        PetSteps.pickPhoto(profile, profile.findViewById<View>(R.id.il_first_pet_profile_head_layout).findViewById(R.id.il_pet_profile_head))
        // frames only as the clock moves: the WiFi-zone screen's endless signal animation lets the looper go idle
        ShadowChoreographer.setPaused(true)
        profile.findViewById<View>(R.id.btn_first_pet_profile_next).performClick()

        val zone = AppDriver.waitForNext(profile) as AddWifiPowerZone1Activity
        // The pet must already be marked bound in MMKV while the WiFi-zone prompt is showing.
        assertEquals(1, MMKVUtil.getInt("isBindPet"))
        // Choosing "later" on the WiFi prompt goes straight to the home screen.
        zone.findViewById<View>(R.id.tv_add_wifi_zone1_later_btn).performClick()
        val home = AppDriver.next(zone) as HomeV2Activity
        AppDriver.waitUntil { "Mochi" in AppDriver.texts(home) }
        val pet = runBlocking { NetworkApi.getHomeBindPetList(MMKVUtil.getString("userId")) }.getOrThrow().single()
        // The pet must be the only one in the list, or single() fails, and it must be bound to the
        // tracker PT0005.
        assertEquals(listOf("Mochi", "Ragdoll", "Shy", "PT0005"), listOf(pet.petName, pet.breed, pet.labels, pet.deviceOutId))
        assertEquals(listOf(2, 0), listOf(pet.petType, pet.gender))
        assertEquals(listOf(25f, 4f), listOf(pet.height, pet.weight))
        assertTrue(pet.birthdayDate.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        // Fetching the stored image URL shows the avatar upload reached the server.
        assertTrue(URL(pet.imgurl).readBytes().isNotEmpty())
    }

    @Test
    fun anEmptyNameIsRefused() {
        val type = signInWithoutPet()
        type.findViewById<View>(R.id.btn_first_set_pet_type_next).performClick()
        // With the name empty, next gives the not-null toast and starts no activity.
        assertEquals(type.getString(R.string.txt_not_null), AppDriver.toast())
        assertNull(shadowOf(type).nextStartedActivity)
    }

    private fun signInWithoutPet(): FirstSetPetTypeActivity {
        AppDriver.allowEverything()
        // This account is expected to land on FirstSetPetTypeActivity straight after sign-in.
        return AppDriver.signIn("newpet@example.com", AppDriver.DEMO_PASSWORD) as FirstSetPetTypeActivity
    }
}

/*
 * Drives the pet profile screen under Robolectric against a server started before each test and
 * closed after it. The three tests edit an existing pet, add a pet from the My trackers list, and
 * check that a blank field is refused. Each test reaches the screen through the app's own clicks.
 * It fills rows by typing, by tapping dialog entries, or by setting the number wheels of a picker
 * screen. It then saves and checks both the toast and what NetworkApi returns. Picker screens
 * answer through pick, which forwards each result by hand, so a row changes only after that
 * forwarding.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.welnetix.tracker.AppDriver
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.MyTrackerV2Adapter
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.pet.PetProfileActivity
import com.welnetix.tracker.ui.fragment.account.AccountV2Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** J21: a pet edited from the pet tab ("more about") or added from My trackers; weight and height in the units chosen (imperial). */
@RunWith(RobolectricTestRunner::class)
class PetProfileTest {

    /**
     * Paired with close below. The last test expects the breed Border Collie for pet 30001,
     * although the first test saves Collie mix for the same pet, so each test relies on the data
     * it starts with.
     */
    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun editedProfileIsSavedThroughTheServerAndShownOnReturnInPoundsAndInches() {
        val (home, pet) = PetSteps.petTab()
        var profile = moreAbout(home, pet.requireView())
        // The profile of pet 30001 first shows 40.8 lb and 20.5 in in these two rows.
        assertEquals(listOf("40.8", "20.5"), listOf(value(profile, R.id.il_pet_profile_weight), value(profile, R.id.il_pet_profile_height)))
        AppDriver.type(profile.findViewById(R.id.il_pet_profile_breed), "Collie mix")
        profile.findViewById<View>(R.id.rl_pet_profile_labels).performClick()
        // The labels dialog adds Calm to the labels the pet already has. The server later holds
        // them comma-joined as Friendly, Energetic, Calm.
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Calm")
        AppDriver.latestDialog()!!.findViewById<View>(R.id.btn_dialog_pet_labels_save).performClick()
        // The photo picker is opened from the head view nested inside the head row, not from the
        // row itself.
        PetSteps.pickPhoto(profile, profile.findViewById<View>(R.id.il_pet_profile_head_layout).findViewById(R.id.il_pet_profile_head))
        // Tens wheel 44 with unit wheel 1 gives 44.1 lb. The height wheels 22 and 0 below give
        // 22.0 in.
        pick(profile, R.id.il_pet_profile_weight, R.id.np_set_pet_weight_tens to 44, R.id.np_set_pet_weight_unit to 1, R.id.btn_set_pet_weight_save)
        pick(profile, R.id.il_pet_profile_height, R.id.np_dialog_pet_height_tens to 22, R.id.np_dialog_pet_height_unit to 0, R.id.btn_pet_height_save)
        profile.findViewById<View>(R.id.btn_pet_profile_save).performClick()
        // The toast is read only after the screen finishes, so it is the one shown by this save.
        AppDriver.waitUntil { profile.isFinishing }
        assertEquals(profile.getString(R.string.txt_change_successful), AppDriver.toast())

        val max = runBlocking { NetworkApi.getPetInfo("30001") }.getOrThrow()
        // The server holds metric values: 44.1 lb × 0.4536 ≈ 20.0 kg, and 22.0 in × 2.54 = 55.88 ≈
        // 55.9 cm. Floats are compared exactly, so the rounding must land on these values.
        assertEquals(listOf<Any>("Collie mix", "Friendly,Energetic,Calm", 20f, 55.9f), listOf<Any>(max.breed, max.labels, max.weight, max.height))
        // The uploaded photo's address must actually serve bytes, not merely be set.
        assertTrue(URL(max.imgurl).readBytes().isNotEmpty())
        // Waits for the pet tab to show the new breed, so the profile is reopened only after the
        // tab has refreshed.
        AppDriver.waitUntil { "Collie mix" in AppDriver.texts(pet.requireView()) }
        profile = moreAbout(home, pet.requireView())
        // Shown in imperial again: 20 kg ≈ 44.09 lb reads 44.1, and 55.9 cm ≈ 22.01 in reads 22.0,
        // the same values that were entered.
        assertEquals(listOf("44.1", "22.0"), listOf(value(profile, R.id.il_pet_profile_weight), value(profile, R.id.il_pet_profile_height)))
    }

    @Test
    fun aPetAddedFromMyTrackersIsSavedWithoutATracker() {
        // Only home is kept. The pet tab is just the starting point before switching to the
        // Account tab.
        val (home, _) = PetSteps.petTab()
        AppDriver.tab(home, R.id.tab_home_account_v2)
        PetSteps.fragment<AccountV2Fragment>(home).requireView().findViewById<View>(R.id.ll_home_account_my_tracker).performClick()
        val mine = AppDriver.next(home)!!
        val list = mine.findViewById<RecyclerView>(R.id.rv_my_tracker_v2_list)
        // The loaded list has three rows, and the third, at position 2, carries the add-pet
        // button.
        AppDriver.waitUntil { list.adapter!!.itemCount == 3 }
        list.scrollToPosition(2)
        // findViewHolderForAdapterPosition returns null until the scrolled-to row is laid out, so
        // the click waits for it.
        AppDriver.waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ll_my_tracker_v2_add_pet_layout).performClick()
        // The cast fails the test if the add-pet button opened any other screen.
        val profile = AppDriver.next(mine) as PetProfileActivity

        AppDriver.type(profile.findViewById(R.id.il_pet_profile_name_layout), "Biscuit")
        AppDriver.type(profile.findViewById(R.id.il_pet_profile_breed), "Beagle")
        profile.findViewById<View>(R.id.il_pet_profile_type).performClick()
        // Type and sex are chosen by tapping the localized entry in each list dialog.
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, profile.getString(R.string.txt_dog))
        profile.findViewById<View>(R.id.il_pet_profile_sex).performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, profile.getString(R.string.pet_manage_gender_male))
        profile.findViewById<View>(R.id.il_pet_profile_birthday).performClick()
        PetSteps.pickDay(AppDriver.latestDialog()!!)
        pick(profile, R.id.il_pet_profile_weight, R.id.np_set_pet_weight_tens to 22, R.id.np_set_pet_weight_unit to 0, R.id.btn_set_pet_weight_save)
        pick(profile, R.id.il_pet_profile_height, R.id.np_dialog_pet_height_tens to 15, R.id.np_dialog_pet_height_unit to 0, R.id.btn_pet_height_save)
        profile.findViewById<View>(R.id.btn_pet_profile_save).performClick()
        AppDriver.waitUntil { profile.isFinishing }
        assertEquals(profile.getString(R.string.txt_add_successful), AppDriver.toast())

        // The new pet is read from the user's pets that have no tracker. single() fails unless
        // exactly one is there.
        val biscuit = runBlocking { NetworkApi.getUnbindPetList(MMKVUtil.getString("userId")) }.getOrThrow().single()
        // 22.0 lb × 0.4536 ≈ 9.98 kg is stored as 10, and 15.0 in × 2.54 gives 38.1 cm.
        assertEquals(listOf<Any>("Biscuit", "Beagle", 1, 1, 10f, 38.1f), listOf<Any>(biscuit.petName, biscuit.breed, biscuit.petType, biscuit.gender, biscuit.weight, biscuit.height))
        // The My trackers list, still held from before, must refresh to include the new pet once
        // the profile closes.
        AppDriver.waitUntil { (list.adapter as MyTrackerV2Adapter).data.any { it.pet?.petName == "Biscuit" } }
    }

    @Test
    fun aProfileWithAnEmptyFieldIsNotSaved() {
        val (home, pet) = PetSteps.petTab()
        val profile = moreAbout(home, pet.requireView())
        // Typing an empty string clears the breed row.
        AppDriver.type(profile.findViewById(R.id.il_pet_profile_breed), "")
        profile.findViewById<View>(R.id.btn_pet_profile_save).performClick()
        assertEquals(profile.getString(R.string.txt_not_null), AppDriver.toast())
        // After 2000 ms the screen is still open, so the refusal does not finish it later either.
        AppDriver.advance(2000)
        assertFalse(profile.isFinishing)
        // The server still holds the first breed, so nothing was saved.
        assertEquals("Border Collie", runBlocking { NetworkApi.getPetInfo("30001") }.getOrThrow().breed)
    }

    /**
     * Clicks more about on the pet tab's view. The cast fails the test unless the next screen
     * started from home is the pet profile.
     */
    private fun moreAbout(home: Activity, tab: View): PetProfileActivity {
        tab.findViewById<View>(R.id.btn_home_pet_more_about).performClick()
        return AppDriver.next(home) as PetProfileActivity
    }

    /**
     * Each profile row wraps an EditText with the id et_input_content, and this reads the text
     * shown in the given row.
     */
    private fun value(profile: Activity, row: Int) =
        profile.findViewById<View>(row).findViewById<EditText>(R.id.et_input_content).text.toString()

    /** Opens the row's picker screen, sets its two wheels and saves; its answer goes back to [profile]. */
    private fun pick(profile: Activity, row: Int, tens: Pair<Int, Int>, unit: Pair<Int, Int>, save: Int) {
        profile.findViewById<View>(row).performClick()
        // The picker is a separate activity started from profile. Its wheels are set directly
        // rather than scrolled.
        val screen = AppDriver.waitForNext(profile)
        screen.findViewById<NumberPicker>(tens.first).value = tens.second
        screen.findViewById<NumberPicker>(unit.first).value = unit.second
        screen.findViewById<View>(save).performClick()
        // Robolectric does not deliver a finished activity's result by itself. receiveResult
        // matches screen.intent to the request profile made and calls profile's onActivityResult
        // with the picker's code and data. Without this call the row would keep its old value.
        shadowOf(profile).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }
}

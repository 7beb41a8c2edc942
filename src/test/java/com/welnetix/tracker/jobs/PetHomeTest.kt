/*
 * Checks the home screen's pet tab for the demo owner. It covers Max's overview as the server
 * sends it, switching to Luna and keeping her after a relaunch, and the badges list with its
 * detail screens. PetSteps holds steps these and other pet tests share. petTab() signs in when no
 * home is given and waits for pet data, and switchPet() picks a pet in the name dialog. fragment()
 * waits for a fragment with a view, and pickDay() and pickPhoto() drive the calendar and picture
 * dialogs. Each step waits for the UI it needs, so callers can chain them without extra waits.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.pet.BadgeDetailActivity
import com.welnetix.tracker.ui.activity.pet.BadgesListActivity
import com.welnetix.tracker.ui.fragment.data.ActivityV2Fragment
import com.welnetix.tracker.ui.fragment.pet.HomePetFragment
import com.welnetix.tracker.ui.fragment.pet.PetV2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J12 switch pet, J19 pet overview, J20 badges: the home screen's pet tab for the demo owner (Max, Luna). */
@RunWith(RobolectricTestRunner::class)
class PetHomeTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun overviewShowsMaxsProfileLabelsBadgesGoalAndFamilyFromTheServer() {
        val (home, pet) = PetSteps.petTab()
        val texts = AppDriver.texts(pet.requireView())
        // Each expected string must be among the tab's texts; a failure message lists what was
        // found.
        for (text in listOf("Dog", "Border Collie", "12/04/2021", "Male", "Friendly", "Energetic",
                "Activity goal: 60min", "39", "58.70", "alex@example.com", "sam@example.com"))
            assertTrue("$text in $texts", text in texts)
        // created 400 days ago: nine badges unlocked, the last four shown
        val badges = listOf(R.string.txt_month_mate, R.string.txt_tailwag_explorer, R.string.txt_pawsome_partner,
            R.string.txt_1_year_hugger).map { home.getString(it) }
        // The badges strip must hold exactly these four names, in this order.
        assertEquals(badges, AppDriver.texts(pet.requireView().findViewById(R.id.rv_home_pet_v2_badges)))
    }

    @Test
    fun switchingToLunaShowsHerOnTheTabsAndIsKeptForTheNextLaunch() {
        val (home, pet) = PetSteps.petTab()
        PetSteps.switchPet(home, "Luna")
        // The small name label belongs to PetV2Fragment, not to the pet overview fragment.
        val tab = PetSteps.fragment<PetV2Fragment>(home).requireView()
        assertEquals("Luna", tab.findViewById<TextView>(R.id.home_data_pet_name_small).text.toString())
        AppDriver.waitUntil { "Siamese" in AppDriver.texts(pet.requireView()) }
        // The choice is stored in MMKV as position 1, with mealType 1, and this is what the
        // relaunch below relies on.
        assertEquals(1, MMKVUtil.getInt("petSelectPosition"))
        assertEquals(1, MMKVUtil.getInt("mealType"))
        // The activity tab must show the same name, so the switch reaches every tab.
        AppDriver.tab(home, R.id.tab_menu_activity_v2)
        AppDriver.waitUntil { PetSteps.fragment<ActivityV2Fragment>(home).requireView().findViewById<TextView>(R.id.home_data_pet_name_small).text.toString() == "Luna" }

        // the app closed and started again
        AppDriver.closeAll()
        // After closeAll, launch starts the app again and waitForNext gives the home screen, whose
        // pet tab must show Luna's breed with no new switch.
        val again = AppDriver.waitForNext(AppDriver.launch()) as HomeV2Activity
        val (_, kept) = PetSteps.petTab(again)
        AppDriver.waitUntil { "Siamese" in AppDriver.texts(kept.requireView()) }
    }

    @Test
    fun badgesFollowMaxsAgeAndOpenInDetail() {
        val (home, pet) = PetSteps.petTab()
        pet.requireView().findViewById<View>(R.id.btn_home_pet_badges_view_all).performClick()
        val list = AppDriver.next(home) as BadgesListActivity
        val grid = { list.findViewById<RecyclerView>(R.id.rv_pet_badges_list) }
        // Three grid cells show before "see all"; after it the adapter holds all 14 badges.
        AppDriver.waitUntil { grid().childCount == 3 }
        AppDriver.tap(list.window.decorView, list.getString(R.string.txt_see_all))
        AppDriver.waitUntil { grid().adapter!!.itemCount == 14 }

        AppDriver.tap(grid(), list.getString(R.string.txt_1_year_hugger))
        val unlocked = AppDriver.next(list) as BadgeDetailActivity
        // The unlock day shown is 40 days before today, formatted as "MMM d, yyyy" in the default
        // locale.
        val day = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault()).format(LocalDate.now().minusDays(40))
        // Only the detail screen's first three texts are compared: description, congratulations,
        // unlock day.
        assertEquals(listOf(list.getString(R.string.txt_1_year_hugger_dec1), list.getString(R.string.txt_congratulations), day),
            AppDriver.texts(unlocked).take(3))
        unlocked.findViewById<View>(R.id.btn_pet_badges_detail_ok).performClick()
        assertTrue(unlocked.isFinishing)

        // the next one needs 540 days
        AppDriver.tap(grid(), list.getString(R.string.txt_purrfect_partner))
        val locked = AppDriver.next(list) as BadgeDetailActivity
        // A locked badge shows the how-to-get state and hides its unlock time while keeping its
        // space.
        assertEquals(list.getString(R.string.txt_how_to_get), locked.findViewById<TextView>(R.id.tv_pet_badges_detail_state).text)
        assertEquals(View.INVISIBLE, locked.findViewById<View>(R.id.tv_pet_badges_detail_unlock_time).visibility)
    }
}

/** Steps the pet tests share. */
object PetSteps {

    /** Signed in as the demo owner (or on [home]): the pet tab with the selected pet's overview loaded. */
    fun petTab(home: HomeV2Activity = homeOfDemo()): Pair<HomeV2Activity, HomePetFragment> {
        // With no home given, this signs in as the demo owner; a given home is reused, as after a
        // relaunch.
        AppDriver.tab(home, R.id.tab_home_pet_v2)
        val pet = fragment<HomePetFragment>(home)
        // A set mPetAllInfoBean means the selected pet's data has arrived, so texts read
        // afterwards are filled.
        AppDriver.waitUntil { pet.mPetAllInfoBean != null }
        return home to pet
    }

    private fun homeOfDemo(): HomeV2Activity {
        AppDriver.allowEverything()
        return AppDriver.signIn() as HomeV2Activity
    }

    /** The pet dialog from the pet tab's name, and [name]'s "change" button. */
    fun switchPet(home: HomeV2Activity, name: String) {
        fragment<PetV2Fragment>(home).requireView().findViewById<View>(R.id.home_data_pet_name_small).performClick()
        val dialog = AppDriver.latestDialog()!!.window!!.decorView
        // The dialog's rows fill asynchronously, so the name is searched for only once it has
        // appeared.
        AppDriver.waitUntil { AppDriver.find(dialog) { it is TextView && it.text.toString() == name } != null }
        var row = AppDriver.find(dialog) { it is TextView && it.text.toString() == name }!!
        // findViewById also searches the view itself and its children, so the climb from the name
        // stops at the first ancestor that holds the change button: its row.
        while (row.findViewById<View>(R.id.dialog_my_pet_change_btn) == null) row = row.parent as View
        row.findViewById<View>(R.id.dialog_my_pet_change_btn).performClick()
    }

    /** The activity's fragment of type [T] once its view is made. */
    inline fun <reified T : Fragment> fragment(home: FragmentActivity): T {
        // found is set inside the predicate, so the value that ended the wait is the one returned.
        var found: T? = null
        AppDriver.waitUntil {
            // Only a fragment with a created view counts, so requireView() on the result does not
            // throw.
            found = home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }
        // waitUntil returns only once its predicate has passed with found set, which is what this
        // !! relies on.
        return found!!
    }

    /** A day in the month before this one, tapped on the calendar dialog's drawn month grid. */
    fun pickDay(dialog: Dialog) {
        dialog.findViewById<View>(R.id.iv_select_calendar_month_left).performClick()
        // The month grid is the calendar view's second child.
        val grid = dialog.findViewById<ViewGroup>(R.id.cv_show_select_calender).getChildAt(1)
        AppDriver.waitUntil { grid.width > 0 }
        // Drawing once into an off-screen bitmap makes the grid paint its cells before the tap.
        grid.draw(Canvas(Bitmap.createBitmap(grid.width, grid.height, Bitmap.Config.ARGB_8888)))
        val now = SystemClock.uptimeMillis()
        // A single up event lands at the centre of column 4 of 7 and row 3 of 6: a 700 by 600 grid
        // is tapped at (350, 250).
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, grid.width / 7f * 3.5f, grid.height / 6f * 2.5f, 0))
    }

    /** A tap on the profile's [head], a picture picked and cropped; waits until the compressed file is [activity]'s pick. */
    fun pickPhoto(activity: Activity, head: View) {
        AppDriver.startProviders()
        head.performClick()
        AppDriver.pickImage(activity)
        // mSelectPetHeadPath is private, so it is read by reflection and expected to be a String.
        val picked = activity.javaClass.getDeclaredField("mSelectPetHeadPath").apply { isAccessible = true }
        // The path stays empty until the picture is picked and compressed, so waiting on it keeps
        // the next save after the pick.
        AppDriver.waitUntil { (picked.get(activity) as String).isNotEmpty() }
    }
}

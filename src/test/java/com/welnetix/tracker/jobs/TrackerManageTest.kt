/*
 * Drives the My tracker screen, reached from the Account tab, for the demo account with trackers
 * PT0001 and PT0002 and pets Max and Luna. Each card is read as "tracker pet" from the list
 * adapter, and a blank card ends the list. Actions go through the sheet or dialog on top. After
 * each one the tests wait for the cards to change, and also check the local device table, the
 * Bluetooth link or HomeV2Activity's pet list. One test unassigns, reassigns and deletes trackers;
 * the other edits, adds and deletes pets until none are left.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.MyTrackerV2Adapter
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.device.AddNewTracker1Activity
import com.welnetix.tracker.ui.activity.pet.PetProfileActivity
import com.welnetix.tracker.ui.fragment.account.AccountV2Fragment
import com.welnetix.tracker.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J23: my trackers and pets (Account tab, My tracker): assignments, deletions, new ones. */
@RunWith(RobolectricTestRunner::class)
class TrackerManageTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun trackersAreUnassignedAssignedAndDeleted() {
        AppDriver.allowEverything()
        val home = AppDriver.signIn() as HomeV2Activity
        // Waits for the first tracker's link, so that deleting that tracker can be shown to drop
        // it.
        AppDriver.waitUntil(30_000) { BleManager.getInstance().isConnected(MAX_TRACKER_MAC) }
        val mine = myTrackers(home)
        // Each entry is deviceOutId, a space, then the pet name or nothing, so " " is a card with
        // neither.
        assertEquals(listOf("PT0001 Max", "PT0002 Luna", " "), cards(mine))

        card(mine, 1).findViewById<View>(R.id.il_my_tracker_v2_pet_head).performClick()
        choose("Unassign Luna", "OK")
        // Unassigning leaves PT0002 with no pet and puts Luna on a card of her own, before the
        // blank one.
        AppDriver.waitUntil { cards(mine) == listOf("PT0001 Max", "PT0002 ", " Luna", " ") }

        // The add-tracker area on Luna's own card offers the trackers without a pet; picking
        // PT0002 joins them again on one card.
        card(mine, 2).findViewById<View>(R.id.ll_my_tracker_v2_add_tracker_layout).performClick()
        AppDriver.waitUntil { AppDriver.latestDialog()?.let { "PT0002" in AppDriver.texts(it.window!!.decorView) } == true }
        choose("PT0002")
        AppDriver.waitUntil { cards(mine) == listOf("PT0001 Max", "PT0002 Luna", " ") }

        card(mine, 0).findViewById<View>(R.id.iv_item_my_tracker_v2_device).performClick()
        choose("Delete PT0001", "OK")
        // Deleting PT0001 leaves Max on a pet-only card, drops its Bluetooth link and removes it
        // from the local device table.
        AppDriver.waitUntil { cards(mine) == listOf("PT0002 Luna", " Max", " ") }
        assertFalse(BleManager.getInstance().isConnected(MAX_TRACKER_MAC))
        assertEquals(listOf("PT0002"), runBlocking(Dispatchers.IO) {
            MyDatabase.deviceDao().findAll("device").map { it.deviceOutId }
        })
        AppDriver.waitUntil { home.mPetList.map { it.petName } == listOf("Luna") }
    }

    @Test
    fun petsAreEditedAddedAndDeleted() {
        AppDriver.allowEverything()
        val home = AppDriver.signIn() as HomeV2Activity
        val mine = myTrackers(home)

        card(mine, 0).findViewById<View>(R.id.il_my_tracker_v2_pet_head).performClick()
        choose("Edit Max")
        // Choosing Edit starts the profile screen with the pet under the pet extra;
        // nextStartedActivity takes that intent off Robolectric's queue.
        val edit = shadowOf(mine).nextStartedActivity
        assertEquals(PetProfileActivity::class.java.name, edit.component!!.className)
        assertEquals("Max", Util.getParcelableAdaptive(edit, "pet", PetBean::class.java)!!.petName)
        // Card 2 is the blank one, holding both add areas.
        card(mine, 2).findViewById<View>(R.id.ll_my_tracker_v2_add_pet_layout).performClick()
        assertEquals(PetProfileActivity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)
        card(mine, 2).findViewById<View>(R.id.ll_my_tracker_v2_add_tracker_layout).performClick()
        assertEquals(AddNewTracker1Activity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)

        card(mine, 1).findViewById<View>(R.id.il_my_tracker_v2_pet_head).performClick()
        choose("Delete Luna", "OK")
        AppDriver.waitUntil { cards(mine) == listOf("PT0001 Max", "PT0002 ", " ") }
        AppDriver.waitUntil { home.mPetList.map { it.petName } == listOf("Max") }

        // the home screen takes the list without pets with nothing failing on the main thread
        val failures = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // While the last pet is deleted, any failure on this thread is collected here, and finally
        // puts the old handler back so later tests keep the usual behaviour.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        try {
            card(mine, 0).findViewById<View>(R.id.il_my_tracker_v2_pet_head).performClick()
            choose("Delete Max", "OK")
            AppDriver.waitUntil { cards(mine) == listOf("PT0001 ", "PT0002 ", " ") }
            AppDriver.waitUntil { home.mPetList.isEmpty() }
            // The extra second lets delayed main-thread work run while the collecting handler is
            // still in place.
            AppDriver.advance(1000)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), failures)
    }

    /** Taps each text in turn in the sheet or dialog on top. */
    private fun choose(vararg texts: String) = texts.forEach {
        // Waits for a sheet before each tap, since the next one may open only after the previous
        // choice.
        AppDriver.waitUntil { AppDriver.latestDialog() != null }
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, it)
    }

    private fun myTrackers(home: Activity): Activity {
        // The Account tab's fragment must be resumed before its My tracker row is clicked.
        home.findViewById<BottomNavigationView>(R.id.home_v2_bottom_tab_layout).selectedItemId = R.id.tab_home_account_v2
        val fragments = (home as FragmentActivity).supportFragmentManager
        AppDriver.waitUntil { fragments.fragments.any { it is AccountV2Fragment && it.isResumed } }
        fragments.fragments.filterIsInstance<AccountV2Fragment>().single().requireView()
            .findViewById<View>(R.id.ll_home_account_my_tracker).performClick()
        val mine = AppDriver.next(home)!!
        // Three cards mean the list has loaded.
        AppDriver.waitUntil { cards(mine).size == 3 }
        return mine
    }

    /** Each card as "tracker pet", from the list the screen shows. */
    private fun cards(mine: Activity) =
        (mine.findViewById<RecyclerView>(R.id.rv_my_tracker_v2_list).adapter as MyTrackerV2Adapter).data
            .map { "${it.deviceOutId} ${it.pet?.petName ?: ""}" }

    /** The card at [position], scrolled to. */
    private fun card(mine: Activity, position: Int): View {
        val list = mine.findViewById<RecyclerView>(R.id.rv_my_tracker_v2_list)
        // Scrolling, then moving the clock on 100 ms, lets the list lay out the card before its
        // view holder is looked up; otherwise the !! fails.
        list.scrollToPosition(position)
        AppDriver.advance(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    companion object {
        const val MAX_TRACKER_MAC = "C0:DE:00:00:00:01"
    }
}

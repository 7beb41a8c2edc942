/*
 * Checks the activity, sleep, goal and share screens against the TrackerServer, which is started
 * before each case and closed after it. Every case signs in through activityTab, which opens the
 * activity tab and waits until today's minutes are shown against the goal. From there, open
 * follows a button to the next activity and waitFor polls that screen's texts. The goal cases draw
 * the ring with native graphics so that drag can hit its dot, and the midnight case changes the
 * default time zone and restores it in a finally block. The helpers below the class are internal,
 * so the package's other tests can use them too.
 */
package com.welnetix.tracker.jobs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookActivity
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.ui.fragment.data.ActivityV2Fragment
import com.welnetix.tracker.util.FileUtil
import com.welnetix.tracker.vm.DataViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.cos
import kotlin.math.sin

/** J15 activity and sleep, J16 the activity goal, J17 the share card; Max (PT0001) as the tracker reported. */
@RunWith(RobolectricTestRunner::class)
class ActivityTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun todayAndAnotherDayAsTheTrackerReported() {
        val home = activityTab()
        // today: 2346 s active against the 60 min goal, 58.7 kcal, 8 h asleep
        assertShows(home.window.decorView, "00:39:06", "58.70", "65%", "08:00:00")

        val more = open(home, R.id.btn_home_more_activity)
        // waitFor is used instead of assertShows because the screen fills in its figures only
        // after the server replies.
        waitFor(more, "39/60 min")
        // the seven days' average calories; the thirty days' average minutes and calories (today counted once)
        waitFor(more, "73.20")
        assertShows(more.window.decorView, "152", "48")
        // day(-1) is yesterday's day of the month as text, which the tap looks for on the
        // horizontal calendar.
        AppDriver.tap(more.findViewById(R.id.hcv_activity_data_horizontal_calender_view), day(-1))
        // 112 of 60 minutes is about 187% of the goal, yet the line below expects the screen to
        // show 100%.
        waitFor(more, "112/60 min")
        assertShows(more.window.decorView, date(-1, "MMM d yyyy"), "169.30", "100%")

        val sleep = open(home, R.id.btn_home_more_sleep)
        waitFor(sleep, "8h 0m")
        AppDriver.tap(sleep.findViewById(R.id.sleep_data_horizontal_calender_view), day(-2))
        waitFor(sleep, "11h 0m")
        assertTrue(date(-2, "MMM d yyyy") in AppDriver.texts(sleep))
    }

    @Test
    fun pastMidnightTheTabShowsTheNewDay() {
        // Saves the JVM-wide zone so that the finally block can restore it for the tests that
        // follow.
        val zone = TimeZone.getDefault()
        try {
            // Moving from GMT-12 to GMT+14 is a 26-hour jump, so the local date moves on by at
            // least one day without touching the clock.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"))
            val home = activityTab() as FragmentActivity
            val tab = home.supportFragmentManager.fragments.filterIsInstance<ActivityV2Fragment>().single()
            // Keeps a handle on the tab's live data so that a fresh load can be told apart from
            // the one already held.
            val data = ViewModelProvider(tab)[DataViewModel::class.java].mHomeDataLiveData
            // the clock's day moves on, the server's with it, and the tab comes to the front again
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"))
            // The check uses !==, so any new emission counts, even one whose contents equal the
            // last.
            val last = data.value
            AppDriver.returnTo(home)
            AppDriver.waitUntil { data.value !== last }
            // The figures match the first case because the server's day moves with the clock's.
            assertShows(home.window.decorView, "00:39:06", "58.70", "65%", "08:00:00")
        } finally {
            // Restores the zone even if an assertion failed, since the default zone is shared
            // across the whole JVM.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGoalIsSavedThroughTheServerAndShownOnTheTabs() {
        val home = activityTab()
        val more = open(home, R.id.btn_home_more_activity)
        val board = open(more, R.id.btn_more_activity_edit_goal)
        // The board shows 152 once it has loaded its data; dragging before then could act on an
        // empty board.
        waitFor(board, "152")
        // Moves the dot from the 60 mark to the 90 mark, which sets the goal to 90 minutes.
        drag(board.findViewById(R.id.rs_data_board_set_goal_view), 60, 90)
        board.findViewById<View>(R.id.btn_data_board_save).performClick()
        // The board closes only when the save has succeeded; the refused case below checks that it
        // stays open.
        AppDriver.waitUntil { board.isFinishing }
        // The saved goal is also kept locally in MMKV under activityGoal.
        assertEquals(90, MMKVUtil.getInt("activityGoal"))
        waitFor(more, "39/90 min")
        // the other tabs read it back from the server
        home.findViewById<View>(R.id.tab_home_pet_v2).performClick()
        waitFor(home, "Activity goal: 90min")
        home.findViewById<View>(R.id.tab_menu_activity_v2).performClick()
        waitFor(home, "39/90 min")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGoalTheServerRefusesIsNotKept() {
        val more = open(activityTab(), R.id.btn_home_more_activity)
        val board = open(more, R.id.btn_more_activity_edit_goal)
        waitFor(board, "152")
        AppDriver.startServer() // the server starts afresh: the session's token is gone (502)
        drag(board.findViewById(R.id.rs_data_board_set_goal_view), 60, 90)
        board.findViewById<View>(R.id.btn_data_board_save).performClick()
        // The save is refused because the restarted server no longer knows the session's token;
        // the test waits for the expiry toast.
        AppDriver.waitUntil { AppDriver.toast() == "Your session has expired. Please log in again" }
        // After the refusal, the board stays open and MMKV holds no goal, so getInt returns 0. The
        // more screen still shows the old 60-minute goal.
        assertFalse(board.isFinishing)
        assertEquals(0, MMKVUtil.getInt("activityGoal"))
        assertTrue("39/60 min" in AppDriver.texts(more))
    }

    @Test
    fun theShareCardIsSavedAndHandedToFacebook() {
        AppDriver.startProviders()
        val more = open(activityTab(), R.id.btn_home_more_activity)
        waitFor(more, "39/60 min")
        (more as BaseActivity<*>).mRightImageButton!!.performClick()
        // The share screen is whatever the more screen's right image button starts.
        val share = AppDriver.waitForNext(more) as BaseActivity<*>
        waitFor(share, "58.70")
        // The card shows the pet's name, today's date in dd/MM/yyyy form and the 39 active
        // minutes.
        assertShows(share.window.decorView, "Max", date(0, "dd/MM/yyyy"), "39")

        share.mRightTextButton!!.performClick()
        // The first dialog option tapped writes the card to disk; the test expects the Saved
        // successfully toast after it.
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "保存到本地")
        AppDriver.waitUntil { AppDriver.toast() == "Saved successfully" }
        // Exactly one file in the share cache directory shows that one save wrote one image.
        assertEquals(1, FileUtil.getDiskCacheDirectory(share, "share").list()!!.size)

        share.mRightTextButton!!.performClick()
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, "Facebook")
        // The share is started for a result, so the test waits on that queue rather than on plain
        // started activities.
        AppDriver.waitUntil { shadowOf(share).peekNextStartedActivityForResult() != null }
        // no Facebook app here: the SDK hands the share to its own screen, which needs one
        val started = shadowOf(share).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component!!.className)
    }

    /**
     * Signs in with everything allowed, opens the activity tab and waits for its first figures, so
     * every caller starts from a loaded tab.
     */
    private fun activityTab(): Activity {
        AppDriver.allowEverything()
        val home = AppDriver.signIn()
        home.findViewById<View>(R.id.tab_menu_activity_v2).performClick()
        waitFor(home, "39/60 min")
        return home
    }

    /** Drags the goal ring's dot from one value to another, as a finger does on a drawn frame. */
    private fun drag(ring: View, from: Int, to: Int) {
        // Draws the ring once into an offscreen bitmap before touching it, so that the touches
        // land on a drawn frame.
        ring.draw(Canvas(Bitmap.createBitmap(ring.width, ring.height, Bitmap.Config.ARGB_8888)))
        // The touch radius is half the smaller side minus 29 dp. For example, a 300 px square view
        // at density 1 gives 150 − 29 = 121 px.
        val radius = minOf(ring.width, ring.height) / 2f - 29 * ring.resources.displayMetrics.density
        fun touch(action: Int, value: Int) {
            // A value maps one-to-one to degrees, shifted by −90 so that 0 sits at the top. Value
            // 60 gives −30°, which is x = cx + 0.866r and y = cy − 0.5r, since y grows downward.
            val angle = Math.toRadians(value - 90.0)
            ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                ring.width / 2f + radius * cos(angle).toFloat(), ring.height / 2f + radius * sin(angle).toFloat(), 0))
        }
        // Sends a down on the start value, a move to the end value and an up there, the sequence a
        // finger drag makes.
        touch(MotionEvent.ACTION_DOWN, from)
        touch(MotionEvent.ACTION_MOVE, to)
        touch(MotionEvent.ACTION_UP, to)
    }

    /**
     * Returns the day of the month as text for a date offset from today, for example "1" on the
     * first of the month.
     */
    private fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.get(Calendar.DAY_OF_MONTH).toString()

    /**
     * Shifts the present time by whole 86,400,000 ms days and formats it in the default zone and
     * locale. An offset of -1 gives yesterday at the same time of day.
     */
    private fun date(offset: Int, format: String) =
        SimpleDateFormat(format).format(Date(System.currentTimeMillis() + offset * 86_400_000L))
}

/**
 * Clicks the view and returns the activity that the click starts.
 */
internal fun open(from: Activity, id: Int): Activity {
    from.findViewById<View>(id).performClick()
    return AppDriver.waitForNext(from)
}

/**
 * Turns the IllegalStateException from waitUntil into an AssertionError that lists what the screen
 * did show, so a failure names the missing text.
 */
internal fun waitFor(activity: Activity, text: String) = try {
    AppDriver.waitUntil { text in AppDriver.texts(activity) }
} catch (e: IllegalStateException) {
    throw AssertionError("no \"$text\" in ${AppDriver.texts(activity)}")
}

/**
 * Checks at once, without waiting, that every given text is present. The message lists both the
 * expected and the found texts.
 */
internal fun assertShows(view: View, vararg texts: String) =
    assertTrue("${texts.toList()} in ${AppDriver.texts(view)}", AppDriver.texts(view).containsAll(texts.toList()))

/** The row of a list that shows [text]. */
internal fun rowOf(root: View, text: String): View {
    // Finds the first TextView whose text equals the given text exactly, and errors if there is
    // none.
    var view = AppDriver.find(root) { it is android.widget.TextView && it.text.toString() == text } ?: error("no \"$text\"")
    // Climbs the parent chain until it reaches the view that a RecyclerView holds directly, which
    // is the row.
    while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
    return view
}

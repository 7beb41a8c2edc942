/*
 * Covers family sharing from the pet tab. manage() opens the members screen and waits for the two
 * seeded members, and addInvite() opens the invite form. row() finds a member's list row by the
 * address it shows, and listed() reads addresses from the adapter. The first test resends, invites
 * and removes, then compares the server's family list for device "20001" and the pet tab's family
 * adapter with the expected order. The second test checks the invite form's refusals. After
 * switching to Luna, it checks that the family "+" opens an upgrade dialog and starts no activity.
 */
package com.welnetix.tracker.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.tracker.AppDriver
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HomePetFamilyAdapter
import com.welnetix.tracker.dialog.PackageUpgradeDialog
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.pet.FamilyMembersActivity
import com.welnetix.tracker.ui.activity.pet.InviteFamilyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22: Max's family (Premium): invite by email, list, resend, remove; the plan check on Luna's (Basic) "+". */
@RunWith(RobolectricTestRunner::class)
class PetFamilyTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun familyIsInvitedListedResentAndRemoved() {
        val (home, pet) = PetSteps.petTab()
        val members = manage(home, pet.requireView())
        // A resend to an existing member is confirmed with the same success toast an invite uses.
        row(members, "sam@example.com").findViewById<View>(R.id.btn_family_member_resend).performClick()
        AppDriver.waitUntil { AppDriver.toast() == members.getString(R.string.tracker_manage_set_add_family_succ) }

        val invite = addInvite(members)
        AppDriver.type(invite.findViewById(R.id.il_invite_family_email), "kim@example.com")
        // The friend label sets the relation and the second avatar cell picks the avatar; both are
        // checked on the server below.
        AppDriver.tap(invite.window.decorView, invite.getString(R.string.txt_friend))
        invite.findViewById<RecyclerView>(R.id.rv_invite_family_avatar).getChildAt(1).performClick()
        invite.findViewById<View>(R.id.btn_invite_family_invite).performClick()
        // The invite screen must close and the new address must reach the members adapter, whether
        // or not its row is on screen.
        AppDriver.waitUntil { invite.isFinishing && "kim@example.com" in listed(members) }

        row(members, "alex@example.com").findViewById<View>(R.id.iv_delete_family_member_btn).performClick()
        // Removal asks for a yes in a dialog before alex leaves the list.
        AppDriver.tap(AppDriver.latestDialog()!!.window!!.decorView, members.getString(R.string.start_txt_yes))
        AppDriver.waitUntil { "alex@example.com" !in listed(members) }

        // getOrThrow fails the test here if the call failed; the list must be sam then kim, with
        // alex gone.
        val family = runBlocking { NetworkApi.getFamilies("20001") }.getOrThrow().families!!
        assertEquals(listOf("sam@example.com", "kim@example.com"), family.map { it.acceptEmail })
        // The newest entry, kim, holds the relation and avatar recorded for the picks made above.
        assertEquals(listOf(2, 2), family.last().let { listOf(it.relation, it.avatar) })
        val overview = pet.requireView().findViewById<RecyclerView>(R.id.rv_home_pet_v2_family).adapter as HomePetFamilyAdapter
        // The pet tab's family strip picks up the same change without reopening the tab.
        AppDriver.waitUntil { overview.data.map { it.acceptEmail } == listOf("sam@example.com", "kim@example.com") }
    }

    @Test
    fun aBadAddressOrYourOwnIsRefusedAndABasicPlanAsksForAnUpgrade() {
        val (home, pet) = PetSteps.petTab()
        val invite = addInvite(manage(home, pet.requireView()))
        // "kim@example" is rejected on the form itself, which shows the error tip under the field.
        AppDriver.type(invite.findViewById(R.id.il_invite_family_email), "kim@example")
        invite.findViewById<View>(R.id.btn_invite_family_invite).performClick()
        AppDriver.waitUntil { invite.findViewById<View>(R.id.tv_email_error_tip_invite_family).visibility == View.VISIBLE }
        AppDriver.type(invite.findViewById(R.id.il_invite_family_email), AppDriver.DEMO_EMAIL)
        invite.findViewById<View>(R.id.btn_invite_family_invite).performClick()
        // Inviting the signed-in owner's own address gives a toast and keeps the form open.
        AppDriver.waitUntil { AppDriver.toast() == invite.getString(R.string.txt_no_share_myself) }
        assertFalse(invite.isFinishing)
        // Neither refused attempt reached the server, which still lists only two members.
        assertEquals(2, runBlocking { NetworkApi.getFamilies("20001") }.getOrThrow().families!!.size)

        PetSteps.switchPet(home, "Luna")
        AppDriver.waitUntil { "Siamese" in AppDriver.texts(pet.requireView()) }
        // On Luna's tab the first family child is the "+"; on her plan it opens an upgrade dialog
        // and starts no activity.
        pet.requireView().findViewById<RecyclerView>(R.id.rv_home_pet_v2_family).getChildAt(0).performClick()
        assertTrue(AppDriver.latestDialog() is PackageUpgradeDialog)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    private fun manage(home: android.app.Activity, tab: View): FamilyMembersActivity {
        tab.findViewById<View>(R.id.btn_home_pet_family_manage).performClick()
        val members = AppDriver.next(home) as FamilyMembersActivity
        // Waits for the two seeded members in this order, so callers start from a known list.
        AppDriver.waitUntil { listed(members) == listOf("alex@example.com", "sam@example.com") }
        return members
    }

    /** The addresses the members list holds (its rows below the screen's end are not laid out). */
    private fun listed(members: FamilyMembersActivity) = members.mFamilyMembersAdapter.data.map { it.acceptEmail }

    private fun addInvite(members: FamilyMembersActivity): InviteFamilyActivity {
        members.findViewById<View>(R.id.btn_family_members_add_invite).performClick()
        return AppDriver.next(members) as InviteFamilyActivity
    }

    private fun row(members: FamilyMembersActivity, email: String): View {
        // The first TextView showing the address; the !! fails the test if no row on screen shows
        // it.
        var view = AppDriver.find(members.window.decorView) { it is android.widget.TextView && it.text.toString() == email }!!
        // Climbs until the parent is the RecyclerView, so the view returned is the whole row and
        // its buttons can be found inside it.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}

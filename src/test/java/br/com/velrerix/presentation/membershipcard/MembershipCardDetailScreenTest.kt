/*
 * Drives the membership card detail screen the way a member reaches it: a user is stored in
 * preferences, the list activity loads its rows from the stub backend, a row is clicked, and the
 * intent that click started builds the detail activity. Tests then read the card fields, click
 * share or download, and inspect what the activity started or what the DownloadManager shadow
 * recorded. Memberships seeded in ProfileArea decide which group rows the list shows and which PDF
 * the backend serves.
 */
package br.com.velrerix.presentation.membershipcard

import analytics.PreferencesWrapper
import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText

/**
 * A membership card opened from the cards list: the member's card is shown; its PDF is requested, then shared or
 * downloaded; the member's own card ("Membro") too.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCardDetailScreenTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * A getter, so each read goes to the current test's backend rule.
     */
    private val profiles get() = backend.area(ProfileArea::class.java)

    /** The detail screen as the list's row [row] (the one of [group]) opens it. */
    private fun openCard(group: Long?, row: Int = 1): MembershipCardDetailActivity {
        // The stored user supplies the card fields asserted below: name "Ana Lima", id "A-17" and
        // birthday 1990-03-25, which the card shows as 25/03/1990.
        PreferencesWrapper.getInstance().setUser(Gson().fromJson(
            """{"full_name": "Ana Lima", "is_member": true, "membership_id": "A-17", "birthday": "1990-03-25", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java))
        val list = Robolectric.buildActivity(MembershipCardListActivity::class.java).setup().get()
        // Two rows: the member's own card and the one seeded group.
        awaitUntil { list.adapter.itemCount == 2 }
        val rows = list.recyclerView.recyclerView
        // The RecyclerView needs a size before it creates child views; without measure and layout,
        // getChildAt would return null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(row).performClick()
        val opened = shadowOf(list).nextStartedActivity
        // For the member row, group is null and no group id is checked.
        group?.let { assertEquals(it, opened.getLongExtra("ARG_GROUP_ID", -1)) }
        // visible() attaches the window, so clicks and shown-text checks behave as on a device.
        return Robolectric.buildActivity(MembershipCardDetailActivity::class.java, opened).setup().visible().get()
    }

    @Test
    fun theCardIsShownAndItsPdfSharedAndDownloaded() {
        val group = profiles.addMembership("Célula Centro", true, true)
        val card = openCard(group)
        assertEquals("Ana Lima", card.requireViewById<EditText>(R.id.membership_card_detail_edt_name).text.toString())
        assertEquals("Célula Centro", card.requireViewById<EditText>(R.id.membership_card_detail_edt_group).text.toString())
        assertEquals("A-17", card.requireViewById<EditText>(R.id.membership_card_detail_edt_id).text.toString())
        assertEquals("25/03/1990", card.requireViewById<EditText>(R.id.membership_card_detail_birth_date).text.toString())

        card.requireViewById<android.view.View>(R.id.share_membership_card).performClick()
        awaitUntil { shadowOf(card).peekNextStartedActivity() != null }
        // Sharing starts a chooser whose EXTRA_INTENT holds the shared text, which carries the
        // group's PDF path.
        val shared = shadowOf(card).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/cards/group-$group.pdf"))

        // Storage permissions are granted first, so the download click goes straight to
        // DownloadManager.
        shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        card.requireViewById<android.view.View>(R.id.download_membership_card).performClick()
        val downloads = shadowOf(card.getSystemService(DownloadManager::class.java))
        awaitUntil { downloads.requestCount == 1 }
        // Takes the first request found under id 0 or 1 and checks that its URI ends with the
        // group's PDF path.
        assertTrue(shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) }).uri.toString().endsWith("/cards/group-$group.pdf"))
    }

    @Test
    fun aCardTheBackendRefusesShowsItsMessage() {
        val group = profiles.addMembership("Célula Centro", true, true)
        val card = openCard(group)
        // The membership loses its approval after the card is open, so the backend refuses the PDF
        // when share asks for it.
        profiles.membershipsOf("Célula Centro").single().addProperty("approved", false)

        card.requireViewById<android.view.View>(R.id.share_membership_card).performClick()
        awaitUntil { card.shownWithText("Você não faz parte deste grupo.").isNotEmpty() }
        // A refused share starts no activity.
        assertEquals(null, shadowOf(card).peekNextStartedActivity())
    }

    @Test
    fun theMembersOwnCardIsShared() {
        profiles.addMembership("Célula Centro", true, true)
        // The "Membro" row carries no group.
        val card = openCard(null, row = 0)
        assertEquals("Membro", card.requireViewById<EditText>(R.id.membership_card_detail_edt_group).text.toString())

        card.requireViewById<android.view.View>(R.id.share_membership_card).performClick()
        awaitUntil { shadowOf(card).peekNextStartedActivity() != null }
        val shared = shadowOf(card).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The member's own card shares the member PDF instead of a group one.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/cards/member.pdf"))
    }
}

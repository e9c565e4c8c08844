/*
 * Checks the cards list: three memberships are seeded with different flag pairs, and only the one
 * with both flags true is expected after the member's own row. Tapping that row must start the
 * detail screen with the group's id.
 */
package br.com.velrerix.presentation.membershipcard

import analytics.PreferencesWrapper
import android.widget.TextView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** Membership cards: the member's own card, then one per approved group that gives cards; a tap opens the card. */
@RunWith(RobolectricTestRunner::class)
class MembershipCardListActivityTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun listsTheCardsOfApprovedGroupsAndOpensOne() {
        val profiles = backend.area(ProfileArea::class.java)
        val cell = profiles.addMembership("Célula Centro", true, true)
        // This membership and the next each have one flag false, so neither should be listed.
        profiles.addMembership("Louvor", false, true)
        profiles.addMembership("Jovens", true, false)
        PreferencesWrapper.getInstance().setUser(Gson().fromJson("""{"full_name": "Ana Lima", "is_member": true, "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java))

        val activity = Robolectric.buildActivity(MembershipCardListActivity::class.java).setup().get()
        // Waits for at least the two expected rows, then measures and lays out the list so its
        // child views exist.
        awaitUntil { activity.adapter.itemCount >= 2 }
        val list = activity.recyclerView.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_options_txt_title)!!.text.toString() }
        assertEquals(listOf("Membro", "Célula Centro"), titles)

        list.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MembershipCardDetailActivity::class.java.name, started.component!!.className)
        // -1 is only the fallback, so a missing extra fails the assertion.
        assertEquals(cell, started.getLongExtra("ARG_GROUP_ID", -1))
    }
}

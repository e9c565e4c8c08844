/*
 * Checks the small-groups screen against profile data seeded in the stub backend before the
 * activity starts. Before each test, a member with a church is stored in preferences. The activity
 * is built, the test waits until its loadTask is cleared, and then it reads the approved, pending
 * and available tag groups by tag name. Taps move a group between available and pending while the
 * backend's memberships follow. A closed server leaves the group where it was, and two tests check
 * TagGroupView's own layout and removal.
 */
package br.com.velrerix.presentation.smallgroup

import analytics.PreferencesWrapper
import android.os.Looper
import android.view.View.MeasureSpec
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.components.TagGroupView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import java.util.concurrent.TimeUnit

/** The small-groups screen: the member's approved and pending groups and the open ones; a tap joins or leaves. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupsActivityTest {
    @get:Rule
    val backend = StubBackendRule()

    private val profiles get() = backend.area(ProfileArea::class.java)

    @Before
    fun member() {
        // The stored user gives the screen its member id and church before any request is made.
        PreferencesWrapper.getInstance().setUser(Gson().fromJson(
            """{"id": 5, "full_name": "Ana Lima", "resource_uri": "/api/v1/basic_user_person/5/", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java))
    }

    /**
     * Reads each child's tag name in index order, so the assertions compare the order the tags are
     * laid out in.
     */
    private fun TagGroupView.names() = (0 until childCount).map { getTagView(it).tag.name }

    private fun start(): SmallGroupsActivity {
        val activity = Robolectric.buildActivity(SmallGroupsActivity::class.java).setup().get()
        // loadTask going back to null is what the test takes as the end of the first load, with
        // all three views filled.
        awaitUntil { activity.loadTask == null }
        return activity
    }

    @Test
    fun joiningAnOpenGroupWaitsForApprovalAndLeavingItOpensItAgain() {
        profiles.addMembership("Louvor", true, false)
        profiles.addGroup("Jovens", false)
        val activity = start()
        assertEquals(listOf("Louvor"), activity.approvedGroupsView.names())
        assertEquals(listOf("Jovens"), activity.availableGroupsView.names())
        assertEquals(emptyList<String>(), activity.pendingGroupsView.names())

        activity.availableGroupsView.getTagView(0).performClick()
        // Waits on both views, since the tag leaves one view and enters the other only after the
        // backend replies.
        awaitUntil { activity.pendingGroupsView.names() == listOf("Jovens") && activity.availableGroupsView.childCount == 0 }
        val membership = profiles.membershipsOf("Jovens").single()
        // Joining creates a membership that is not yet approved, which is why the group shows as
        // pending.
        assertFalse(membership.get("approved").asBoolean)

        activity.pendingGroupsView.getTagView(0).performClick()
        awaitUntil { activity.availableGroupsView.names() == listOf("Jovens") && activity.pendingGroupsView.childCount == 0 }
        // Leaving removes the membership from the backend rather than marking it.
        assertEquals(0, profiles.membershipsOf("Jovens").size)
    }

    @Test
    fun aJoinThatDoesNotReachTheBackendLeavesTheGroupOpen() {
        profiles.addGroup("Jovens", false)
        val activity = start()

        // With the server closed, the join request cannot reach the backend.
        backend.server.close()
        activity.availableGroupsView.getTagView(0).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(activity.getString(R.string.small_groups_msg_associate_group_error), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Jovens"), activity.availableGroupsView.names())
        // The tag's busy state is cleared after the failure, so it can be tapped again.
        assertFalse(activity.availableGroupsView.getTagView(0).busy)
    }

    @Test
    fun aPaddedGroupIsTallEnoughForTheRowItsLastTagWrapsTo() {
        profiles.addGroup("Jovens", false)
        profiles.addGroup("Louvor", false)
        val view = start().availableGroupsView
        view.setPadding(40, 0, 40, 0)
        // Both tags fit side by side in the full width, but not within it less the side paddings.
        val width = view.getTagView(0).measuredWidth + view.horizontalSpacing + view.getTagView(1).measuredWidth + 40
        // Worked example: with tags 100 and 120 wide and a spacing of 10, the width is 270. Only
        // 190 is left inside the two paddings of 40, less than the 230 both tags need, so the
        // second tag wraps. The assertions then check that the measured height covers that second
        // row.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, width, view.measuredHeight)

        assertTrue(view.getTagView(1).top > view.getTagView(0).top)
        assertTrue(view.getTagView(1).bottom <= view.measuredHeight)
    }

    @Test
    fun twoTagsRemovedTogetherLeaveTheThird() {
        profiles.addGroup("Jovens", false)
        profiles.addGroup("Louvor", false)
        profiles.addGroup("Casais", false)
        val view = start().availableGroupsView
        val (first, second, third) = (0..2).map { view.getTagView(it).tag }

        view.removeTag(first)
        view.removeTag(second)
        // Advances the main looper by a second, so any delayed work the two removals posted has
        // run before the tags are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        assertEquals(listOf(third.name), view.names())
    }
}

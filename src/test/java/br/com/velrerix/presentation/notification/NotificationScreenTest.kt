/*
 * Checks the notification flow end to end against the stub backend, driving real activities in
 * Robolectric. The first test signs in and seeds three notifications, one for another user. It
 * follows each started intent by hand: home, then the profile menu, then the list. It then checks
 * what is listed and in what order, that opening one marks only that one read, and that the
 * toolbar action marks the rest read. The second test removes the signed-in user before the
 * read-all and expects the error toast.
 */
package br.com.velrerix.presentation.notification

import android.os.Looper
import android.view.View
import java.time.Duration
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.home.pro.grid.HomeProGridFragment
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountsArea
import stubs.server.NotificationsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signIn
import testutil.tapText

/** The user's notifications as the home reaches them (avatar, profile menu): listed newest first, one opened is shown and marked read, then all are read at once. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    /**
     * The rule gets the app's repository, mapper, use case, facade, view model, custom view and
     * validator module lists, so the screens resolve their real dependencies. The tests reach the
     * stub server's areas through it.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * getLocationInWindow fills [x, y], so index 1 is the view's vertical offset in the window. A
     * smaller value is higher on screen: a row at 120 sits above one at 220.
     */
    private fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    fun theHomesProfileMenuOpensTheListWhereOneIsReadThenAll() {
        // The signed-in user's id from the sign-in JSON is the recipient of the notifications
        // seeded below.
        val userId = backend.signIn().get("id").asLong
        val area = backend.area(NotificationsArea::class.java)
        val culto = area.addNotification(userId, "Culto", "Domingo às 18h", null, null, "2026-12-13T18:00:00")
        val retiro = area.addNotification(userId, "Retiro", "Inscrições abertas", null, null, "2026-12-14T09:00:00")
        // This one goes to a different user id and must not appear in the signed-in user's list.
        area.addNotification(userId + 1, "Outro", "De outro usuário", null, null, "2026-12-14T10:00:00")

        // visible() attaches the window, so views get measured positions that top() can read.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // single() fails the test if the home holds no grid fragment or more than one. Clicking
        // the avatar starts the profile menu.
        home.supportFragmentManager.fragments.filterIsInstance<HomeProGridFragment>().single().binding.iconImage.performClick()
        // nextStartedActivity pops the intent the home started, so the menu is built with exactly
        // that intent and its extras.
        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // The notifications option can appear after the menu loads, so the test polls before
        // tapping it.
        awaitUntil { menu.shownWithText(menu.getString(R.string.option_notifications)).isNotEmpty() }
        menu.tapText(menu.getString(R.string.option_notifications))
        // Running the main looper lets the tap's activity start be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(NotificationListActivity::class.java.name, opened.component!!.className)

        // The backend answers once the screen has drawn its toolbar, as over a real network.
        val list = synchronized(area) {
            // Holding the area's monitor during setup and 100 ms of looper time makes any server
            // code that locks the same area wait until this block ends.
            Robolectric.buildActivity(NotificationListActivity::class.java, opened).setup().visible().get()
                .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        // Culto appearing means the list has loaded, so the absence check on the next line is
        // meaningful.
        awaitUntil { list.shownWithText("Culto").isNotEmpty() }
        assertTrue(list.shownWithText("Outro").isEmpty())
        assertTrue(list.shownWithText("Retiro").single().top() < list.shownWithText("Culto").single().top())

        list.tapText("Retiro")
        assertTrue(ShadowDialog.getLatestDialog() is NotificationDetailDialog)
        // The read mark reaches the server asynchronously, so the test polls the area instead of
        // asserting at once.
        awaitUntil { area.isRead(retiro) }
        // Only the opened notification is read; Culto stays unread until the read-all.
        assertFalse(area.isRead(culto))
        // Dismissing the detail dialog returns the activity to the list before the toolbar is
        // used.
        ShadowDialog.getLatestDialog().dismiss()

        // The toolbar's "read all" action, shown once the list has loaded.
        val readAll = list.menu.findItem(R.id.menu_notifications_read_all)
        assertTrue(readAll.isVisible)
        // The read-all item is wired through its action view, so the click goes there. The !!
        // fails if the item has none.
        readAll.actionView!!.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == list.getString(R.string.notification_msg_update_read) }
        // After the success toast, Culto is also read on the server.
        assertTrue(area.isRead(culto))
    }

    @Test
    fun aReadAllTheServerRefusesIsNotShownAsDone() {
        // The whole user JSON is kept because removeUser takes it later to end the session.
        val user = backend.signIn()
        backend.area(NotificationsArea::class.java).addNotification(user.get("id").asLong, "Culto", "Domingo às 18h", null, null, "2026-12-13T18:00:00")
        val list = synchronized(backend.area(NotificationsArea::class.java)) {
            Robolectric.buildActivity(NotificationListActivity::class.java).setup().visible().get()
                .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        awaitUntil { list.shownWithText("Culto").isNotEmpty() }

        // The session has ended on the server: the read-all is answered 401.
        backend.area(AccountsArea::class.java).removeUser(user)
        // The read-all now runs for a user the server no longer knows.
        list.menu.findItem(R.id.menu_notifications_read_all).actionView!!.performClick()
        // Only the error toast is awaited, which shows the failure was reported instead of a
        // success message.
        awaitUntil { ShadowToast.getTextOfLatestToast() == list.getString(R.string.notification_msg_updating_all_error) }
    }
}

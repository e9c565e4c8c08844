/*
 * Builds menu items from an action type, a fixed title and arguments, and hands them to
 * MenuActionDispatcher on a bare activity. It then inspects the started intents and shown dialogs.
 * The cases are a plain entry, a members-only entry with nobody logged in, and a confirmed
 * log-out.
 */
package app.menu

import analytics.PreferencesWrapper
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.presentation.news.list.NewsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.StubBackendRule

/** The home and drawer menus: each entry's action as the dispatcher maps it, and the log out. */
@RunWith(RobolectricTestRunner::class)
class MenuDispatchTest {
    @get:Rule
    val backend = StubBackendRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun item(action: MenuActionType, vararg args: MenuArgument) =
        MenuItem(action, "Notícias", 0, null, args.toList())

    @Test
    fun anEntryOpensItsScreenWithTitleAndArguments() {
        // Each MenuArgument becomes an extra of the same name, so category "7" arrives as the
        // string extra "category".
        MenuActionDispatcher().dispatch(item(MenuActionType.NEWS, MenuArgument("category", "7")), activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsListActivity::class.java.name, started.component!!.className)
        // The item's title travels in the EXTRA_TITLE extra.
        assertEquals("Notícias", started.getStringExtra("EXTRA_TITLE"))
        assertEquals("7", started.getStringExtra("category"))
    }

    @Test
    fun entriesForMembersAskALoggedOutUserToLogInFirst() {
        // Credit cards need a login. With no session stored, no activity starts and a dialog is
        // shown instead.
        MenuActionDispatcher().dispatch(item(MenuActionType.CREDIT_CARDS), activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun logoutAfterConfirmingClearsTheSessionAndRestartsAtTheSplash() {
        val prefs = PreferencesWrapper.getInstance()
        // Storing an authorization token stands for a logged-in session.
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", "token-1")
        MenuActionDispatcher().dispatch(item(MenuActionType.LOGOUT), activity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the work posted by the confirm click finish before the
        // checks run.
        shadowOf(Looper.getMainLooper()).idle()

        // Log-out empties the token but keeps the flag saying a registration was already made.
        assertEquals("", prefs.getString("PREFERENCES_AUTHORIZATION_KEY"))
        assertTrue(prefs.getBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", false))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The restart clears the task, so no earlier screen stays behind the splash.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}

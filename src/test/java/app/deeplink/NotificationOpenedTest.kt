/*
 * Opens a push notification by calling the handler held in OneSignal's private static field, then
 * follows the intents Robolectric records through the splash and home activities. The backend rule
 * loads the app's Koin modules, so the real view models and repositories serve these activities.
 * The first test covers a logged-out user, whose link relaunches the splash, and then a signed-in
 * user, who gets a direct view intent. The second test checks that an ampersand and a hash in the
 * title and body reach the dialog intact.
 */
package app.deeplink

import android.content.Intent
import android.os.Looper
import android.view.View
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.notification.NotificationDetailDialog
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn
import java.util.concurrent.TimeUnit

/** A OneSignal notification the user opens: its link (NotificationLinkBuilder) reaches the screen it names, through the splash while nobody is logged in. */
@RunWith(RobolectricTestRunner::class)
class NotificationOpenedTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /** Opens a notification as OneSignal does: through the handler the app's OneSignalInitializer registered. */
    private fun open(title: String, body: String) {
        // Reflection reads the private static field. If no handler was registered, the value is
        // null and the cast below fails.
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.get(null)
        // The anonymous subclass supplies only a title, a body and empty additional data; the rest
        // of the notification keeps its defaults.
        val notification = object : OSNotification() {
            override fun getTitle() = title
            override fun getBody() = body
            override fun getAdditionalData() = JSONObject()
        }
        (handler as OneSignal.OSNotificationOpenedHandler).notificationOpened(OSNotificationOpenedResult(notification, null))
    }

    @Test
    fun theOpenedNotificationsLinkGoesThroughTheSplashToTheHomeThatShowsIt() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        // The app's setting for a church whose home opens without a login.
        GlobalContext.get().setProperty("login.required", "false")

        open("Culto", "Hoje")
        // With nobody logged in, opening the notification starts the splash rather than the home.
        val restart = shadowOf(backend.app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        // Advancing the main looper two seconds lets the splash's delayed work run. awaitUntil
        // then waits until the splash has started an activity. Fewer than two started intents
        // would make the destructuring below throw.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The splash opens the home, then the link on top of it.
        val (link, opensHome) = generateSequence { shadowOf(splash).nextStartedActivity }.toList() // the most recent first
        // The link itself is checked by resolving it through the package manager, so the home's
        // intent filter, not a class name, must lead to the home.
        assertEquals(HomeActivity::class.java.name, opensHome.component?.className)
        assertEquals(HomeActivity::class.java.name, backend.app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        // The home is started with the link intent and made visible so that it shows the
        // notification. single() requires exactly one notification dialog among all dialogs shown.
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().visible().get()
        val shown = ShadowDialog.getShownDialogs().filterIsInstance<NotificationDetailDialog>().single()
        // Both the title and the body must appear as text somewhere in the dialog's window.
        assertTrue(listOf("Culto", "Hoje").all { text ->
            ArrayList<View>().also { shown.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        })
        home.finish()

        // A logged-in user's notification opens its link at once.
        backend.signIn()
        open("Retiro", "Sábado")
        val direct = shadowOf(backend.app).nextStartedActivity
        // A signed-in open yields an ACTION_VIEW intent that resolves to the home, with no splash
        // in between.
        assertEquals(Intent.ACTION_VIEW, direct.action)
        assertEquals(HomeActivity::class.java.name, backend.app.packageManager.resolveActivity(direct, 0)?.activityInfo?.name)
    }

    @Test
    fun aTitleAndBodyWithAnAmpersandAndAHashAreShownWhole() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        backend.signIn()

        // An ampersand and a hash have meanings inside a URI, so they show whether the link
        // carries the title and body unchanged.
        open("Culto & Ceia", "Hoje #19h")
        val link = shadowOf(backend.app).nextStartedActivity
        Robolectric.buildActivity(HomeActivity::class.java, link).setup().visible()
        val shown = ShadowDialog.getShownDialogs().filterIsInstance<NotificationDetailDialog>().single()
        assertTrue(listOf("Culto & Ceia", "Hoje #19h").all { text ->
            ArrayList<View>().also { shown.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        })
    }
}

/*
 * Starts the app from its launcher intent in Robolectric and follows the splash to whatever it
 * starts next. The splash must finish and the started activity is built from its intent. The test
 * then checks that the pending payment screen shows its title and message, and that the close
 * button finishes it.
 */
package br.com.velrerix.presentation.pendingpayment

import android.os.Looper
import android.widget.TextView
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.StubBackendRule
import testutil.awaitUntil

/** The church's pending payment (the backend's billing status, a warning by default) as the launcher shows it, and closed. */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentScreenTest {

    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theLauncherShowsThePendingPaymentWhichTheUserCloses() {
        // The manifest's launcher intent; !! fails the test if the package declares none.
        val launcher = backend.app.packageManager.getLaunchIntentForPackage(backend.app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Advances the main looper's clock two seconds, so delayed posts from the splash within
        // that time run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // Waits for a start that can follow a backend answer. peek leaves the intent in place for
        // the next line.
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent the splash started.
        val next = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)

        val screen = Robolectric.buildActivity(PendingPaymentActivity::class.java, next).setup().get()
        assertEquals(screen.getString(R.string.pending_payment_title), screen.findViewById<TextView>(R.id.textView)!!.text.toString())
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(screen.findViewById<TextView>(R.id.textView2)!!.isShown)

        screen.findViewById<TextView>(R.id.button_closed_app)!!.performClick()
        // The close button finishes this screen.
        assertTrue(screen.isFinishing)
    }
}

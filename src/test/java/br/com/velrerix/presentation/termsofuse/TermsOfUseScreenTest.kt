/*
 * Starts the launcher activity over a signed-in session with one pending terms document seeded,
 * and waits until a started intent names the terms screen. That intent is then built into the
 * terms activity. Its single fragment lists the document and keeps continue disabled until the box
 * is checked. Pressing continue finishes the activity, and the backend records the acceptance for
 * that user and document.
 */
package br.com.velrerix.presentation.termsofuse

import analytics.PreferencesWrapper
import android.content.Intent
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.TermsOfUseArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn

/** Pending terms of use: the app opens the terms screen when it comes to the foreground, and the user accepts them there. */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun pendingTermsOpenTheirScreenAndAreAcceptedThere() {
        val prefs = PreferencesWrapper.getInstance()
        // signIn returns the backend's user JSON, and its id is the one the acceptance must be
        // recorded under.
        val userId = backend.signIn().get("id").asLong
        val area = backend.area(TermsOfUseArea::class.java)
        val privacy = area.addTerms(prefs.bundleId, "Privacidade", "<p>Seus dados</p>")

        // The app comes to the foreground (its launcher screen starts): VelreRixAppListener asks for pending terms.
        Robolectric.buildActivity(SplashActivity::class.java, backend.app.packageManager.getLaunchIntentForPackage(backend.app.packageName)).setup()
        val started = mutableListOf<Intent>()
        awaitUntil {
            // Drains every intent started on the application so far into the list, since other
            // screens may start before or after the terms one. The sequence stops at the first
            // null.
            generateSequence { shadowOf(backend.app).nextStartedActivity }.forEach { started += it }
            started.any { it.component!!.className == TermsOfUseActivity::class.java.name }
        }
        val opened = started.first { it.component!!.className == TermsOfUseActivity::class.java.name }

        val screen = Robolectric.buildActivity(TermsOfUseActivity::class.java, opened).setup().visible().get()
        // The activity must hold exactly one fragment, the terms one; single() fails otherwise.
        val terms = (screen.supportFragmentManager.fragments.single() as TermsOfUseFragment).binding
        awaitUntil { terms.list.adapter!!.itemCount == 1 }
        // Continue stays disabled until the agreement box is checked.
        assertFalse(terms.continueButton.isEnabled)
        terms.checkBox.performClick()
        terms.continueButton.performClick()

        awaitUntil { screen.isFinishing }
        assertTrue(area.isAccepted(userId, privacy))
    }
}

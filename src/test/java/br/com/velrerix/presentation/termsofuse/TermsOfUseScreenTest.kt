package br.com.velrerix.presentation.termsofuse

import analytics.PreferencesWrapper
import br.com.velrerix.VelreRixApp
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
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
        val userId = backend.signIn().get("id").asLong
        val area = backend.area(TermsOfUseArea::class.java)
        val privacy = area.addTerms(prefs.bundleId, "Privacidade", "<p>Seus dados</p>")

        // What VelreRixAppListener runs each time the app comes to the foreground.
        (backend.app as VelreRixApp).checkTermsOfUse(true)
        awaitUntil { shadowOf(backend.app).peekNextStartedActivity() != null }
        val opened = shadowOf(backend.app).nextStartedActivity
        assertEquals(TermsOfUseActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(TermsOfUseActivity::class.java, opened).setup().visible().get()
        val terms = (screen.supportFragmentManager.fragments.single() as TermsOfUseFragment).binding
        awaitUntil { terms.list.adapter!!.itemCount == 1 }
        assertFalse(terms.continueButton.isEnabled)
        terms.checkBox.performClick()
        terms.continueButton.performClick()

        awaitUntil { screen.isFinishing }
        assertTrue(area.isAccepted(userId, privacy))
    }
}

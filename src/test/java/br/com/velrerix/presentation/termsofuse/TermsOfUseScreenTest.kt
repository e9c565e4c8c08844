package br.com.velrerix.presentation.termsofuse

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.VelreRixApp
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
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
import stubs.server.AccountsArea
import stubs.server.TermsOfUseArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** Pending terms of use: the app opens the terms screen when it comes to the foreground, and the user accepts them there. */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun pendingTermsOpenTheirScreenAndAreAcceptedThere() {
        val prefs = PreferencesWrapper.getInstance()
        val userId = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza").get("id").asLong
        val api = ApiFactory.create(VelreRixApi::class.java)
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", api.doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute().body()!!.authorization)
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        prefs.setUser(api.getBasicUserPersonDetail(userId).execute().body()!!)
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

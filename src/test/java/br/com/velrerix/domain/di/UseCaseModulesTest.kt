/*
 * Runs the app's terms-of-use check end to end on the full module set. It stores a WelleLix
 * record, logs a seeded user in through the real API client, and stores the authorization and user
 * details in preferences. It then triggers the check and waits until it starts the terms activity
 * with the pending terms. Finally it accepts those terms through the view model resolved from the
 * global Koin context and confirms that the server recorded the acceptance. The steps depend on
 * order: login and user details must be in preferences before the check runs.
 */
package br.com.velrerix.domain.di

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.VelreRixApp
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AccountsArea
import stubs.server.TermsOfUseArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The use cases the app and its screens ask Koin for, resolved from the modules KoinInitializer loads. */
@RunWith(RobolectricTestRunner::class)
class UseCaseModulesTest {
    @get:Rule
    val backend = StubBackendRule(
        repositoryModules, dataMapperModules, useCaseModules, facadeModule, validatorModule, viewModelModule, customViewModules,
    )

    private val prefs get() = PreferencesWrapper.getInstance()

    @Test
    fun pendingTermsFoundByTheAppsCheckAreAcceptedOnTheTermsScreen() {
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        val userId = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza").get("id").asLong
        val api = ApiFactory.create(VelreRixApi::class.java)
        // The login response's authorization value is stored under the key that later requests
        // read.
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", api.doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute().body()!!.authorization)
        // Stores the user's details, fetched by the seeded id, in preferences.
        prefs.setUser(api.getBasicUserPersonDetail(userId).execute().body()!!)
        val area = backend.area(TermsOfUseArea::class.java)
        val privacy = area.addTerms(prefs.bundleId, "Privacidade", "<p>Seus dados</p>")

        // What the app does each time it comes to the foreground (VelreRixAppListener).
        (backend.app as VelreRixApp).checkTermsOfUse(true)
        // Assigned inside the polling block, so it is declared lateinit before waiting.
        lateinit var terms: Array<*>
        awaitUntil {
            // Each read of nextStartedActivity removes that intent, so the target and extras are
            // checked in the same pass that finds it.
            shadowOf(backend.app).nextStartedActivity?.also {
                assertEquals(TermsOfUseActivity::class.java.name, it.component?.className)
                terms = it.getSerializableExtra("TERMS_OF_USE_LIST") as Array<*>
            } != null
        }
        // Only the seeded privacy terms are pending, so exactly that id arrives in the extra.
        assertEquals(listOf(privacy), terms.map { (it as TermsOfUse).id })

        // Resolved from the global context the rule started, so it shares the modules under test.
        val viewModel = GlobalContext.get().get<TermsOfUseViewModel>()
        viewModel.setTermsAccepted(terms.map { it as TermsOfUse }.toTypedArray())
        // Acceptance runs asynchronously, so the test polls until the result status is SUCCESS
        // before checking the server.
        awaitUntil { viewModel.result.value?.status == Status.SUCCESS }
        assertTrue(area.isAccepted(userId, privacy))
    }
}

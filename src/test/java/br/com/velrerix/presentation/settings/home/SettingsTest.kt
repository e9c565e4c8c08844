package br.com.velrerix.presentation.settings.home

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.VelreRixApp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.presentation.di.ViewModelModuleViewModelModulesClosure1x68
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The settings menu: its entries, each routed to its screen or dialog, and the log-out that ends the session. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = StubBackendRule(
        repositoryModules,
        dataMapperModules,
        useCaseModules,
        module { factory<SettingsViewModel>(definition = ViewModelModuleViewModelModulesClosure1x68) },
    )

    @Test
    fun theMenuRoutesEachEntryAndLogOutEndsTheSession() {
        val prefs = PreferencesWrapper.getInstance()
        backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Lima")
        val login = ApiFactory.create(VelreRixApi::class.java).doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute()
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", login.body()!!.authorization)

        val viewModel = backend.get<SettingsViewModel>()
        awaitUntil { viewModel.menuItems.value != null }
        val items = viewModel.menuItems.value!!
        assertEquals(backend.app.getString(R.string.settings_menu_email), items.first().title)
        assertEquals(listOf("change_email", "privacy_policy", "about_the_app", "logout", "delete_account"), items.map { it.action })

        viewModel.doAction(items[0])
        assertEquals(ProfileSettingsNavigationOptions.EXECUTE_MENU_ACTION, viewModel.navigation.value!!.options)
        viewModel.doAction(items[4])
        assertEquals(ProfileSettingsNavigationOptions.DELETE_ACCOUNT, viewModel.navigation.value!!.options)
        viewModel.doAction(items[3])
        assertEquals(ProfileSettingsNavigationOptions.LOGOUT, viewModel.navigation.value!!.options)

        // Confirming the log-out dialog: the session is cleared, the sign-up flag stays.
        VelreRixApp.logout()
        assertTrue(prefs.getString("PREFERENCES_AUTHORIZATION_KEY").isNullOrEmpty())
        assertTrue(prefs.getBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", false))
    }
}

/*
 * Drives account deletion from end to end against the stub backend. Reasons are seeded for two
 * groups, a settings repository is built by hand over the signed-in session, and the view model
 * loads only the reasons for the group it is given. The test first deletes with a reason that
 * needs text but has none, and checks that the account survives. It then adds text and retries.
 * The backend's one recorded deletion carries the chosen reason, the typed text and the flag
 * passed to the view model.
 */
package br.com.velrerix.presentation.settings.delete_account

import analytics.PreferencesWrapper
import app.account.DeleteAccountUseCase
import app.account.GetDeleteAccountReasonsUseCase
import app.mapper.NullableListMapper
import app.resources.ProcessState
import br.com.velrerix.data.data_sources.settings.SettingsMenuLocalDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSourceImpl
import br.com.velrerix.data.network.service.SettingsService
import br.com.velrerix.data.repository.SettingsRepositoryImpl
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import settings.SettingsItemMapper
import settings.SettingsMapper
import settings.SettingsMenuMapper
import stubs.server.AccountDeletionArea
import stubs.server.AccountsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn

/** Deleting the account from settings: the group's reasons are offered and the chosen one removes the account. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * Signs in first, so the remote data source, taken from Koin, calls the backend with a
     * session. The mappers given here are the ones the repository uses for menu, settings and
     * paged items.
     */
    private fun loggedInRepository(): SettingsRepositoryImpl {
        backend.signIn()
        return SettingsRepositoryImpl(
            SettingsMenuLocalDataSourceImpl(),
            SettingsMenuRemoteDataSourceImpl(KoinJavaComponent.get(SettingsService::class.java)),
            NullableListMapper(SettingsMenuMapper(backend.app)),
            SettingsMapper(),
            PagedListMapper(MetaMapper(), NullableListMapper(SettingsItemMapper())),
        )
    }

    @Test
    fun chosenReasonDeletesTheAccountAndAReasonWithTextNeedsIt() {
        val deletion = backend.area(AccountDeletionArea::class.java)
        deletion.addReason(7, "Não uso mais o aplicativo", false)
        val other = deletion.addReason(7, "Outro motivo", true)
        deletion.addReason(8, "Motivo de outra igreja", false)
        val repository = loggedInRepository()
        // The 7 matches the group of the two seeded reasons. The true reaches the backend as
        // keep_member_profile, as the last assertion shows.
        val viewModel = DeleteAccountViewModel(GetDeleteAccountReasonsUseCase(repository), DeleteAccountUseCase(repository), true, 7)

        // Exactly two choices means the reason seeded for group 8 was left out.
        awaitUntil { viewModel.choicesFlow.value.size == 2 }
        val choice = viewModel.choicesFlow.value.first { it.reasonDescription == other }
        // Setting loading on this choice is what selects it here, and the reason sent below is
        // this one.
        choice.loading.value = true
        viewModel.deleteUserAccount()
        // This reason was seeded with its third argument true and no text has been typed, so the
        // deletion ends in an error and the user can still be found.
        awaitUntil { viewModel.eventsFlow.value is ProcessState.Error }
        assertNotNull(backend.area(AccountsArea::class.java).findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com"))

        choice.reasonText.value = "Mudei de cidade"
        viewModel.deleteUserAccount()
        awaitUntil { viewModel.eventsFlow.value is ProcessState.Processed }

        assertNull(backend.area(AccountsArea::class.java).findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com"))
        // single() also checks that the failed first attempt recorded no deletion on the backend.
        val sent = deletion.deletions().single()
        assertEquals(other, sent.get("reason").asString)
        assertEquals("Mudei de cidade", sent.get("user_input").asString)
        assertEquals(true, sent.get("keep_member_profile").asBoolean)
    }
}

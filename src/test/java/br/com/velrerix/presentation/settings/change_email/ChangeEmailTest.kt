/*
 * Tests the settings flow for changing e-mail against the stub backend. Two tests drive the view
 * models directly over a UserRepositoryImpl built after sign-in. One requests the change, reads
 * the token the stub recorded for the new address, sends a wrong token and then the right one, and
 * checks that the account moved. The other checks that a malformed address and a taken address are
 * refused. The third test hosts the token fragment, shows a wrong-token error and checks the error
 * survives recreation. Each view model's state is a StateFlow, polled until a predicate holds.
 */
package br.com.velrerix.presentation.settings.change_email

import analytics.PreferencesWrapper
import app.auth.ChangeEmailUseCase
import app.auth.ValidateTokenUseCase
import app.resources.ProcessState
import app.validation.EmailValidator
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenFragment
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import stubs.server.EmailChangeArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn

/** Change of e-mail from settings: the new address gets a token, and the token moves the account to it. */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Signs in first; the repository then reaches the stub server through the UserService that
     * Koin holds.
     */
    private fun loggedInRepository(): UserRepositoryImpl {
        backend.signIn()
        return UserRepositoryImpl(UserRemoteDataSourceImpl(KoinJavaComponent.get(UserService::class.java)))
    }

    @Test
    fun newEmailIsConfirmedWithTheTokenSentToIt() {
        val repository = loggedInRepository()
        val changeEmail = ChangeEmailViewModel(EmailValidator(), ChangeEmailUseCase(repository), backend.app)

        changeEmail.changeEmail("ana.nova@example.com")
        // Processed on the request step is what leads the stub e-mail area to have a token for the
        // new address.
        awaitState(changeEmail.state) { it is ProcessState.Processed }

        val token = backend.area(EmailChangeArea::class.java).tokenSentTo("ana.nova@example.com")!!
        val confirm = ChangeEmailTokenViewModel(ValidateTokenUseCase(repository), ChangeEmailUseCase(repository), "ana.nova@example.com")
        // Picks whichever of two fixed six-digit strings differs from the sent token, so the first
        // try is surely wrong: with 000000 sent it tries 111111, otherwise 000000.
        confirm.sendToken(if (token == "000000") "111111" else "000000")
        awaitState(confirm.state) { it is ProcessState.Error }

        confirm.sendToken(token)
        // The right token ends in Processed, carrying the updated user with the new address.
        val done = awaitState(confirm.state) { it is ProcessState.Processed } as ProcessState.Processed
        assertEquals("ana.nova@example.com", (done.data as BasicUserPerson).email)
        val accounts = backend.area(AccountsArea::class.java)
        // The old address no longer finds any account, so the account itself moved to the new one.
        assertNull(accounts.findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com"))
    }

    @Test
    fun invalidOrTakenEmailIsRefused() {
        val repository = loggedInRepository()
        val changeEmail = ChangeEmailViewModel(EmailValidator(), ChangeEmailUseCase(repository), backend.app)

        changeEmail.changeEmail("ana.example.com")
        // A malformed address ends in an Error carrying the generic message from the app's
        // resources.
        val invalid = awaitState(changeEmail.state) { it is ProcessState.Error } as ProcessState.Error
        assertEquals(backend.app.getString(br.com.velrerix.comuvidaplena.R.string.change_email_new_email_generic_error_message), invalid.message)

        changeEmail.changeEmail("ana@example.com")
        // The state still holds the earlier Error, so the wait asks for a different one, or it
        // would end at once on the old value.
        val taken = awaitState(changeEmail.state) { it is ProcessState.Error && it != invalid } as ProcessState.Error
        assertEquals("Este e-mail já está em uso.", taken.message)
        // No token is recorded for the taken address.
        assertNull(backend.area(EmailChangeArea::class.java).tokenSentTo("ana@example.com"))
    }

    @Test
    fun theTokenStepRebuiltAfterAWrongTokenShowsTheErrorAgain() {
        backend.signIn()
        // The controller is kept, not just its activity, so recreate can be called on it later.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChangeEmailTokenFragment.newInstance("ana.nova@example.com")).commitNow()
        host.get().requireViewById<EditText>(R.id.confirmation_token_edt).setText("000000")
        host.get().requireViewById<View>(R.id.validate_token_btn).performClick()
        // The error view shows once the wrong token's answer comes back.
        awaitUntil { host.get().requireViewById<View>(R.id.confirmation_token_error_message).isShown }

        // A rotation makes the screen anew while its view model keeps the answer.
        host.recreate()
        // Checked right after recreation with no wait, so the error must come from the kept view
        // model state rather than from a new request.
        assertTrue(host.get().requireViewById<View>(R.id.confirmation_token_error_message).isShown)
    }

    /**
     * Polls until the predicate holds for the flow's current value, then returns the value read
     * again.
     */
    private fun awaitState(state: StateFlow<ProcessState>, predicate: (ProcessState) -> Boolean): ProcessState {
        awaitUntil { predicate(state.value) }
        return state.value
    }
}

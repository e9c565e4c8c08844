/*
 * Checks the ask-for-prayer view model on its own against the stub backend. A request with a
 * description and a category is sent, while one without a category or without a signed-in member
 * is not. signIn fills the app's preferences as a login does: it creates an account on the stub,
 * then calls the real login and user-detail endpoints, and it must run before the view model
 * sends. awaitState polls the view model's sendState until a wanted state appears.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import analytics.PreferencesWrapper
import android.os.Looper
import api.ApiFactory
import app.resources.ProcessState
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prayer.mapping.RequestPrayerMapper
import stubs.server.AccountsArea
import stubs.server.PrayerRequestsArea
import testutil.StubBackendRule
import java.util.concurrent.TimeUnit

/** Prayer request during a live transmission: a described request of a chosen kind reaches the church. */
@RunWith(RobolectricTestRunner::class)
class AskForPrayerTest {
    /**
     * No extra Koin modules: the repository takes its service straight from the rule's container.
     */
    @get:Rule
    val backend = StubBackendRule()

    private fun viewModel() =
        LiveDetailAskForPrayerViewModel(true, RequestPrayerUseCase(RequestPrayerRepositoryImpl(backend.get(), RequestPrayerMapper())))

    /**
     * Stores a WelleLix, creates a user under the preferences' bundle id, and logs in with the
     * same email and password. The returned authorization and the user's details are kept in
     * preferences; without them, the second test's send ends in an error.
     */
    private fun signIn() {
        val prefs = PreferencesWrapper.getInstance()
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        val id = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza").get("id").asLong
        val api = ApiFactory.create(VelreRixApi::class.java)
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", api.doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute().body()!!.authorization)
        prefs.setUser(api.getBasicUserPersonDetail(id).execute().body()!!)
    }

    /**
     * Polls for up to 5 s, advancing the main looper 10 ms per round, and returns the first
     * sendState that passes done; the error names the last state seen.
     */
    private fun awaitState(viewModel: LiveDetailAskForPrayerViewModel, done: (ProcessState) -> Boolean): ProcessState {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            viewModel.sendState.value?.takeIf(done)?.let { return it }
            Thread.sleep(10)
        }
        error("no such state, last ${viewModel.sendState.value}")
    }

    @Test
    fun describedRequestOfAChosenKindIsSent() {
        signIn()
        val viewModel = viewModel()
        viewModel.askForPrayerModel.description.set("Pela saúde da minha mãe")
        // SAUDE's category name is what the backend receives as request type health.
        viewModel.askForPrayerModel.category.set(LiveDetailAskForPrayerModel.Category.SAUDE.categoryName)

        viewModel.sendAskForPrayer()

        awaitState(viewModel) { it is ProcessState.Processed }
        val sent = backend.area(PrayerRequestsArea::class.java).requests().single()
        assertEquals("health", sent.get("request_type").asString)
        assertEquals("Pela saúde da minha mãe", sent.get("description").asString)
    }

    @Test
    fun requestWithoutKindOrUserIsNotSent() {
        val viewModel = viewModel()
        viewModel.askForPrayerModel.description.set("Pela família")

        viewModel.sendAskForPrayer()
        shadowOf(Looper.getMainLooper()).idle()
        // With no category nothing is sent and the state stays Idle, even though a description is
        // set.
        assertTrue(viewModel.sendState.value is ProcessState.Idle)

        viewModel.askForPrayerModel.category.set(LiveDetailAskForPrayerModel.Category.FAMILIA.categoryName)
        viewModel.sendAskForPrayer()
        // A category alone is not enough: no member is signed in, so the send ends in Error and
        // the backend gets no request.
        awaitState(viewModel) { it is ProcessState.Error }
        assertTrue(backend.area(PrayerRequestsArea::class.java).requests().isEmpty())
    }
}

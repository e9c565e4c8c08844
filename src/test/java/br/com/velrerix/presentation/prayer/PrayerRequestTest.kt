/*
 * Tests the prayer request view model directly, built on the real repository and mapper against
 * the stub backend. Setup signs a member in the same way the screen test does. awaitState then
 * advances the main looper until sendState matches. The tests check three things: a valid request
 * reaches the server and the form resets; a blank description is refused before any send; and a
 * closed server ends in an error state with nothing stored.
 */
package br.com.velrerix.presentation.prayer

import analytics.PreferencesWrapper
import android.os.Looper
import api.ApiFactory
import app.resources.ProcessState
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prayer.mapping.RequestPrayerMapper
import stubs.server.AccountsArea
import stubs.server.PrayerRequestsArea
import testutil.StubBackendRule

/** The prayer request screen (outside a live): a signed-in member's described request reaches the church. */
@RunWith(RobolectricTestRunner::class)
class PrayerRequestTest {
    /**
     * No module lists, because the view model is wired by hand below.
     */
    @get:Rule
    val backend = StubBackendRule()

    /**
     * A getter, so each read fetches the area's current requests instead of a snapshot.
     */
    private val sent get() = backend.area(PrayerRequestsArea::class.java).requests()

    // The screen's form, as PrayerRequestActivity hosts it: not inside a live.
    private fun viewModel() =
        LiveDetailAskForPrayerViewModel(false, RequestPrayerUseCase(RequestPrayerRepositoryImpl(backend.get(), RequestPrayerMapper())))

    /**
     * The login runs synchronously through the real API client. Its authorization is stored before
     * the user details are fetched, and body()!! fails setup on any refusal.
     */
    @Before
    fun signIn() {
        val prefs = PreferencesWrapper.getInstance()
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        val id = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "rui@example.com", "s3nha", "Rui Lima").get("id").asLong
        val api = ApiFactory.create(VelreRixApi::class.java)
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", api.doLogin(LoginRequest("rui@example.com", "s3nha", prefs.bundleId)).execute().body()!!.authorization)
        prefs.setUser(api.getBasicUserPersonDetail(id).execute().body()!!)
    }

    /**
     * Polls for up to 5000 ms. Each round advances the main looper by 10 ms, checks sendState
     * against done, and returns the first match. It then sleeps 10 ms so background work can
     * progress. A state that arrives after about 300 ms is returned around the fifteenth round.
     * Past the deadline it throws with the last state seen.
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
    fun requestIsSentAndTheFormClearsForTheNext() {
        val viewModel = viewModel()
        // The false passed to the constructor is what this live data reports.
        assertEquals(false, viewModel.isPrayerRequestInLive.value)
        viewModel.askForPrayerModel.description.set("Por um novo emprego")
        // The category is set through the enum's categoryName, so it matches the labels the
        // mapping expects.
        viewModel.askForPrayerModel.category.set(LiveDetailAskForPrayerModel.Category.TRABALHO.categoryName)

        viewModel.sendAskForPrayer()

        // Waits for Processed, the point at which the request has been stored.
        awaitState(viewModel) { it is ProcessState.Processed }
        // The category arrives as the server code "job", and exactly one request exists.
        assertEquals("job", sent.single().get("request_type").asString)
        assertEquals("Por um novo emprego", sent.single().get("description").asString)
        viewModel.resetFormState()
        // Resetting clears the description to an empty string, ready for the next request.
        assertEquals("", viewModel.askForPrayerModel.description.get())
    }

    @Test
    fun blankTextIsRefusedAndAnUnreachableServerReportsTheError() {
        val viewModel = viewModel()
        viewModel.askForPrayerModel.description.set("   ")
        viewModel.askForPrayerModel.category.set(LiveDetailAskForPrayerModel.Category.OUTROS.categoryName)

        viewModel.sendAskForPrayer()
        // The refusal happens without starting a send, so the state is still Idle immediately
        // after the call.
        assertTrue(viewModel.sendState.value is ProcessState.Idle)
        // Only the description is flagged; the category is not.
        assertEquals(setOf(LiveDetailAskForPrayerModel.FieldType.DESCRIPTION), viewModel.askForPrayerModel.errors.value!!.keys)

        viewModel.askForPrayerModel.description.set("Pela igreja")
        // The server is closed only after the refused attempt, so only the second send meets the
        // network failure.
        backend.server.close()
        viewModel.sendAskForPrayer()
        awaitState(viewModel) { it is ProcessState.Error }
        // sent is re-read here, and the server holds no requests.
        assertTrue(sent.isEmpty())
    }
}

/*
 * Checks EventDetailViewModel on its own: loading an event, sharing it, the ticket purchase asking
 * for a login, and reloading after an error. GetEvent reads from the stub backend. The share
 * repository is an in-memory fake that records each posted ShareContent in shared and returns
 * success. An awaitUntil helper idles the main looper while it polls the view model's LiveData
 * fields.
 */
package br.com.velrerix.presentation.event.pages.detail

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.ShareRepository
import app.mapper.Mapper
import app.share2.ShareContent
import app.sharing.ShareUseCase
import app.usecase.event.EventHolder
import app.usecase.event.GetEvent
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.eventRepositoryModule

@RunWith(RobolectricTestRunner::class)
class EventDetailViewModelTest {
    @get:Rule
    val backend = StubBackendRule(eventRepositoryModule)

    private val area get() = backend.area(EventsArea::class.java)
    /**
     * This list collects what the fake share repository received. Its contents are checked after
     * share().
     */
    private val shared = mutableListOf<ShareContent>()

    /**
     * The id is passed to the view model when it is built. The load starts on its own, because the
     * tests never call a fetch before awaiting event.
     */
    private fun viewModel(id: Int) = EventDetailViewModel(
        id,
        GetEvent(backend.get()),
        CurrentUserMapper(object : Mapper<br.com.velrerix.models.WelleLix, app.wellelix.WelleLix> {}),
        ShareUseCase(object : ShareRepository {
            // The fake returns Success with the same content and records it, so no network or
            // mapping is involved in sharing.
            override suspend fun postShare(shareContent: ShareContent): Result<ShareContent> =
                Result.Success(shareContent).also { shared += shareContent }
        }),
        EventHolder(),
    )

    /**
     * Waits for up to 5000 ms, idling the main looper and sleeping 10 ms between checks. It
     * returns the last value, and throws if the value is still null.
     */
    private fun <T> LiveData<T>.awaitUntil(done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 5_000
        while (value?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun theEventLoadsSharesAndAsksForLoginBeforeTheTickets() {
        val id = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00").get("id").asInt
        val viewModel = viewModel(id)

        val model = viewModel.event.awaitUntil { it.status == Status.SUCCESS }.data!!
        assertEquals("Conferência", model.getTitle())
        // The dates are checked in parts: the start year is 2030 and the end day of the month is
        // 12, which matches the seeded end time.
        assertEquals(2030, model.getStartDate().getYear())
        assertEquals(12, model.getEndDate().getDayOfMonth())

        viewModel.share()
        viewModel.share.awaitUntil { it.status == Status.SUCCESS }
        // single() fails unless exactly one share was posted. The content carries the event's id
        // and name.
        assertEquals(id, shared.single().contentId)
        assertEquals("Conferência", shared.single().contentName)

        // No one is logged in: buying a ticket asks for the login first.
        viewModel.purchaseTicket()
        assertEquals(
            EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN,
            viewModel.info.awaitUntil { it.option != EventDetailNavigationOptions.IDLE }.option,
        )
    }

    @Test
    fun anEventTheServerDoesNotKnowEndsInAnErrorThatARetryReloads() {
        // The event id is 1 and nothing is seeded yet, so the backend does not know the event and
        // the load ends in ERROR.
        val viewModel = viewModel(1)
        assertEquals(Status.ERROR, viewModel.event.awaitUntil { it.status == Status.ERROR }.status)

        // The retry must load "Retiro" under id 1, so the first event the area adds gets that id.
        area.addEvent("Retiro", "2030-05-10T19:00:00", "2030-05-10T22:00:00")
        viewModel.onRetryClick()
        assertEquals("Retiro", viewModel.event.awaitUntil { it.status == Status.SUCCESS }.data!!.getTitle())
    }
}

/*
 * Tests EventTransactionListViewModel directly, with its three use cases built on the stub-backed
 * EventRepository. Twelve purchases are posted, the first and next pages are loaded through
 * transactionList, and the first purchase is cancelled twice through cancelTransactionResult. Each
 * LiveData is read with a local poll that runs the main looper, since results arrive only after it
 * runs.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.EventRepository
import app.event.model.EventTransactionInput
import app.event.model.EventTransactionOutput
import app.event.model.EventTransactionTicketInput
import app.paging.PagedList
import app.usecase.event.CancelEventTransaction
import app.usecase.event.GetEventTransaction
import app.usecase.event.GetEventTransactionList
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.runBlocking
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
class EventTransactionListViewModelTest {
    @get:Rule
    val backend = StubBackendRule(eventRepositoryModule)

    /**
     * The repository defaults to the rule's injected one, and all three use cases share it.
     */
    private fun viewModel(repository: EventRepository = backend.get()) = EventTransactionListViewModel(
        GetEventTransaction(repository), GetEventTransactionList(repository), CancelEventTransaction(repository),
    )

    /**
     * Polls for up to 5 seconds, running pending main-looper tasks and sleeping 10 ms per turn; it
     * returns the current value whether or not done held, and the !! throws if nothing was ever
     * set.
     */
    private fun <T> LiveData<T>.awaitUntil(done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 5_000
        while (value?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    /**
     * The response data is a PagedList whose items are cast to EventTransactionOutput; any other
     * type throws ClassCastException.
     */
    private fun items(response: app.resources.Response2<Any>) =
        (response.data as PagedList<*>).items.map { it as EventTransactionOutput }

    @Test
    fun myPurchasesComePageByPageAndACancelledOneCannotBeCancelledAgain() {
        val area = backend.area(EventsArea::class.java)
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        val free = area.addTicketType(event, "Gratuito", 0.0, 20).get("id").asInt
        runBlocking {
            repeat(12) {
                backend.get<EventRepository>().postEventTransaction(
                    EventTransactionInput(event.get("resource_uri").asString, listOf(EventTransactionTicketInput(free, emptyList<Any>())), null),
                )
            }
        }
        val viewModel = viewModel()

        viewModel.loadTransactions()
        val first = items(viewModel.transactionList.awaitUntil { it.status == Status.SUCCESS })
        // 12 purchases with a page size of 10: the first load returns 10.
        assertEquals(10, first.size)

        viewModel.loadMoreTransactions()
        // The next page holds the remaining 12 - 10 = 2; the LiveData carries only that page, not
        // the joined list.
        assertEquals(2, items(viewModel.transactionList.awaitUntil { it.status == Status.SUCCESS && items(it).size == 2 }).size)

        viewModel.cancelTransaction(first.first())
        viewModel.cancelTransactionResult.awaitUntil { it.status == Status.SUCCESS }
        // The assertion expects the first listed purchase to be the first one stored on the
        // server.
        assertEquals("canceled", area.transactions().first().get("status").asString)

        viewModel.cancelTransaction(first.first())
        // Cancelling the same purchase again ends in ERROR.
        assertEquals(Status.ERROR, viewModel.cancelTransactionResult.awaitUntil { it.status == Status.ERROR }.status)
    }
}

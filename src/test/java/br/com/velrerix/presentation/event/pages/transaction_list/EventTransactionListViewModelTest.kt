package br.com.velrerix.presentation.event.pages.transaction_list

import android.os.Looper
import androidx.lifecycle.LiveData
import app.event.model.EventTransactionOutput
import app.paging.PagedList
import app.usecase.event.CancelEventTransaction
import app.usecase.event.GetEventTransaction
import app.usecase.event.GetEventTransactionList
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.model.Payment
import testutil.EventTestRepository

@RunWith(RobolectricTestRunner::class)
class EventTransactionListViewModelTest {
    private val repository = EventTestRepository().apply {
        for (id in 1..12) {
            transactions += EventTransactionOutput(id, Payment("pix", "paid"), null, null, Money(50, Currency.BRL), null, null, null, emptyList<Any>(), null)
        }
    }
    private val viewModel = EventTransactionListViewModel(
        GetEventTransaction(repository), GetEventTransactionList(repository), CancelEventTransaction(repository),
    )

    private fun <T> LiveData<T>.awaitUntil(done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 5_000
        while (value?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    private fun ids(response: app.resources.Response2<Any>) =
        (response.data as PagedList<*>).items.map { (it as EventTransactionOutput).id }

    @Test
    fun myPurchasesComePageByPageAndACancelledOneLeaves() {
        viewModel.loadTransactions()
        assertEquals((1..10).toList(), ids(viewModel.transactionList.awaitUntil { it.status == Status.SUCCESS }))

        viewModel.loadMoreTransactions()
        assertEquals(listOf(11, 12), ids(viewModel.transactionList.awaitUntil { it.status == Status.SUCCESS && ids(it).first() == 11 }))

        viewModel.cancelTransaction(repository.transactions.first())
        viewModel.cancelTransactionResult.awaitUntil { it.status == Status.SUCCESS }
        viewModel.loadTransactions()
        assertEquals((2..11).toList(), ids(viewModel.transactionList.awaitUntil { it.status == Status.SUCCESS && ids(it).first() == 2 }))
    }

    @Test
    fun aFailedFirstPageIsAnErrorAndCancellingAnUnknownPurchaseToo() {
        repository.failing = true
        viewModel.loadTransactions()
        assertEquals(Status.ERROR, viewModel.transactionList.awaitUntil { it.status == Status.ERROR }.status)

        viewModel.cancelTransaction(EventTransactionOutput(99, Payment("pix", "paid"), null, null, null, null, null, null, null, null))
        assertEquals(Status.ERROR, viewModel.cancelTransactionResult.awaitUntil { it.status == Status.ERROR }.status)
    }
}

/*
 * Tests EventTicketPurchaseViewModel directly, with no screen, against a stub backend. The rule
 * loads only the event repository, the data mappers and a module binding the payment and user
 * repositories. viewModel builds each view model by hand with real use cases, a mapper with no
 * members overridden and its own EventHolder. It then idles the main looper so the tickets load
 * and sets the single ticket type's count. buy calls buyTicket and waits until the transaction
 * LiveData leaves LOADING, so the tests read only the final SUCCESS or ERROR. finishThreeDSecure
 * waits on the same LiveData for the next value after an authentication.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.os.Looper
import android.os.SystemClock
import app.resources.ProcessState
import app.api.PaymentRepository
import app.api.UserRepository
import app.event.model.Event
import app.mapper.Mapper
import app.usecase.event.EventHolder
import app.usecase.event.GetEvent
import app.usecase.event.MessageSender
import app.usecase.event.SendAttachment
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.UserRepositoryDefinition
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x31
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentThreeDSecureStatusUseCase
import payment.model.PaymentRequest
import stubs.server.EventsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.eventRepositoryModule

/**
 * Covers free, Pix, 3-D Secure and unlock outcomes along with the selection totals.
 */
@RunWith(RobolectricTestRunner::class)
class EventTicketPurchaseViewModelTest {
    @get:Rule
    val backend = StubBackendRule(
        eventRepositoryModule,
        dataMapperModules,
        module {
            // The payment and user repositories are bound from the definitions the app's data
            // module uses.
            single<PaymentRepository>(definition = RepositoryModuleRepositoryModulesClosure1x31)
            single<UserRepository>(definition = UserRepositoryDefinition)
        },
    )

    private val area get() = backend.area(EventsArea::class.java)

    /** The purchase screen's view model for an event the detail screen handed on, its tickets chosen. */
    private fun viewModel(eventId: Int, count: Int): EventTicketPurchaseViewModel {
        // Each view model gets a fresh holder, not the Koin one, so two view models in one test
        // each keep their own event.
        val holder = EventHolder()
        holder.setEvent(runBlocking { (GetEvent(backend.get()).execute(eventId) as Result.Success<Event>).data })
        val viewModel = EventTicketPurchaseViewModel(
            SendAttachment(backend.get()),
            MessageSender(backend.get()),
            CurrentUserMapper(object : Mapper<br.com.velrerix.models.WelleLix, app.wellelix.WelleLix> {}),
            UnlockUserUseCase(backend.get()),
            PaymentThreeDSecureStatusUseCase(backend.get()),
            holder,
            backend.app,
        )
        // Idling runs the work the view model posted, so selectableTickets has its value on the
        // next line.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires the event to have exactly one ticket type.
        viewModel.selectableTickets.value!!.single().setCountState(count)
        // The empty observer keeps selectedTickets active, since nothing with a lifecycle observes
        // it here.
        viewModel.selectedTickets.observeForever {}
        return viewModel
    }

    /**
     * Returns the transaction as soon as its status is anything but LOADING, so ERROR results come
     * back as well as SUCCESS.
     */
    private fun EventTicketPurchaseViewModel.buy(payment: PaymentRequest? = null) =
        buyTicket(payment, "").let { awaitUntil { transaction.value?.status != Status.LOADING }; transaction.value!! }

    @Test
    fun twoFreeTicketsAreBoughtAndTheLastOneIsThenSoldOut() {
        val event = area.addEvent("Retiro", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        // Only two tickets of this type are on sale.
        area.addTicketType(event, "Gratuito", 0.0, 2)
        val id = event.get("id").asInt

        // Both tickets are bought in one purchase, and the stub stores them in one transaction.
        val bought = viewModel(id, 2).buy()
        assertEquals(Status.SUCCESS, bought.status)
        assertEquals(2, area.transactions().single().getAsJsonArray("tickets").size())

        // A new view model fetches the event again. A third ticket exceeds the two on sale, and
        // the server refuses it.
        val soldOut = viewModel(id, 1).buy()
        assertEquals(Status.ERROR, soldOut.status)
        assertTrue(soldOut.error!!.message!!, soldOut.error!!.message!!.contains("esgotado"))
    }

    @Test
    fun aCountPickedInTheTicketListReachesTheTotalAndTheTicketsToBuy() {
        val event = area.addEvent("Seminário", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Inteira", 25.0, 10)
        val viewModel = viewModel(event.get("id").asInt, 0)
        // Observed so the total is computed when the count changes.
        viewModel.totalTicketsPrice.observeForever {}

        viewModel.selectableTickets.value!!.single().setCountState(3)
        // The count changes on the ticket in place, so the view model is told to recompute. 3
        // tickets at 25.0 give 75.0.
        viewModel.notifyTicketListChanged()
        assertEquals(75.0, viewModel.totalTicketsPrice.value!!.amount.toDouble(), 0.001)
        // selectedTickets holds one entry per ticket, so a count of 3 gives 3 entries.
        assertEquals(3, viewModel.selectedTickets.value!!.size)
    }

    @Test
    fun aPaidTicketIsBoughtByPixAndItsCodeComesBack() {
        val event = area.addEvent("Congresso", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Inteira", 50.0, 10)
        val pix = PaymentRequest("pix", Money(50.0, Currency.BRL), "52998224725", null, null, null, null, null, null, false, null)

        val bought = viewModel(event.get("id").asInt, 1).buy(pix)
        assertEquals(Status.SUCCESS, bought.status)
        // The Pix key the stub stored comes back on the result's entity.
        assertEquals(area.transactions().single().get("pix_key").asString, bought.data!!.entity.pixKey)
    }

    @Test
    fun aRequiredQuestionLeftBlankKeepsThePurchaseFromThePaymentStepAndTheServerRefusesIt() {
        val event = area.addEvent("Encontro", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Gratuito", 0.0, 5)
        area.addInfoField(event, "Nome Completo", "text", true)
        val viewModel = viewModel(event.get("id").asInt, 1)

        // Asking for the payment step with the required question blank ends in VALIDATION_ERROR
        // with a MissingTicketsInfo payload instead.
        viewModel.navigate(EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT, null)
        assertEquals(EventTicketPurchaseNavigationOptions.VALIDATION_ERROR, viewModel.navigation.value!!.options)
        assertTrue(viewModel.navigation.value!!.payload is EventTicketPurchaseViewModel.MissingTicketsInfo)

        // Buying anyway still reaches the server, which names the blank question in its error and
        // stores nothing.
        val refused = viewModel.buy()
        assertEquals(Status.ERROR, refused.status)
        assertTrue(refused.error!!.message!!, refused.error!!.message!!.contains("Nome Completo"))
        assertTrue(area.transactions().isEmpty())
    }

    /** A card purchase the issuer sends to 3-D Secure; after the authentication the app asks the gateway whether it is paid. */
    private fun boughtWithThreeDSecure(): Pair<EventTicketPurchaseViewModel, Long> {
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Inteira", 50.0, 10)
        val payments = backend.area(PaymentsArea::class.java)
        payments.approveCards(true)
        // The stub approves the card but requires 3-D Secure, so the purchase comes back
        // unconfirmed.
        payments.requireThreeDSecure(true)
        val card = PaymentRequest("credit", Money(50.0, Currency.BRL), null, "MARIA SILVA", "4111 1111 1111 1111", "123", 2030, 5, 1, false, null)
        val viewModel = viewModel(event.get("id").asInt, 1)
        val bought = viewModel.buy(card)
        // The result carries 3-D Secure data to authenticate instead of a finished payment.
        assertNotNull(bought.data!!.entity.threeDSecure)
        // The transaction id is returned so the test can confirm it on the stub.
        return viewModel to bought.data!!.entity.id.toLong()
    }

    /**
     * Compares by identity, so the wait ends on the first value posted after the call even if it
     * equals the old one.
     */
    private fun EventTicketPurchaseViewModel.finishThreeDSecure(status: PaymentThreeDSecureAuthenticationStatus) =
        transaction.value.let { before ->
            onPaymentThreeDSecureFinished(status)
            awaitUntil { transaction.value !== before }
            transaction.value!!
        }

    @Test
    fun aThreeDSecurePurchaseIsConfirmedOnlyWhenTheGatewaySaysItIsPaid() {
        val (unpaid, _) = boughtWithThreeDSecure()
        // An authentication that succeeds isn't enough: the gateway hasn't confirmed the payment,
        // so the view model reports an error.
        val refused = unpaid.finishThreeDSecure(PaymentThreeDSecureAuthenticationStatus.SUCCESS)
        assertEquals(Status.ERROR, refused.status)
        // The error is a PaymentErrorThrowable whose code must be 1000, with the failure text as
        // its message.
        assertEquals(1000, (refused.error as PaymentErrorThrowable).code)
        assertEquals(backend.app.getString(R.string.payment_three_d_secure_confirmation_msg_failure), refused.error!!.message)

        val (paid, id) = boughtWithThreeDSecure()
        // Marks only this second purchase as paid on the stub before its authentication finishes.
        backend.area(PaymentsArea::class.java).confirmThreeDSecure(id)
        val confirmed = paid.finishThreeDSecure(PaymentThreeDSecureAuthenticationStatus.SUCCESS)
        assertEquals(Status.SUCCESS, confirmed.status)
        assertEquals(id, confirmed.data!!.entity.id.toLong())
        // The confirmed result carries no paymentRequest.
        assertNull(confirmed.data!!.paymentRequest)
    }

    @Test
    fun aBlockedBuyersUnlockThatTheServerRefusesEndsInErrorOnlyAfterTheLeastWait() {
        val event = area.addEvent("Vigília", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        area.addTicketType(event, "Gratuito", 0.0, 5)
        val viewModel = viewModel(event.get("id").asInt, 1)
        // The start time is taken before the call, so the elapsed time below covers the whole
        // unlock.
        val started = SystemClock.uptimeMillis()

        // The stub doesn't know this token and refuses the unlock.
        viewModel.unlockUser("token-desconhecido")
        // unlockUser sets Processing before it returns.
        assertTrue(viewModel.processState.value is ProcessState.Processing)
        // The wait is raised to 20 000 ms because the state is kept at Processing for at least
        // unlockDelay.
        awaitUntil(20_000) { viewModel.processState.value !is ProcessState.Processing }
        assertTrue(viewModel.processState.value.toString(), viewModel.processState.value is ProcessState.Error)
        // The error may not arrive before unlockDelay milliseconds have passed, even though the
        // server refuses at once.
        assertTrue(SystemClock.uptimeMillis() - started >= viewModel.unlockDelay)
    }
}

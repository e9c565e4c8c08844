/*
 * Checks DonationViewModel's 3-D Secure handling without any screen. The rule gets the app's use
 * case, facade and mapper modules, plus one module built here that binds the repositories and the
 * view model through the app's definition objects. donateWithThreeDSecure seeds a type, turns on
 * approval and the 3-D Secure requirement, saves a card through CreditCardFacade, and calls
 * makeCreditCardDonation. It then waits for processState to hold Processed with a
 * DonationSuccessUI. The test reports a successful authentication and checks on the backend that
 * the transaction stays pending.
 */
package br.com.velrerix.presentation.donation

import app.api.DonationRepository
import app.api.PaymentRepository
import app.api.CreditCardRepository
import app.api.UserRepository
import app.mapper.payment.PaymentToUiMapper
import app.payment.model.CreditCard
import app.resources.ProcessState
import br.com.velrerix.data.di.UserRepositoryDefinition
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x31
import br.com.velrerix.data.di.DonationRepositoryDefinition
import br.com.velrerix.data.di.CreditCardRepositoryDefinition
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.presentation.di.DonationViewModelFactory
import br.com.velrerix.presentation.donation.options.DonationViewModel
import facade.CreditCardFacade
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import payment.model.PaymentRequest
import stubs.server.DonationsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * A card donation the issuer sends to 3-D Secure, through the app's definitions: an authentication
 * the backend's status check has not confirmed is no success (the screen shows nothing, so this is
 * checked on the view model; the confirmed and failed ones are DonationPaymentScreenTest's).
 */
@RunWith(RobolectricTestRunner::class)
class DonationThreeDSecureTest {

    @get:Rule
    val backend = StubBackendRule(
        useCaseModules,
        facadeModule,
        dataMapperModules,
        module {
            // Repositories are single, so one instance serves the whole graph; the view model is a
            // factory, so each get returns a new one.
            single<DonationRepository>(definition = DonationRepositoryDefinition)
            // The lambda hands the Koin scope and parameters to the definition object, the same
            // shape the neighbouring lines pass directly.
            single<CreditCardRepository> { CreditCardRepositoryDefinition.invoke(this, it) }
            single<UserRepository>(definition = UserRepositoryDefinition)
            single<PaymentRepository>(definition = RepositoryModuleRepositoryModulesClosure1x31)
            factory<DonationViewModel>(definition = DonationViewModelFactory)
        },
    )

    private fun donateWithThreeDSecure(): Pair<DonationViewModel, DonationSuccessUI> {
        val type = backend.area(DonationsArea::class.java).addType("Missões", false, false, 1)
        backend.area(PaymentsArea::class.java).approveCards(true)
        backend.area(PaymentsArea::class.java).requireThreeDSecure(true)
        val cards = backend.get<CreditCardFacade>()
        val saved = runBlocking { cards.addCreditCard(7, CreditCard(null, "MARIA SILVA", "4111 1111 1111 1111", 2029, 5, "123", Flag.VISA)) }
        val payment = PaymentRequest("credit", Money(30.0, Currency.BRL), null, null, null, null, null, null, 1, false, null)
        val vm = backend.get<DonationViewModel>()

        // The card returned by addCreditCard is mapped with PaymentToUiMapper; single() requires
        // the facade to have returned exactly one card.
        vm.makeCreditCardDonation(PaymentToUiMapper().map(saved.single()), payment, type.get("resource_uri").asString, "captcha-token")
        // The cast of Processed's data throws if the view model reported anything other than
        // DonationSuccessUI.
        awaitUntil { vm.processState.value is ProcessState.Processed }
        // success.id names the backend transaction checked at the end.
        return vm to ((vm.processState.value as ProcessState.Processed).data as DonationSuccessUI)
    }

    @Test
    fun anAuthenticationTheBackendHasNotConfirmedIsNoSuccess() {
        val (vm, success) = donateWithThreeDSecure()

        // The client reports SUCCESS, but confirmThreeDSecure was never called on PaymentsArea, so
        // the backend still holds the charge unconfirmed.
        vm.onPaymentThreeDSecureFinished(PaymentThreeDSecureAuthenticationStatus.SUCCESS)
        // The view model returns to Idle rather than reporting a success.
        awaitUntil { vm.processState.value is ProcessState.Idle }

        assertEquals("pending", backend.area(PaymentsArea::class.java).transaction(success.id).get("status").asString)
    }
}

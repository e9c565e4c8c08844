package br.com.velrerix.presentation.donation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.DonationRepository
import app.api.PaymentRepository
import app.mapper.Mapper
import app.mapper.NullableListMapper
import app.mapper.payment.PaymentFromUiMapper
import app.mapper.payment.PaymentToUiMapper
import app.payment.mapper.CreditCardToPaymentCardMapper
import app.payment.mapper.PaymentCardToCreditCardMapper
import app.payment.model.CreditCard
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.domain.model.payment.Flag
import facade.CreditCardFacade
import kotlinx.coroutines.runBlocking
import profile.UserProfileUseCase
import stubs.server.PaymentsArea
import user.LoginUseCase
import user.LogoutUseCase
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.FetchUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import app.resources.ProcessState
import app.wellelix.WelleLix as WelleLix2
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x6
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.donation.options.DonationViewModel
import facade.DonationFacade
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import payment.PaymentThreeDSecureStatusUseCase
import payment.model.PaymentRequest
import stubs.server.DonationsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * Donating by PIX: the request goes out with the donation type, and the confirmation carries the
 * PIX code to copy; a refused payment falls back to the PIX failure text.
 */
@RunWith(RobolectricTestRunner::class)
class DonationViewModelTest {

    @get:Rule
    val backend = StubBackendRule(
        module { single<DonationRepository>(definition = RepositoryModuleRepositoryModulesClosure1x6) },
    )

    private fun viewModel(): DonationViewModel {
        val donations = backend.get<DonationRepository>()
        return DonationViewModel(
            DonationFacade(FetchUseCase(donations), SaveUseCase(donations), UpdateUseCase(donations), DeleteUseCase(donations)),
            CurrentUserMapper(object : Mapper<br.com.velrerix.models.WelleLix, WelleLix2> {}),
            GetUserByTokenUseCase(UserRepositoryImpl(UserRemoteDataSourceImpl(backend.get()))),
            PaymentThreeDSecureStatusUseCase(object : PaymentRepository {
                override fun getPendingPaymentStatus() = emptyFlow<payment.model.PendingPayment>()
                override fun getThreeDSecurePaymentStatus(transactionId: Long) =
                    emptyFlow<br.com.velrerix.domain.model.paymentnew.PaymentStatus>()
            }),
            PaymentFromUiMapper(),
            ApplicationProvider.getApplicationContext<Application>(),
        )
    }

    private fun pix() = PaymentRequest("pix", Money(50.0, Currency.BRL), "52998224725", null, null, null, null, null, null, false, null)

    @Test
    fun pixDonationConfirmsWithTheCodeToCopy() {
        val area = backend.area(DonationsArea::class.java)
        val type = area.addType("Oferta", false, false, 1)
        val vm = viewModel()

        vm.makePixDonation(pix(), type.get("resource_uri").asString, "captcha-token")
        awaitUntil { vm.processState.value is ProcessState.Processed }

        val success = (vm.processState.value as ProcessState.Processed).data as DonationSuccessUI
        assertEquals(true, success.isPix)
        assertEquals(area.donations().single().get("pix_key").asString, success.barcodeRaw)
    }

    @Test
    fun refusedPixShowsThePixFailure() {
        val vm = viewModel()

        vm.makePixDonation(pix(), "/api/v1/donation_type/7/", "captcha-token")
        awaitUntil { vm.processState.value is ProcessState.Error }

        // The backend's reason is shown (the Pix failure text stands in only when it gives none).
        val error = vm.processState.value as ProcessState.Error
        assertEquals("Tipo de doação inválido.", error.message)
    }

    @Test
    fun donationWithASavedCardIsChargedOnceTheIssuerApproves() {
        val area = backend.area(DonationsArea::class.java)
        val type = area.addType("Missões", false, false, 1)
        val repository = CreditCardRepositoryImpl(PaymentCardToCreditCardMapper(), NullableListMapper(CreditCardToPaymentCardMapper()))
        val cards = CreditCardFacade(UserProfileUseCase(repository), LoginUseCase(repository), LogoutUseCase(repository))
        val saved = runBlocking { cards.addCreditCard(7, CreditCard(null, "MARIA SILVA", "4111 1111 1111 1111", 2029, 5, "123", Flag.VISA)) }
        val selected = PaymentToUiMapper().map(saved.single())
        val payment = PaymentRequest("credit", Money(30.0, Currency.BRL), null, null, null, null, null, null, 1, false, null)
        val vm = viewModel()

        vm.makeCreditCardDonation(selected, payment, type.get("resource_uri").asString, "captcha-token")
        awaitUntil { vm.processState.value is ProcessState.Error }
        // The backend's reason is shown (the card failure text stands in only when it gives none).
        assertEquals("Pagamento recusado pela operadora do cartão.", (vm.processState.value as ProcessState.Error).message)

        backend.area(PaymentsArea::class.java).approveCards(true)
        vm.makeCreditCardDonation(selected, payment, type.get("resource_uri").asString, "captcha-token")
        awaitUntil { vm.processState.value is ProcessState.Processed }

        val success = (vm.processState.value as ProcessState.Processed).data as DonationSuccessUI
        assertEquals(DonationSuccessUIComponents.CREDIT_CARD, success.donationSuccessUIComponents)
        assertEquals("payed", area.donations().single().get("status").asString)
    }
}

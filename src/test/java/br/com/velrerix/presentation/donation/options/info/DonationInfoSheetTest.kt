package br.com.velrerix.presentation.donation.options.info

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
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.FetchUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import app.resources.ProcessState
import app.wellelix.WelleLix as WelleLix2
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x6
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.PaymentTypeUI
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.donation.options.RecurrencePeriod
import facade.CreditCardFacade
import facade.DonationFacade
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import payment.PaymentThreeDSecureStatusUseCase
import presentation.payment.PaymentOptionsUI
import profile.UserProfileUseCase
import stubs.server.DonationsArea
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import user.LoginUseCase
import user.LogoutUseCase

/**
 * The donation info sheet (DonationInfoFragment) drives the shared DonationViewModel: it opens on a
 * donation type, takes the amount, then the payment form (card or billet, one-off or monthly on a
 * day) and sends the donation with the request the view model builds.
 */
@RunWith(RobolectricTestRunner::class)
class DonationInfoSheetTest {

    @get:Rule
    val backend = StubBackendRule(
        module { single<DonationRepository>(definition = RepositoryModuleRepositoryModulesClosure1x6) },
    )

    private fun sheet(uri: String, value: Double, type: PaymentTypeUI): DonationViewModel {
        val donations = backend.get<DonationRepository>()
        val vm = DonationViewModel(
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
        // As the sheet's onCreateView does: a clean form, then the type it was opened on.
        vm.loadPaymentOptions()
        vm.loadDonation()
        vm.selectDonationPaymentType(
            DonationPaymentOptionUI(1, "Missões", PaymentOptionsUI(true, true, true, 3, true, false), uri, Currency.BRL),
        )
        vm.updateDonationValue(value)
        vm.selectPaymentType(type)
        return vm
    }

    @Test
    fun monthlyCardDonationIsChargedAndStaysInForce() {
        val area = backend.area(DonationsArea::class.java)
        val uri = area.addType("Missões", false, true, 3).get("resource_uri").asString
        val repository = CreditCardRepositoryImpl(PaymentCardToCreditCardMapper(), NullableListMapper(CreditCardToPaymentCardMapper()))
        val cards = CreditCardFacade(UserProfileUseCase(repository), LoginUseCase(repository), LogoutUseCase(repository))
        val saved = runBlocking { cards.addCreditCard(7, CreditCard(null, "MARIA SILVA", "4111 1111 1111 1111", 2029, 5, "123", Flag.VISA)) }
        val card = PaymentToUiMapper().map(saved.single())
        val vm = sheet(uri, 40.0, PaymentTypeUI.CREDIT_CARD)
        vm.selectRecurrencePeriod(RecurrencePeriod.MONTHLY)
        vm.setRecurrenceDay(10)

        vm.makeCreditCardDonation(card, vm.createPaymentRequest(null), uri, "")
        awaitUntil { vm.processState.value is ProcessState.Error }
        assertEquals("Pagamento recusado pela operadora do cartão.", (vm.processState.value as ProcessState.Error).message)

        backend.area(PaymentsArea::class.java).approveCards(true)
        vm.makeCreditCardDonation(card, vm.createPaymentRequest(null), uri, "")
        awaitUntil { vm.processState.value is ProcessState.Processed }

        val donation = area.donations().single()
        assertEquals(40.0, donation.get("value").asDouble, 0.0)
        assertEquals(true, donation.get("is_recurrent").asBoolean)
        assertEquals("active", donation.get("status").asString)
    }

    @Test
    fun billetDonationGivesTheBilletCode() {
        val area = backend.area(DonationsArea::class.java)
        val uri = area.addType("Oferta", false, false, 1).get("resource_uri").asString
        val vm = sheet(uri, 25.0, PaymentTypeUI.BILLET)

        vm.makeBilletDonation(vm.createPaymentRequest("52998224725"), uri, "")
        awaitUntil { vm.processState.value is ProcessState.Processed }

        val success = (vm.processState.value as ProcessState.Processed).data as DonationSuccessUI
        assertEquals(true, success.isBillet)
        assertEquals(false, area.donations().single().get("is_recurrent").asBoolean)
    }
}

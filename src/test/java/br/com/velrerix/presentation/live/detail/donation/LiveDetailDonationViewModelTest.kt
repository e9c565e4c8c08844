/*
 * Checks the live donation view model against the stub backend. A billet donation comes back with
 * its digitable line, while an unknown donation type or a failed 3-D Secure check ends in an
 * error. The view model is built by hand from three parts: the app's donation repository
 * definition through Koin, the user service from the rule, and a payment repository whose status
 * flows are empty. Each case starts a payment and waits through settled() until paymentState
 * leaves Idle and Processing.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.DonationRepository
import app.api.PaymentRepository
import app.mapper.Mapper
import app.mapper.payment.PaymentFromUiMapper
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.GetDonationTypesUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import app.resources.ProcessState
import app.wellelix.WelleLix
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.di.DonationRepositoryDefinition
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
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
 * The live's donation tab: a billet donation made while watching gets its digitable line from the
 * backend; an unknown donation type and a refused 3-D Secure check end in errors.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDetailDonationViewModelTest {

    /**
     * Registers the app's own donation repository definition, so donations go through the real
     * data layer to the stub backend.
     */
    @get:Rule
    val backend = StubBackendRule(
        module { single<DonationRepository>(definition = DonationRepositoryDefinition) },
    )

    private fun viewModel(): LiveDetailDonationViewModel {
        val donations = backend.get<DonationRepository>()
        return LiveDetailDonationViewModel(
            DonationFacade(GetDonationTypesUseCase(donations), SaveUseCase(donations), UpdateUseCase(donations), DeleteUseCase(donations)),
            PaymentFromUiMapper(),
            UnlockUserUseCase(UserRepositoryImpl(UserRemoteDataSourceImpl(backend.get()))),
            PaymentThreeDSecureStatusUseCase(object : PaymentRepository {
                override fun getPendingPaymentStatus() = emptyFlow<payment.model.PendingPayment>()
                override fun getThreeDSecurePaymentStatus(transactionId: Long) = emptyFlow<PaymentStatus>()
            }),
            CurrentUserMapper(object : Mapper<br.com.velrerix.models.WelleLix, WelleLix> {}),
            ApplicationProvider.getApplicationContext<Application>(),
        )
    }

    /**
     * A billet payment of 80.0 in BRL with a payer document and the remaining fields null or
     * false.
     */
    private fun billet() =
        PaymentRequest("billet", Money(80.0, Currency.BRL), "52998224725", null, null, null, null, null, null, false, null)

    /**
     * Waits until the payment has a result, neither Idle nor Processing, and returns it; the
     * caller casts it to the state it expects.
     */
    private fun LiveDetailDonationViewModel.settled(): ProcessState {
        awaitUntil {
            paymentState.value !is ProcessState.Processing && paymentState.value !is ProcessState.Idle
        }
        return paymentState.value!!
    }

    @Test
    fun billetDonationFromTheLiveGivesTheDigitableLine() {
        val area = backend.area(DonationsArea::class.java)
        val type = area.addType("Oferta do culto", false, false, 1)
        val vm = viewModel()

        // The type is given by the resource URI the stub returned for it.
        vm.makeBilletDonation(billet(), type.get("resource_uri").asString, "captcha-token")

        val success = (vm.settled() as ProcessState.Processed).data as DonationSuccessUI
        assertEquals(DonationSuccessUIComponents.BILLET, success.donationSuccessUIComponents)
        // The formatted barcode must equal the digits the backend stored for the single donation.
        assertEquals(area.donations().single().get("digits").asString, success.barcodeFormatted)
    }

    @Test
    fun unknownDonationTypeAndRefusedThreeDSecureEndInErrors() {
        val vm = viewModel()

        // No type with id 99 was added, so the donation ends in Error with this message.
        vm.makeBilletDonation(billet(), "/api/v1/donation_type/99/", "captcha-token")
        assertEquals("Tipo de doação inválido.", (vm.settled() as ProcessState.Error).message)

        // A FAILURE status sets a new error. paymentState still holds the first error, so the wait
        // looks for an error with a different message.
        vm.handleThreeDSecureStatus(PaymentThreeDSecureAuthenticationStatus.FAILURE)
        awaitUntil { vm.paymentState.value?.let { it is ProcessState.Error && it.message != "Tipo de doação inválido." } == true }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The message must be the app's 3-D Secure failure string.
        assertEquals(
            app.getString(R.string.payment_three_d_secure_confirmation_msg_failure),
            (vm.paymentState.value as ProcessState.Error).message,
        )
    }
}

package br.com.velrerix.presentation.donation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.DonationRepository
import app.api.PaymentRepository
import app.donation.Donation
import app.donation.DonationPayment
import app.mapper.Mapper
import app.payment.model.CreditCard
import app.payment.model.Pix
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.FetchUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import app.resources.ProcessState
import app.wellelix.WelleLix as WelleLix2
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.donation.options.DonationViewModel
import facade.DonationFacade
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentThreeDSecureStatusUseCase
import payment.model.PaymentRequest
import presentation.payment.CreditCardUI
import testutil.StubBackendRule

/**
 * Donating by PIX: the request goes out with the captcha token and the donation type, and the
 * confirmation carries the PIX code to copy; a refused payment falls back to the PIX failure text.
 * The donation repository (not in the build yet) is replaced by one that answers what a test sets.
 */
@RunWith(RobolectricTestRunner::class)
class DonationViewModelTest {

    @get:Rule
    val backend = StubBackendRule()

    private val sent = mutableListOf<DonationPayment>()
    private var answer: Result<Donation> = Result.Error(Result.Error.Type.values().first())

    private val donations = object : DonationRepository {
        override suspend fun retrieveDonationTypes(): Result<List<DonationType>> = Result.Success(emptyList())
        override suspend fun makeDonation(donationPayment: DonationPayment): Result<Donation> {
            sent += donationPayment
            return answer
        }
    }

    private fun viewModel() = DonationViewModel(
        DonationFacade(FetchUseCase(donations), SaveUseCase(donations), UpdateUseCase(donations), DeleteUseCase(donations)),
        CurrentUserMapper(object : Mapper<br.com.velrerix.models.WelleLix, WelleLix2> {}),
        GetUserByTokenUseCase(UserRepositoryImpl(UserRemoteDataSourceImpl(backend.get()))),
        PaymentThreeDSecureStatusUseCase(object : PaymentRepository {
            override fun getPendingPaymentStatus() = emptyFlow<payment.model.PendingPayment>()
            override fun getThreeDSecurePaymentStatus(transactionId: Long) =
                emptyFlow<br.com.velrerix.domain.model.paymentnew.PaymentStatus>()
        }),
        object : Mapper<CreditCardUI, CreditCard> {},
        ApplicationProvider.getApplicationContext<Application>(),
    )

    private fun pix() = PaymentRequest("pix", Money(50.0, Currency.BRL), "52998224725", null, null, null, null, null, null, false, null)

    @Test
    fun pixDonationConfirmsWithTheCodeToCopy() {
        val vm = viewModel()
        answer = Result.Success(Donation(31, null, Pix("00020126pixcode", "qr"), null))

        vm.makePixDonation(pix(), "/api/v1/donation_type/7/", "captcha-token")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("captcha-token", sent.single().paymentData.token)
        assertEquals("/api/v1/donation_type/7/", sent.single().type)
        val success = (vm.processState.value as ProcessState.Processed).data as DonationSuccessUI
        assertEquals(true, success.isPix)
        assertEquals("00020126pixcode", success.barcodeRaw)
    }

    @Test
    fun refusedPixShowsThePixFailure() {
        val vm = viewModel()

        vm.makePixDonation(pix(), "/api/v1/donation_type/7/", "captcha-token")
        shadowOf(Looper.getMainLooper()).idle()

        val error = vm.processState.value as ProcessState.Error
        assertEquals(ApplicationProvider.getApplicationContext<Application>().getString(R.string.payment_pix_failed_msg), error.message)
    }
}

/*
 * Drives PaymentViewModel step by step with hand-built facades instead of dependency injection.
 * Donation types come from an in-test repository, and cards come from the real card repository.
 * After each call that posts work, the test runs the main looper and reads the view model's live
 * data. The steps go in order: load options, choose an option, define the value (refused below the
 * minimum, accepted at 50), choose PIX, then enter a CPF that is refused before one that gives the
 * payment request.
 */
package br.com.velrerix.presentation.paymentnew

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.DonationRepository
import app.mapper.NullableListMapper
import app.payment.mapper.CreditCardToPaymentCardMapper
import app.payment.mapper.PaymentCardToCreditCardMapper
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import app.donation.Donation
import app.donation.DonationPayment
import app.mapper.CreditCardUiMapper
import app.mapper.Mapper
import app.wellelix.WelleLix
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.GetDonationTypesUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import behavior.PaymentBehavior
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.paymentnew.fragments.PaymentBehaviorWrapper
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import facade.CreditCardFacade
import facade.DonationFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presentation.payment.PaymentOptionsUI
import profile.AddCreditCardUseCase
import user.GetCreditCardsUseCase
import user.RemoveCreditCardUseCase
import testutil.StubBackendRule
import java.math.BigDecimal

/**
 * The payment step of a donation: option chosen, amount checked against the limits, then PIX with
 * the payer's CPF gives the payment request. The donation types come from an in-test repository;
 * the card facade runs on the card repository, which holds no cards yet.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {

    /**
     * No module lists are given here, because the view model is built by hand in viewModel().
     */
    @get:Rule
    val backend = StubBackendRule()

    private val donations = object : DonationRepository {
        override suspend fun retrieveDonationTypes(): Result<List<DonationType>> = Result.Success(emptyList())
        // error() throws, so reaching a real payment would fail the test; the flow stops at the
        // payment request.
        override suspend fun makeDonation(donationPayment: DonationPayment): Result<Donation> = error("not paid here")
    }
    /**
     * The card repository is real but starts empty, so the card facade has no saved cards to
     * offer.
     */
    private val cards = CreditCardRepositoryImpl(PaymentCardToCreditCardMapper(), NullableListMapper(CreditCardToPaymentCardMapper()))

    /**
     * Runs every task queued on the main looper, so posted live data updates are visible to the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A fresh view model per call, each with its own facades over the in-test repositories.
     */
    private fun viewModel() = PaymentViewModel(
        null,
        PaymentBehaviorWrapper(PaymentBehavior()),
        CreditCardFacade(AddCreditCardUseCase(cards), GetCreditCardsUseCase(cards), RemoveCreditCardUseCase(cards)),
        CurrentUserMapper(object : Mapper<br.com.velrerix.models.WelleLix, WelleLix> {}),
        DonationFacade(GetDonationTypesUseCase(donations), SaveUseCase(donations), UpdateUseCase(donations), DeleteUseCase(donations)),
        object : CreditCardUiMapper {
            // Identity mapping, so card values pass through unchanged.
            override fun map(t: Any?): Any? = t
        },
        ApplicationProvider.getApplicationContext<Application>(),
    )

    @Test
    fun donationAmountThenPixGivesThePaymentRequest() {
        val vm = viewModel()
        // The looper must run before the step is read, because the initial step is posted.
        idle()
        assertEquals(PaymentStep.LOAD_OPTIONS, vm.stepState.value)

        vm.selectDonationOption(
            DonationPaymentOptionUI(7, "Oferta", PaymentOptionsUI(true, true, true, 3, false, false), "/api/v1/donation_type/7/", Currency.BRL)
        )
        // Choosing an option moves the flow to the value step immediately, without idling.
        assertEquals(PaymentStep.DEFINE_VALUE, vm.stepState.value)

        // Under the card minimum (1.00) the step stays and says why.
        vm.amountText.set("0")
        vm.submitValue()
        idle()
        // The value is refused, so the step does not advance.
        assertEquals(PaymentStep.DEFINE_VALUE, vm.stepState.value)
        assertEquals(R.string.payment_hint_value_under_minimum, vm.messageResIdData.value)

        vm.amountText.set("50")
        vm.submitValue()
        idle()
        assertEquals(PaymentStep.CHOOSE_PAYMENT_FORM, vm.stepState.value)
        // An accepted value clears the earlier under-minimum message, so the live data is null
        // again.
        assertNull(vm.messageResIdData.value)

        // The model is captured once, and the same instance's PIX strategy and method map are used
        // below.
        val model = vm.modelData.value!!
        vm.selectPaymentMethod(PaymentMethod.PIX)
        model.pixStrategy.cpf.set("11111111112")
        vm.calculatePaymentDefault()
        idle()
        assertNull(vm.paymentResult.value)
        // The refusal is reported as the PIX entry in the model's available methods map, and no
        // payment result is emitted.
        assertEquals(R.string.payment_warn_cpf_invalid, model.availableMethodsLive.value!![PaymentMethod.PIX])

        model.pixStrategy.cpf.set("52998224725")
        vm.calculatePaymentDefault()
        idle()
        val request = vm.paymentResult.value!!
        assertEquals("pix", request.method)
        // The payment request carries the CPF digits as typed.
        assertEquals("52998224725", request.cpf)
        // compareTo ignores scale, whereas BigDecimal.equals would treat 50 and 50.00 as
        // different.
        assertEquals(0, BigDecimal("50.00").compareTo(request.price.amount))
    }
}

/*
 * Drives a donation sheet: it keeps the chosen donation type, payment type, recurrence,
 * installments and day, turns them into a PaymentRequest, and submits it through DonationFacade as
 * a billet, credit card or Pix donation. Each submission moves processState through Processing to
 * Processed or Error, which the screen observes. selectDonationPaymentType must run before
 * createPaymentRequest or updateDonationValue, because both read donationDomain with !!. A card
 * success leaves its DonationSuccessUI in processState; the 3-D Secure follow-up reads it from
 * there and asks the backend for the payment status. Separately, unlockUser reports through
 * unlockState and then reloads the current user.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import br.com.velrerix.presentation.donation.PaymentTypeUI
import app.donation.DonationPayment
import facade.DonationFacade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.mapper.Mapper
import app.payment.model.CreditCard
import payment.model.PaymentRequest
import app.resources.ProcessState
import app.resources.ProcessState.Error
import app.resources.ProcessState.Idle
import app.resources.ProcessState.Processed
import app.resources.ProcessState.Processing
import threedsecure.PaymentThreeDSecureStatusUseCase
import presentation.payment.CreditCardUI
import presentation.payment.PaymentOptionsUI
import app.model2.User

class DonationViewModel(
    private val donationFacade: DonationFacade,
    private val getUserUseCase: CurrentUserMapper,
    private val unlockUserUseCase: UnlockUserUseCase,
    private val paymentThreeDSecureStatusUseCase: PaymentThreeDSecureStatusUseCase,
    private val creditCardMapper: Mapper<CreditCardUI, CreditCard>,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Has no initial value; createPaymentRequest treats an unset type like any non-card type and
     * builds a billet request.
     */
    val paymentType = MutableLiveData<PaymentTypeUI>()
    /**
     * Starts Idle; each make*Donation call sets Processing, then Processed with a
     * DonationSuccessUI or Error with a message and code.
     */
    val processState = MutableLiveData<ProcessState>(Idle())

    val user = MutableLiveData<User>()

    /**
     * Null until selectDonationPaymentType runs; createPaymentRequest and updateDonationValue
     * throw a NullPointerException if they are called before that.
     */
    val donationDomain = MutableLiveData<DonationDomain>()
    /**
     * Null means no choice was made; createPaymentRequest then sends 1 installment for a card
     * payment.
     */
    private var installments: Int? = null
    val recurrencePeriod = MutableLiveData<RecurrencePeriod>()

    private var step = 1

    /**
     * The day of the month a monthly card donation is charged on; null for a one-off donation.
     */
    private var recurrenceDay: Int? = null

    /**
     * loadUser only launches a coroutine, so user is filled in after construction and not during
     * it.
     */
    init {
        loadUser()
        recurrencePeriod.value = RecurrencePeriod.UNIQUE
    }

    val unlockDelay = 3000L

    /**
     * Tracks unlockUser apart from processState: Processing while the token is checked, then
     * Processed with the unlocked user or Error.
     */
    val unlockState = MutableStateFlow<ProcessState>(Idle())

    fun clearInstallments() {
        installments = null
    }

    fun resetStep() {
        step = 1
    }

    fun setRecurrenceDay(day: Int) {
        recurrenceDay = day
    }

    fun clearRecurrenceDay() {
        recurrenceDay = null
    }

    /**
     * A new donation sheet starts from a clean form: a one-off donation with no installments and no
     * day chosen, on the first step.
     */
    fun loadPaymentOptions() {
        clearInstallments()
        clearRecurrenceDay()
        resetRecurrencePeriod()
        resetStep()
    }

    /**
     * ...with no earlier donation's outcome showing, and the current user, who may have logged in
     * since the view model was created.
     */
    fun loadDonation() {
        resetProcessState()
        loadUser()
    }

    /**
     * The payment data of the donation the sheet holds: its value in its currency, the payer's
     * document (billet), the installments, and the monthly recurrence with its day (card only).
     */
    fun createPaymentRequest(document: String?): PaymentRequest {
        // For example, a card payment set to MONTHLY with no installments chosen and day 10 gives
        // method credit, installments 1, recurrent true and recurrenceDay 10. A billet gives
        // installments null and recurrent false, and its day is dropped even if one was set.
        val donation = donationDomain.value!!
        val card = paymentType.value == PaymentTypeUI.CREDIT_CARD
        // Monthly recurrence applies only to card payments; any other type is sent as
        // non-recurrent, whatever recurrencePeriod holds.
        val monthly = card && recurrencePeriod.value == RecurrencePeriod.MONTHLY
        return PaymentRequest(
            method = if (card) "credit" else "billet",
            price = Money(donation.value, donation.currency),
            cpf = document,
            name = null,
            number = null,
            cvv = null,
            expirationYear = null,
            expirationMonth = null,
            installments = if (card) installments ?: 1 else null,
            recurrent = monthly,
            recurrenceDay = if (monthly) recurrenceDay else null,
        )
    }

    fun resetRecurrencePeriod() {
        recurrencePeriod.value = RecurrencePeriod.UNIQUE
    }

    /**
     * Its fields are mutable, so updateDonationValue can change the amount in place; value stays
     * 0.0 until it is set.
     */
    data class DonationDomain(
        var donationType: String,
        var name: String,
        var installments: Int,
        var value: Double = 0.0,
        var paymentOptions: PaymentOptionsUI,
        val currency: Currency,
    )

    fun resetProcessState() {
        processState.value = Idle()
    }

    fun selectInstallments(value: Int) {
        installments = value
    }

    fun selectDonationPaymentType(donationPaymentType: DonationPaymentOptionUI) {
        // Replaces the whole object, so an amount entered for an earlier donation type goes back
        // to 0.0.
        donationDomain.value = DonationDomain(
            donationType = donationPaymentType.resourceUri,
            name = donationPaymentType.title,
            installments = donationPaymentType.paymentOptions.installments,
            paymentOptions = donationPaymentType.paymentOptions,
            currency = donationPaymentType.currency,
        )
    }

    fun updateDonationValue(newValue: Double) {
        // The amount is changed in place, and the same instance is assigned again, because
        // LiveData notifies its observers on every setValue, even when the object is the same.
        donationDomain.value!!.value = newValue
        donationDomain.value = donationDomain.value
    }

    fun selectPaymentType(paymentTypeUI: PaymentTypeUI) {
        paymentType.value = paymentTypeUI
    }

    fun selectRecurrencePeriod(recurrencePeriod: RecurrencePeriod) {
        this.recurrencePeriod.value = recurrencePeriod
    }

    fun makeBilletDonation(
        paymentData: PaymentRequest,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            processState.value = Processing()
            // The token is written into the caller's request object, not into a copy.
            paymentData.token = token
            val donationPayment = DonationPayment(donationTypeResourceUri, paymentData)
            val result = donationFacade.donateWithBillet(donationPayment)
            when (result) {
                is Result.Success -> {
                    val donation = result.data
                    // A success without billet data leaves both barcode fields null instead of
                    // failing.
                    val billetPaymentSuccess = DonationSuccessUI(
                        id = donation.id,
                        isBillet = true,
                        isPix = false,
                        barcodeFormatted = donation.billet?.digits,
                        barcodeRaw = donation.billet?.raw,
                        donationSuccessUIComponents = DonationSuccessUIComponents.BILLET,
                    )
                    processState.value = Processed(billetPaymentSuccess)
                }

                is Result.Error -> processState.value = Error(
                    result.errorMessage ?: getString(R.string.payment_billet_failed_msg),
                    result.errorCode,
                )
            }
        }
    }

    fun makeCreditCardDonation(
        selectedCard: CreditCardUI,
        paymentData: PaymentRequest,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            processState.value = Processing()

            // A new request is built here instead of editing paymentData, with the card mapped
            // from the selected CreditCardUI; keepPayerAndRecurrence then receives the original
            // request.
            val finalPaymentRequest = PaymentRequest(
                method = paymentData.method,
                value = paymentData.value,
                reference = paymentData.reference,
                description = paymentData.description,
                creditCard = creditCardMapper.map(selectedCard),
                installments = paymentData.installments,
                saveCard = paymentData.saveCard,
                amount = paymentData.amount,
            )
            finalPaymentRequest.token = token
            finalPaymentRequest.keepPayerAndRecurrence(paymentData)

            val donationPayment = DonationPayment(donationTypeResourceUri, finalPaymentRequest)

            val result = donationFacade.donateWithCreditCard(donationPayment)
            when (result) {
                is Result.Success -> {
                    val donation = result.data
                    // This state keeps the id and 3-D Secure data of the payment, which
                    // onPaymentThreeDSecureFinishedSuccessfully later reads back from
                    // processState.
                    val paymentSuccess = DonationSuccessUI(
                        id = donation.id,
                        isBillet = false,
                        isPix = false,
                        threeDSecure = donation.threeDSecure,
                        paymentData = donationPayment.paymentData,
                        donationSuccessUIComponents = DonationSuccessUIComponents.CREDIT_CARD,
                    )

                    processState.value = Processed(paymentSuccess)
                }

                is Result.Error -> processState.value = Error(
                    result.errorMessage ?: getString(R.string.payment_credit_card_failed_msg),
                    result.errorCode,
                )
            }
        }
    }

    fun makePixDonation(
        paymentData: PaymentRequest,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            processState.value = Processing()

            paymentData.token = token
            val donationPayment = DonationPayment(donationTypeResourceUri, paymentData)
            val result = donationFacade.donateWithPix(donationPayment)
            when (result) {
                is Result.Success -> {
                    val donation = result.data
                    // A Pix payment has only a key, so the same value fills both the formatted and
                    // the raw field.
                    val pixPaymentSuccess = DonationSuccessUI(
                        id = donation.id,
                        isBillet = false,
                        isPix = true,
                        barcodeFormatted = donation.pix?.key,
                        barcodeRaw = donation.pix?.key,
                        donationSuccessUIComponents = DonationSuccessUIComponents.PIX,
                    )
                    processState.value = Processed(pixPaymentSuccess)
                }

                is Result.Error -> processState.value = Error(
                    result.errorMessage ?: getString(R.string.payment_pix_failed_msg),
                    result.errorCode,
                )
            }
        }
    }

    fun onPaymentThreeDSecureFinished(authenticationStatus: PaymentThreeDSecureAuthenticationStatus) {
        // Every status other than SUCCESS leads to the failure message.
        when (authenticationStatus) {
            PaymentThreeDSecureAuthenticationStatus.SUCCESS -> onPaymentThreeDSecureFinishedSuccessfully()
            else -> showThreeDSecureFailure()
        }
    }

    private fun showThreeDSecureFailure() {
        processState.value = Error(
            getString(R.string.payment_three_d_secure_confirmation_msg_failure),
        )
    }

    fun onPaymentThreeDSecureFinishedSuccessfully() {
        // Requires the Processed state left by makeCreditCardDonation; if processState is Idle,
        // Processing or Error at this point, the cast throws.
        val paymentSuccess =
            (processState.value as Processed).data as DonationSuccessUI

        viewModelScope.launch {
            // The backend's status decides: paid gives a second Processed event without the 3-D
            // Secure data (PaymentStatusCollector), still pending resets the state; a thrown
            // error shows the failure message.
            paymentThreeDSecureStatusUseCase.execute(paymentSuccess.id)
                .catch { showThreeDSecureFailure() }
                .collect(PaymentStatusCollector(this@DonationViewModel, paymentSuccess))
        }
    }

    fun selectStep(step: Int) {
        this.step = step
    }

    fun unlockUser(token: String) {
        viewModelScope.launch {
            unlockState.value = Processing()

            // Set once the unlock fails, so the collector doesn't report success
            var unlockFailed = false

            // The unlock flow emits once when the token is accepted and throws otherwise.
            unlockUserUseCase.getUserByToken(token)
                .catch {
                    unlockFailed = true
                    // A throwable without a message gives an Error with an empty string.
                    unlockState.value = Error(it.message.orEmpty())
                }.collect { unlockedUser ->
                    if (!unlockFailed) {
                        unlockState.value = Processed(unlockedUser)
                        // The user is reloaded so that user shows the account's state after the
                        // unlock.
                        loadUser()
                    }
                }
        }
    }

    private fun loadUser() {
        viewModelScope.launch {
            // The call suspends on viewModelScope, whose main dispatcher lets the result be set
            // straight on the LiveData.
            val currentUser = getUserUseCase.getCurrentUser()

            user.value = currentUser
        }
    }
}

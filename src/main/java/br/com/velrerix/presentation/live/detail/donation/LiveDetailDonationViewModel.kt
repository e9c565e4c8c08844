/*
 * Runs the donation payment flow for a live detail screen and loads the user shown alongside it.
 * The billet, credit card and pix methods each post Processing to paymentState, call the matching
 * DonationFacade method, and then post either Processed with a DonationSuccessUI or Error with a
 * PaymentErrorThrowable. After a credit card donation that needs 3-D Secure, the screen reports
 * the result to handleThreeDSecureStatus. That step reads back the DonationSuccessUI already held
 * in paymentState, so it must follow a successful credit card donation. Token-based unlocking is
 * reported separately through unlockStateFlow.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import presentation.payment.CreditCardUI
import app.donation.DonationPayment
import facade.DonationFacade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.mapper.Mapper
import app.payment.model.CreditCard2
import payment.model.PaymentRequest
import app.resources.ProcessState
import threedsecure.PaymentThreeDSecureStatusUseCase
import app.model2.User

class LiveDetailDonationViewModel(
    private val donationFacade: DonationFacade,
    private val paymentFromUiMapper: Mapper<CreditCardUI, CreditCard2>,
    private val getUserByTokenUseCase: UnlockUserUseCase,
    private val paymentThreeDSecureStatusUseCase: PaymentThreeDSecureStatusUseCase,
    private val currentUserMapper: CurrentUserMapper,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Starts as Idle so an observer gets a defined state before any payment is attempted.
     */
    private val _paymentState = MutableLiveData<ProcessState>(ProcessState.Idle())
    val paymentState: MutableLiveData<ProcessState>
        get() = _paymentState

    private val _unlockState = MutableLiveData<ProcessState>()
    val unlockState: LiveData<ProcessState>
        get() = _unlockState

    /**
     * Filled by loadUser, which runs once at construction and again whenever it is called.
     */
    val userState = MutableLiveData<User>()

    init {
        loadUser()
    }

    /**
     * Only SUCCESS goes on to confirm with the backend, and every other authentication status is
     * reported as a failure.
     */
    fun handleThreeDSecureStatus(authenticationStatus: PaymentThreeDSecureAuthenticationStatus) {
        when (authenticationStatus) {
            PaymentThreeDSecureAuthenticationStatus.SUCCESS -> {
                onPaymentThreeDSecureFinishedSuccessfully()
            }

            else -> {
                showPaymentFailure()
            }
        }
    }

    /**
     * Uses postValue so this can be called from any thread, and always shows the 3-D Secure
     * confirmation failure text.
     */
    fun showPaymentFailure() {
        _paymentState.postValue(
            ProcessState.Error(getString(R.string.payment_three_d_secure_confirmation_msg_failure))
        )
    }

    private fun onPaymentThreeDSecureFinishedSuccessfully() {
        // Assumes paymentState holds Processed wrapping a DonationSuccessUI, as left by a
        // successful makeCreditCardDonation; any other current state makes the cast throw.
        val currentData =
            (_paymentState.value as ProcessState.Processed).data as DonationSuccessUI

        viewModelScope.launch {
            // The emitted status value is ignored, and each emission reposts the same donation
            // data as Processed. Any upstream exception becomes the generic 3-D Secure failure
            // instead.
            paymentThreeDSecureStatusUseCase.execute(currentData.id)
                .catch { showPaymentFailure() }
                .collect { _paymentState.postValue(ProcessState.Processed(currentData)) }
        }
    }

    internal val timeoutMillis: Long = 3000

    var unlockStateFlow = MutableStateFlow<ProcessState>(ProcessState.Idle())
        private set

    fun unlockUser(token: String) {
        viewModelScope.launch {
            // Processing is set before the request so the UI can show progress while the token is
            // resolved.
            unlockStateFlow.value = ProcessState.Processing()
            // Set once the use case has emitted a user
            var userApproved = false

            // The flag stops a late error from replacing a user that has already been delivered.
            // For example, if the flow emits a user and then throws, the state stays
            // Processed(user) rather than turning into Error.
            getUserByTokenUseCase.getUserByToken(token)
                .onEach {
                    userApproved = true
                }
                .catch { throwable ->
                    if (!userApproved) {
                        // A throwable with no message gives an Error with an empty string.
                        unlockStateFlow.value = ProcessState.Error(throwable.message.orEmpty())
                    }
                }
                .collect { user ->
                    unlockStateFlow.value = ProcessState.Processed(user)
                }
        }
    }

    fun loadUser() {
        viewModelScope.launch {
            val user = currentUserMapper.getCurrentUser()
            userState.postValue(user)
        }
    }

    /**
     * Makes a billet donation.
     */
    fun makeBilletDonation(
        paymentData: PaymentRequest, donationTypeResourceUri: String,
        token: String
    ) {
        viewModelScope.launch {
            // The same order is used by every donation method: first Processing, then exactly one
            // Processed or Error from the launched coroutine.
            _paymentState.postValue(ProcessState.Processing())
            // Writes the token onto the caller's own PaymentRequest, so the passed object is
            // changed.
            paymentData.token = token

            val request = DonationPayment(donationTypeResourceUri, paymentData)
            when (val result = donationFacade.createBilletDonation(request)) {
                is Result.Success -> {
                    val donation = result.data
                    // The billet may be null, and then both barcode fields are null in the UI
                    // model.
                    val billet = donation.billet

                    val donationUI = DonationSuccessUI(
                        id = donation.id,
                        isBillet = true,
                        isPix = false,
                        barcodeFormatted = billet?.digits,
                        barcodeRaw = billet?.raw,
                        donationSuccessUIComponents = DonationSuccessUIComponents.BILLET
                    )
                    _paymentState.postValue(ProcessState.Processed(donationUI))
                }

                is Result.Error -> {
                    // The server message is used when present, otherwise the local billet failure
                    // text. The errorCode travels in the throwable so observers can branch on it.
                    val error = result.errorMessage ?: getString(R.string.payment_billet_failed_msg)
                    _paymentState.postValue(ProcessState.Error(error, PaymentErrorThrowable(error, result.errorCode)))
                }
            }
        }
    }

    /**
     * Makes a credit card donation.
     */
    fun makeCreditCardDonation(
        selectedCard: CreditCardUI,
        paymentData: PaymentRequest, donationTypeResourceUri: String,
        token: String
    ) {
        viewModelScope.launch {
            _paymentState.postValue(ProcessState.Processing())

            val cardRequest = paymentFromUiMapper.map(selectedCard)
            // Builds a fresh request that copies the caller's fields and swaps in the mapped card.
            // Unlike the billet and pix paths, this leaves the passed paymentData without the
            // token.
            val paymentRequest = PaymentRequest(
                method = paymentData.method,
                value = paymentData.value,
                reference = paymentData.reference,
                description = paymentData.description,
                creditCard = cardRequest,
                installments = paymentData.installments,
                saveCard = paymentData.saveCard,
                amount = paymentData.amount,
            ).apply {
                this.token = token
            }

            val request = DonationPayment(donationTypeResourceUri, paymentRequest)

            when (val result = donationFacade.createCreditCardDonation(request)) {
                is Result.Success -> {
                    val donation = result.data
                    // The threeDSecure data is kept so the screen can decide whether to start
                    // authentication. That later step then relies on this Processed value
                    // remaining in paymentState.
                    val donationUI = DonationSuccessUI(
                        id = donation.id,
                        isBillet = false,
                        isPix = false,
                        threeDSecure = donation.threeDSecure,
                        paymentData = paymentData,
                        donationSuccessUIComponents = DonationSuccessUIComponents.CREDIT_CARD
                    )
                    _paymentState.postValue(ProcessState.Processed(donationUI))
                }

                is Result.Error -> {
                    val error =
                        result.errorMessage ?: getString(R.string.payment_credit_card_failed_msg)
                    // The server message is preferred over the local credit card failure text, and
                    // the errorCode is kept in the same way.
                    _paymentState.postValue(ProcessState.Error(error, PaymentErrorThrowable(error, result.errorCode)))
                }
            }
        }
    }

    /**
     * Makes a pix donation.
     */
    fun makePixDonation(
        paymentData: PaymentRequest, donationTypeResourceUri: String,
        token: String
    ) {
        viewModelScope.launch {
            _paymentState.postValue(ProcessState.Processing())
            // As in the billet path, the token is set directly on the caller's request object.
            paymentData.token = token

            val request = DonationPayment(donationTypeResourceUri, paymentData)

            when (val result = donationFacade.createPixDonation(request)) {
                is Result.Success -> {
                    val donation = result.data
                    val pix = donation.pix
                    // The pix key fills both the formatted and raw barcode fields, so the screen
                    // shows and copies the same value.
                    val donationUI = DonationSuccessUI(
                        id = donation.id,
                        isBillet = false,
                        isPix = true,
                        barcodeFormatted = pix?.key,
                        barcodeRaw = pix?.key,
                        donationSuccessUIComponents = DonationSuccessUIComponents.PIX
                    )
                    _paymentState.postValue(ProcessState.Processed(donationUI))
                }

                is Result.Error -> {
                    val error = result.errorMessage ?: getString(R.string.payment_billet_failed_msg)
                    _paymentState.postValue(ProcessState.Error(error, PaymentErrorThrowable(error, result.errorCode)))
                }

            }
        }
    }
}

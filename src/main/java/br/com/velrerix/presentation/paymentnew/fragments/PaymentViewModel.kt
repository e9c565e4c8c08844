/*
 * Runs a multi-step donation payment screen and exposes its state as LiveData and ObservableField
 * for the views. The starting step comes from params; donation options are loaded when boleto is
 * enabled, and the user and their saved cards are loaded once the flow reaches the payment form.
 * An entered amount goes from amountText through submitValue, which parses it, stores it with
 * setAmount, and rebuilds the PaymentMethodsModel from the chosen donation type. It then checks
 * the amount against a billet or credit card boundary before moving on or showing a min/max
 * message. Most methods read the model in modelLiveData, and clearPaymentState sets it to null.
 * Card add and remove need user to be loaded first.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import app.model2.User
import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import boundary.BilletBoundary
import boundary.BoundaryError
import boundary.CreditCardBoundary
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.presentation.base.extensions.getString2
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodsModel
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax
import app.payment.model.CreditCard2
import facade.CreditCardFacade
import facade.DonationFacade
import kotlinx.coroutines.launch
import livedata.notifyObserver
import app.mapper.CreditCardUiMapper
import payment.model.PaymentOption
import payment.model.PaymentRequest
import app.resources.ProcessState
import app.resources.Response2

class PaymentViewModel(
    paymentOption: PaymentOption?,
    val params: PaymentBehaviorWrapper,
    internal val creditCardFacade: CreditCardFacade,
    internal val getUserUseCase: CurrentUserMapper,
    internal val donationFacade: DonationFacade,
    internal val donationPaymentOptionsMapper: CreditCardUiMapper,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts with a model built from paymentOption when one is given; otherwise the LiveData has
     * no value until submitValue sets one, and calls that read modelData.value return early.
     */
    internal val modelLiveData = paymentOption?.let { MutableLiveData(PaymentMethodsModel(paymentOption, false)) } ?: MutableLiveData()
    val modelData: LiveData<PaymentMethodsModel> = modelLiveData
    val recurrenceVisibility = ObservableField(View.VISIBLE)
    val amountText = ObservableField<String?>()
    val billetEnabled = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loading
    /**
     * Goes to loading when addCreditCard starts and to success(true) after the facade call
     * returns.
     */
    internal val creditCardState = MutableLiveData<Response2<Any>?>()
    val creditCardStateData: LiveData<Response2<Any>?> = creditCardState
    /**
     * Null means no payment request is computed; calculatePayment and clearPaymentState can both
     * set it back to null.
     */
    val paymentResult = MutableLiveData<PaymentRequest?>(null)
    val pendingStep = MutableLiveData<PaymentStep>()
    val stepState = MutableLiveData<PaymentStep>(PaymentStep.DEFINE_VALUE)
    /**
     * Tells billetEnabledLiveData whether the current amount was typed by the user; setAmount
     * writes it on every call.
     */
    internal var valueFromInput = false
    private val messageResId = MutableLiveData<Int?>()
    val messageResIdData: LiveData<Int?> = messageResId
    /**
     * Format arguments for messageResId; submitValue fills it with the boundary text before it
     * sets the message id.
     */
    val messageArgs = MutableLiveData(Array(0) { "" })
    val selectedDonation = ObservableField<DonationSuccessUI?>()
    val submitting = MutableLiveData(false)
    internal val paymentStatus = MutableLiveData<ProcessState>()
    val paymentStatusData: LiveData<ProcessState>
        get() = paymentStatus
    val confirmingValue = MutableLiveData(false)
    var user: User? = null
        internal set
    val processing = MutableLiveData(false)
    val processingData: LiveData<Boolean> = processing
    private val billetDescription = MutableLiveData<String>()
    val billetDescriptionData: LiveData<String> = billetDescription
    val selectedCardId = MutableLiveData<String?>(null)
    private val amount = MutableLiveData<Double>()
    val billetEnabledLiveData: LiveData<Boolean>
        get() = amount.map {
            if (valueFromInput.not()) return@map true
            it >= 10.0
        }

    val confirmButtonText: LiveData<Int>
        get() = modelLiveData.map {
            // Each model emitted is turned into a payment request by params, and its label
            // resource becomes the button text; each read builds a new mapped LiveData.
            params.toPaymentRequest(it).getLabelRes()
        }

    init {
        // User data is loaded here only when the flow starts at the payment form; otherwise
        // submitValue loads it once a value passes the boundary check.
        initialStep.takeIf { it == PaymentStep.CHOOSE_PAYMENT_FORM }?.run {
            reloadUserData()
        }
        // This reads initialStep, which is declared below the init block; it is a getter over
        // params, so it already works here.
        stepState.setValue(initialStep)

        // Results arrive through paymentStatus as Processing, then Processed or Error.
        if (params.isBoletoEnabled()) {
            loadDonationOptions()
        }

        (modelData as MutableLiveData<PaymentMethodsModel>).notifyObserver()
    }

    private val initialStep: PaymentStep
        get() = when {
            params.isPaymentEnabled() -> PaymentStep.DEFINE_VALUE
            params.isBoletoEnabled() -> PaymentStep.LOAD_OPTIONS
            else -> PaymentStep.CHOOSE_PAYMENT_FORM
        }

    val selectedDonationType: DonationType?
        get() = params.donationTypeLiveData.value

    /**
     * The first hint is always the in-cash one. With 4 installments and no recurrence or UNIQUE,
     * the list is in cash plus the 2, 3 and 4 times hints; with MONTHLY, or 1 installment, it
     * holds only the in-cash hint.
     */
    private fun updateInstallmentHints(recurrence: Recurrence? = null) {
        val model = modelLiveData.value ?: return
        val items = ArrayList<String>()
        items.add(getString2(R.string.payment_hint_in_cash))

        if (model.entity.installments > 1 && recurrence != Recurrence.MONTHLY) {
            for (i in 2..model.entity.installments) {
                items.add(getString2(R.string.payment_hint_installment_times, i))
            }
        }

        model.creditCardStrategy.installments.setValue(items)
    }

    fun syncSelectedCard() {
        // The selected donation's barcodeRaw is used as the card id; nothing happens when no
        // donation is selected.
        val donation = selectedDonation.get() ?: return
        // Setting null and then the id makes observers see a change even when the same
        // card is chosen again.
        selectedCardId.setValue(null)
        selectedCardId.setValue(donation.barcodeRaw)
    }

    private fun updateRecurrenceVisibility(recurrence: Recurrence?) {
        // A null recurrence leaves the current visibility unchanged.
        when (recurrence) {
            Recurrence.UNIQUE -> recurrenceVisibility.set(View.VISIBLE)
            Recurrence.MONTHLY -> recurrenceVisibility.set(View.GONE)
            else -> {}
        }
    }

    fun calculatePaymentDefault() {
        calculatePayment(null)
    }

    fun calculatePayment(money: Money?) {
        val data = modelData.value

        // Without a valid selected method, the method goes on only when money is given and its
        // amount is zero or less.
        if (!isModelReady(data) && money == null) return

        if (!isModelReady(data)) {
            val amount = money?.amount?.toDouble() ?: 0.0
            if (amount > 0.0) return
        }

        // A zero amount gives a null payment request, as does a missing model. For example, with
        // no valid method and money of zero, confirmingValue still turns true and paymentResult
        // becomes null.
        val paymentInfo = when {
            (money == null || !money.isZero()) && data != null -> data.getPaymentForAmount(money)
            else -> null
        }

        // postValue is delivered later on the main thread, so when this runs on the main thread,
        // observers see paymentResult before confirmingValue turns true.
        confirmingValue.postValue(true)
        paymentResult.setValue(paymentInfo)
    }

    fun submitValue() {
        // Null or empty input only sets the enter-value hint; the amount and model stay as they
        // were.
        if (amountText.get().isNullOrEmpty()) {
            messageResId.setValue(R.string.payment_hint_enter_value)
            return
        }

        val amountString = amountText.get().orEmpty()
        // The amount is parsed in the donation type's currency, or in BRL when no type is chosen.
        val currency = selectedDonationType?.currency ?: Currency.BRL
        val money = Money.parseUserInput(amountString, currency)

        setAmount(money.amount.toDouble(), true)

        params.donationTypeLiveData.value?.let {
            // daysToExpire is fixed at 3, and installments come from the donation type's payment
            // options. A type built by selectDonationOption has id 0, so the option id becomes 0.
            val mappedPaymentOption = PaymentOption(
                id = it.id.toInt(),
                resourceUri = it.resourceUri,
                billetChecked = it.paymentOptions.billet,
                boleto = it.paymentOptions.billet,
                daysToExpire = 3,
                creditCard = it.paymentOptions.creditCard,
                pixAvailable = it.paymentOptions.pixAvailable,
                installments = it.paymentOptions.installments,
                inCash = false,
                price = money,
                isRecurrenceEnabled = it.isRecurrenceEnabled,
                showPixWarning = it.paymentOptions.showPixWarning
            )

            // The model is rebuilt from the chosen donation type with the entered amount as
            // default; installment cap here is fixed at 3. It is set, not posted, so the limits
            // below are checked against this model.
            modelLiveData.setValue(PaymentMethodsModel(mappedPaymentOption, true))
        }

        // Without a model, or with no methods listed, the method returns without setting a message
        // or changing the step.
        val availableMethods = modelData.value?.availableMethods ?: return

        if (isMapEmpty(availableMethods)) return

        // A null result means the amount is within the limits: the message is cleared, user data
        // is loaded and the flow moves to the payment form.
        val result: BoundaryError = findValueBoundary(buildMoney(), availableMethods) ?: run {
            messageResId.setValue(null)
            reloadUserData()
            stepState.setValue(PaymentStep.CHOOSE_PAYMENT_FORM)
            return
        }

        val message: Int

        when (result.minMax) {
            MinMax.MIN -> {
                message = R.string.payment_hint_value_under_minimum
            }

            MinMax.MAX -> {
                message = R.string.payment_hint_value_over_maximum
            }
        }

        // The args are set before the id, so an observer of the id reads the matching boundary
        // text.
        messageArgs.setValue(
            arrayOf(
                result.boundary.toString()
            )
        )

        messageResId.setValue(message)
    }

    /**
     * Uses the email text when the loaded user has an email; otherwise, or before user is loaded,
     * uses the no-email message.
     */
    fun getBilletConfirmationMessage(context: Context) = user?.email?.let {
        context.getString(R.string.donation_payment_billet_confirmation_time_msg, it)
    } ?: context.getString(
        R.string.donation_payment_billet_confirmation_time_msg_no_email
    )

    private fun buildMoney(): Money {
        // With no donation type, parseCurrency receives null; the amount falls back to 0.0 when
        // none has been set.
        val currencyString = selectedDonationType?.currency?.name
        val currency = Money.parseCurrency(currencyString)
        val value = amount.value ?: 0.0
        return Money(currency = currency, amount = value)
    }

    fun restartPayment() {
        clearPaymentState()
        submitting.setValue(false)
        // Setting false then true makes observers see a fresh true even if submitting was
        // already true.
        submitting.setValue(true)
    }

    private fun isMapEmpty(methods: HashMap<PaymentMethod, Boolean>) = methods.isEmpty()

    private fun isAboveBilletMinimum(amount: Double) =
        amount >= 10.0

    private fun isBilletOnly(availableMethods: HashMap<PaymentMethod, Boolean>): Boolean {
        // Counts map entries, not enabled ones: a map holding only BILLET=true gives true, but the
        // same map with any second entry, even a false one, gives false.
        return availableMethods.size == 1 && (availableMethods[PaymentMethod.BILLET] == true || availableMethods[PaymentMethod.BOLETO] == true)
    }

    private fun isModelReady(data: PaymentMethodsModel?): Boolean {
        // A null model counts as not ready.
        return data?.isSelectedMethodValid() ?: false
    }

    private fun loadDonationOptions() {
        viewModelScope.launch {
            // Runs in viewModelScope, so setValue is used here on the main thread.
            paymentStatus.setValue(ProcessState.Processing())

            when (val result = donationFacade.getDonationTypes()) {
                is Result.Success -> {
                    val donationTypes = result.data
                    val donationPaymentOptionsUI =
                        donationPaymentOptionsMapper.map(donationTypes)
                    paymentStatus.setValue(ProcessState.Processed(donationPaymentOptionsUI))
                }

                is Result.Error -> {
                    // A missing error message becomes an empty string.
                    paymentStatus.setValue(ProcessState.Error(result.errorMessage.orEmpty()))
                }
            }

        }
    }

    internal suspend fun loadUserCreditCards(getUser: User) {
        // The cards are handed to the current model; if the model is null at that point, they are
        // dropped.
        val creditCards = creditCardFacade.getUserCreditCards(getUser.id)
        modelData.value?.setCreditCards(
            creditCards,
            PaymentViewModelLoadUserCreditCardsClosure2(this),
            PaymentViewModelLoadUserCreditCardsClosure3(this),
            false
        )
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            val getUser = getUserUseCase.getCurrentUser()

            // user is replaced even when the lookup returns null, so card actions that use user!!
            // would then throw.
            this@PaymentViewModel.user = getUser

            getUser?.let {
                // The user's cpf is copied into both the billet and pix strategies before the
                // cards are loaded.
                modelLiveData.value?.billetStrategy?.cpf?.set(it.cpf)

                modelLiveData.value?.pixStrategy?.cpf?.set(it.cpf)

                loadUserCreditCards(it)
            }

        }
    }

    private fun reloadUserData() {
        loadUserInfo()
        // The launched load does not delay this call; the hints do not depend on the user.
        updateInstallmentHints()
    }

    private fun findValueBoundary(
        money: Money?,
        availableMethods: HashMap<PaymentMethod, Boolean>
    ): BoundaryError? {
        // A map with only billet or boleto is checked against the billet limits; any other map
        // uses the credit card limits.
        val strategy = when {
            isBilletOnly(availableMethods) -> BilletBoundary()
            else -> CreditCardBoundary()
        }

        return strategy.findBoundary(money)
    }

    fun hideProgress() {
        loading.setValue(false)
    }

    fun showProgress() {
        loading.setValue(true)
    }

    fun dismissProgress() {
        // Has the same effect as hideProgress.
        loading.setValue(false)
    }

    fun selectDonationOption(donationPaymentOption: DonationPaymentOptionUI) {
        // The positional values are passed as they stand, with an id of 0; the payment options are
        // copied from the UI option.
        val donationType = DonationType(
            0L,
            donationPaymentOption.title,
            null,
            false,
            donationPaymentOption.paymentOptions.isRecurrenceEnabled,
            PaymentOptions(
                billet = donationPaymentOption.paymentOptions.billetEnabled,
                creditCard = donationPaymentOption.paymentOptions.creditCardEnabled,
                installments = donationPaymentOption.paymentOptions.installments,
                pixAvailable = donationPaymentOption.paymentOptions.pixAvailable,
                showPixWarning = donationPaymentOption.paymentOptions.showPixWarning
            ),
            donationPaymentOption.resourceUri,
            donationPaymentOption.currency
        )
        setDonationType(donationType)
        stepState.setValue(PaymentStep.DEFINE_VALUE)
    }

    internal fun removeCreditCard(cardId: Int?) {
        // Throws NullPointerException on the calling thread before launching when no user is
        // loaded; a null cardId is sent as 0.
        val userId = user!!.id

        viewModelScope.launch {
            val creditCards = creditCardFacade.removeUserCreditCard(userId, cardId ?: 0)
            modelData.value?.setCreditCards(
                creditCards,
                PaymentViewModelRemoveCreditCardClosure1x1(this@PaymentViewModel),
                PaymentViewModelRemoveCreditCardClosure1x2(this@PaymentViewModel),
                false
            )
        }
    }

    /** The card form of the payment step is open (the add-card row was pressed) until a card is added. */
    val cardFormVisible = MutableLiveData(false)

    fun onAddCreditCardPressed() {
        cardFormVisible.value = true
    }

    fun markProcessing() {
        // Nothing in this class sets processing back to false.
        processing.setValue(true)
    }

    fun clearPaymentState() {
        // After this, submitValue shows the enter-value hint because amountText is empty, and most
        // model-based calls return early. The amount LiveData and valueFromInput are left as they
        // were.
        confirmingValue.setValue(false)
        stepState.setValue(initialStep)
        messageResId.setValue(null)
        paymentResult.setValue(null)
        amountText.set("")
        modelLiveData.setValue(null)
    }

    internal fun selectCreditCard(cardId: Int?) {
        modelData.value?.selectCreditCard(cardId)
    }

    fun addCreditCard(creditCard: CreditCard2) {
        val userId = user!!.id

        // The state goes to loading before the network call. If addUserCreditCard throws, the
        // lines after it do not run, so the state stays loading and the form stays open.
        creditCardState.setValue(Response2.loading())

        viewModelScope.launch {
            val creditCards = creditCardFacade.addUserCreditCard(userId, creditCard)
            modelData.value?.setCreditCards(
                creditCards,
                PaymentViewModelAddCreditCardClosure1x1(this@PaymentViewModel),
                PaymentViewModelAddCreditCardClosure1x2(this@PaymentViewModel),
                false
            )

            creditCardState.setValue(Response2.success(true))
            cardFormVisible.value = false
        }
    }

    fun selectPaymentMethod(method: PaymentMethod) {
        modelData.value?.selectMethod(method)
        // The model object stays the same, so notifyObserver is what lets observers of modelData
        // see the new selection.
        modelLiveData.notifyObserver()
    }

    fun goToLoadOptions() {
        stepState.setValue(PaymentStep.LOAD_OPTIONS)
    }

    fun selectRecurrence(recurrence: Recurrence) {
        // The recurrence is stored before the change hook runs. The hints and visibility then
        // follow it: MONTHLY hides the recurrence view and leaves only the in-cash hint.
        modelData.value?.creditCardStrategy?.setRecurrence(recurrence)
        modelData.value?.creditCardStrategy?.onRecurrenceChanged(recurrence)

        updateInstallmentHints(recurrence)
        updateRecurrenceVisibility(recurrence)
    }

    fun goToDefineValue() {
        stepState.setValue(PaymentStep.DEFINE_VALUE)
    }

    fun setDonationType(donationType: DonationType) {
        // Billet is offered only for BRL; a billet-enabled type in any other currency, or with a
        // null currency, gives false.
        billetEnabled.setValue(donationType.paymentOptions.billet && donationType.currency == Currency.BRL)
        params.setDonationType(donationType)
        // The description shows the billet minimum when billet is the only method and the credit
        // card minimum otherwise, formatted in the type's currency or in BRL.
        if (donationType.paymentOptions.isBilletTheOnlyPaymentAvailable()) {
            billetDescription.setValue(
                Money(
                    BilletBoundary.minimumAmount(),
                    donationType.currency ?: Currency.BRL
                ).toString()
            )
        } else {
            billetDescription.setValue(
                Money(
                    CreditCardBoundary.minimumAmount(),
                    donationType.currency ?: Currency.BRL
                ).toString()
            )
        }
    }

    fun resetPayment() {
        // Unlike restartPayment, this does not toggle submitting.
        clearPaymentState()
    }

    fun setAmount(value: Double?, fromInput: Boolean) {
        // Set on the calling (main) thread, so buildMoney in submitValue already reads this value.
        amount.setValue(value)
        valueFromInput = fromInput

        // A null amount clears the method choice to UNKNOWN.
        if (value == null) {
            selectPaymentMethod(PaymentMethod.UNKNOWN)
            return
        }

        // 10.0 itself passes. Below it, only a selected BILLET is switched away from; other
        // methods stay.
        if (!isAboveBilletMinimum(value)) {
            val selectedMethod = modelLiveData.value?.selectedMethodLiveData?.value

            if (selectedMethod == PaymentMethod.BILLET) {
                val availableMethods = modelData.value?.availableMethodsLiveData?.value

                if (availableMethods != null) {
                    // Switches away from billet to the first other enabled method
                    availableMethods.entries.forEach { item ->
                        when {
                            // return leaves setAmount itself from the inline lambda. For example,
                            // 8.0 with BILLET selected picks the first other enabled entry in the
                            // map's iteration order. If none is enabled, BILLET stays selected; if
                            // the map is null, UNKNOWN is selected.
                            item.value && item.key != PaymentMethod.BILLET -> {
                                selectPaymentMethod(item.key)
                                return
                            }
                        }
                    }
                } else {
                    selectPaymentMethod(PaymentMethod.UNKNOWN)
                }
            }
        }
    }
}

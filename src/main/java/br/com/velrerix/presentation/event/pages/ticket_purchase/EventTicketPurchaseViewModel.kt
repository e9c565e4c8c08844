/*
 * Runs an event ticket purchase in three steps: choosing tickets, filling in each ticket's
 * information fields, then paying. In init, the event from the holder fills the selectable ticket
 * list and the info field templates. The selected tickets, price total and summary string are all
 * derived from that one list through LiveData maps, so a count changed inside a model must be
 * followed by notifyTicketListChanged. navigate checks each step before it publishes a
 * destination, and buyTicket turns the filled fields into transaction inputs and publishes the
 * outcome on transaction. A 3-D Secure result then either re-checks the payment status or
 * publishes a failure, while unlockUser reports its progress through processState.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.base.extensions.getString2
import br.com.velrerix.presentation.event.model.DateFieldModel
import br.com.velrerix.presentation.event.model.EventDetailModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldEnumChoiceModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldModel
import br.com.velrerix.presentation.event.model.EventTicketInfoTextFieldModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketSelectableModel
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.event.model.PhoneFieldModel
import br.com.velrerix.presentation.event.model.ResourceLabelPair
import br.com.velrerix.presentation.paymentnew.model.PaymentRequestHolder
import app.event.model.EventTransactionTicketAdditionalInfoInput
import app.event.model.EventTransactionTicketInput
import app.model2.User
import app.resources.ProcessState
import app.resources.Response2
import payment.PaymentThreeDSecureStatusUseCase
import payment.model.PaymentRequest
import mapping.PurchaseItemMapper
import tracking.PurchaseErrorTracker
import tracking.PurchaseTracker
import util.single.LiveDataUtils
import app.usecase.event.EventHolder
import app.usecase.event.MessageSender
import app.usecase.event.SendAttachment
import app.analytics.checkout.UseMyInformationEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference

/**
 * The Application passed here also builds the three lazily created trackers, and isPaymentRequired
 * is this class's PaymentRequestHolder answer.
 */
class EventTicketPurchaseViewModel(
    val uploadEventTicketInfoFieldFileUseCase: SendAttachment,
    val buyTicketUseCase: MessageSender,
    private val getUserUseCase: CurrentUserMapper,
    private val unlockUserUseCase: UnlockUserUseCase,
    private val paymentThreeDSecureStatusUseCase: PaymentThreeDSecureStatusUseCase,
    private val passEventToPurchaseUseCase: EventHolder,
    application: Application
) : AndroidViewModel(application),
    PaymentRequestHolder {
    /**
     * Single source for selectableTickets, resumeTickets, selectedTickets, totalTicketsPrice and,
     * through the price, totalTicketsQuantityOrPrice. It stays unset when init finds no event, so
     * every derived value stays empty too.
     */
    private val selectableTicketsData: MutableLiveData<List<EventTicketSelectableModel>> =
        MutableLiveData()
    val selectableTickets: LiveData<List<EventTicketSelectableModel>> = selectableTicketsData

    /**
     * Field templates from the event. Each ticket built in selectedTickets gets copy() of the five
     * listed field types and the template itself for any other type, so edits land on the ticket's
     * instance rather than on this list.
     */
    private val infoFieldsData: MutableLiveData<List<EventTicketInfoFieldModel>> = MutableLiveData()

    /**
     * Last requested destination; a VALIDATION_ERROR entry carries the Throwable that stopped the
     * step as its args.
     */
    private val navigationData = MutableLiveData<EventTicketPurchaseNavigationArgs>()
    val navigation: LiveData<EventTicketPurchaseNavigationArgs> = navigationData

    private val eventDetailData: MutableLiveData<EventDetailModel?> = MutableLiveData()
    val eventDetail: LiveData<EventDetailModel?> = eventDetailData

    /**
     * Holds loading, the purchase success or a PaymentErrorThrowable. It is exposed read-only as
     * transaction and mutable as transactionState inside the module, and the 3-D Secure success
     * path reads its success data back.
     */
    private val transactionData = MutableLiveData<Response2<EventTransactionModel>>()
    internal val transactionState: MutableLiveData<Response2<EventTransactionModel>> get() = transactionData
    val transaction: LiveData<Response2<EventTransactionModel>> = transactionData

    /**
     * Goes to loading when an upload starts, then to success with the upload's data or to an error
     * wrapping its message.
     */
    private val uploadStateData = MutableLiveData<Response2<Any>>()
    val uploadState: LiveData<Response2<Any>> = uploadStateData

    /**
     * Replaced by every loadUser call, including the delayed reloads after each unlock emission.
     */
    val userData = MutableLiveData<User>()
    /**
     * 3000 ms, used both as unlockDelay and as the wait before loadUser after each unlock
     * emission.
     */
    private val timeoutMillis: Long = 3000
    /** The least time the unlock dialog stays before its result shows. */
    val unlockDelay: Long get() = timeoutMillis
    /**
     * Set to Processing when unlockUser starts; later states come from the handlers passed in
     * unlockUser.
     */
    var processState =
        MutableStateFlow<ProcessState>(ProcessState.Idle())
        private set

    /**
     * Created on first use: this one when selectedTickets first builds a ticket model, the other
     * two only when a purchase or an error is tracked.
     */
    private val useMyInInformation: UseMyInformationEvent by lazy {
        UseMyInformationEvent(application)
    }
    private val purchase: PurchaseTracker by lazy {
        PurchaseTracker(application)
    }
    private val exception: PurchaseErrorTracker by lazy {
        PurchaseErrorTracker(application)
    }
    private val purchaseMapper: PurchaseItemMapper = PurchaseItemMapper()

    /**
     * One instance shared by every ticket model built in selectedTickets; it starts true and each
     * rebuild posts true again.
     */
    private var isLoading = MutableLiveData(true)

    val resumeTickets = selectableTickets.map(SelectedTicketQuantities)

    /**
     * Expands each ticket type into one model per counted ticket. Every emission builds new models
     * and fresh field copies, and a LiveData map only computes while it has an active observer, so
     * value can be null until something observes it.
     */
    val selectedTickets = selectableTickets.map { list ->
        ArrayList<EventTicketPurchaseModel>().apply {
            isLoading.postValue(true)
            list.forEach {
                // A null count counts as zero. The index passed here restarts at 0 for each ticket
                // type.
                repeat(it.count.value ?: 0) { index ->
                    this.add(
                        EventTicketPurchaseModel(
                            it.entity,
                            it.limitDate,
                            index,
                            useMyInInformation,
                            infoFieldsData.value?.map { infoField ->
                                when (infoField) {
                                    is EventTicketInfoFieldFileModel -> {
                                        infoField.copy()
                                    }
                                    is EventTicketInfoFieldChoiceModel -> {
                                        infoField.copy()
                                    }
                                    is DateFieldModel -> {
                                        infoField.copy()
                                    }
                                    is EventTicketInfoTextFieldModel -> {
                                        infoField.copy()
                                    }
                                    is PhoneFieldModel -> {
                                        infoField.copy()
                                    }
                                    else -> infoField
                                }
                            },
                            isLoading
                        )
                    )
                }
            }
        }.run {
            // Numbering across the whole list: with type A counted 2 and type B counted 1, the
            // models are A0, A1, B0, with quantity 1, 2, 3 and totalTickets 3.
            onEachIndexed { index, purchaseModel ->
                purchaseModel.totalTickets = this.size
                purchaseModel.quantity = index + 1
            }
        }
    }

    /**
     * Zero in the default currency until eventDetail has a value. Otherwise it sums getTotal of
     * every type and takes the first type's currency: totals 50.0 and 30.0 give 80.0.
     */
    val totalTicketsPrice: LiveData<Money> = selectableTicketsData.map { ticketList ->
        return@map if (eventDetail.value == null) {
            Money(0.0, Money.parser.defaultCurrency())
        } else {
            var sum = 0.0
            ticketList.forEach {
                sum += it.getTotal()
            }
            Money(
                sum,
                ticketList.firstOrNull()?.entity?.price?.currency
                    ?: Money.parser.defaultCurrency()
            )
        }
    }

    /**
     * Shows the formatted price when the event has an image, and otherwise the number of ticket
     * types in the list rather than the sum of their counts. It re-evaluates only when the price
     * emits.
     */
    val totalTicketsQuantityOrPrice: LiveData<String> = totalTicketsPrice.map { money ->
        return@map if (eventDetail.value?.entity?.image != null) {
            money.toString()
        } else {
            selectableTickets.value?.count().toString()
        }
    }

    /**
     * Reads the event once. An image on the event both enables the quantity selector per type and,
     * in totalTicketsQuantityOrPrice, chooses the price display. eventDetailData is posted while
     * the two lists are set at once, and loadUser runs even without an event.
     */
    init {
        val event = passEventToPurchaseUseCase.getEvent()
        if (event != null) {
            val detail = EventDetailModel(event, null)
            eventDetailData.postValue(detail)
            val addQuantitySelector = detail.entity.image != null
            selectableTicketsData.value =
                detail.getTicketTypes()?.map { EventTicketSelectableModel(it, addQuantitySelector) }
            infoFieldsData.value = detail.getInfoFields()
        }
        loadUser()
    }

    fun clearSelectableTickets() = LiveDataUtils.clearValue(selectableTicketsData)

    /**
     * A ticket type's count changed in the list: the list's observers (totals, resume, selected
     * tickets) recount from the same list.
     */
    fun notifyTicketListChanged() {
        // Assigning the same instance still dispatches it to observers, which is how counts
        // mutated inside the existing models reach the derived values.
        selectableTicketsData.value = selectableTicketsData.value
    }

    fun hasAddedTickets(): Boolean {
        // Sums the counts of all types, treating a null list or count as 0, so one ticket of any
        // type is enough.
        val totalTicketCount = selectableTicketsData.value?.fold(0) { acc, it ->
            acc + (it.count.value ?: 0)
        } ?: 0
        return totalTicketCount > 0
    }

    fun loadUser() {
        // Runs in viewModelScope, so a user fetched after the ViewModel is cleared is not
        // assigned.
        viewModelScope.launch {
            getUserUseCase.getCurrentUser().let { user -> userData.value = user }
        }
    }

    fun navigate(option: EventTicketPurchaseNavigationOptions, args: Any?) {
        // Any Throwable from the checks below, not only the two custom ones, is published as
        // VALIDATION_ERROR. For example, INFORMATION_FRAGMENT with all counts at 0 publishes
        // VALIDATION_ERROR carrying NoTicketsAddedThrowable.
        try {
            // Fragment destinations carry their page index instead of the given args
            val validArgs = when (option) {
                EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT -> 0
                EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT -> {
                    if (hasAddedTickets()) {
                        1
                    } else {
                        throw EventTicketPurchaseViewModel.NoTicketsAddedThrowable()
                    }
                }
                EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT -> {
                    // Only the fields are checked here; hasAddedTickets is not repeated for the
                    // payment step.
                    if (areTicketFieldsValid()) {
                        2
                    } else {
                        throw EventTicketPurchaseViewModel.MissingTicketsInfo()
                    }
                }
                else -> args
            }
            navigationData.value = EventTicketPurchaseNavigationArgs(option, validArgs)
        } catch (t: Throwable) {
            navigationData.value =
                EventTicketPurchaseNavigationArgs(
                    EventTicketPurchaseNavigationOptions.VALIDATION_ERROR,
                    t
                )
        }
    }

    fun onPaymentThreeDSecureFinished(authenticationStatus: PaymentThreeDSecureAuthenticationStatus) {
        // Only SUCCESS leads to the status lookup; every other status goes straight to the failure
        // path.
        when (authenticationStatus) {
            PaymentThreeDSecureAuthenticationStatus.SUCCESS -> {
                onPaymentThreeDSecureFinishedSuccessfully()
            }

            else -> {
                onPaymentThreeDSecureFailed()
            }
        }
    }

    private fun onPaymentThreeDSecureFailed() {
        // Replaces whatever transaction value was there, a success included, with a fixed code and
        // a string resource message.
        transactionData.value = Response2.error(
            PaymentErrorThrowable(
                getString2(R.string.payment_three_d_secure_confirmation_msg_failure),
                1000
            )
        )
    }

    /** The failure state of a purchase whose payment was refused or could not be checked. */
    fun showError() = onPaymentThreeDSecureFailed()

    private fun onPaymentThreeDSecureFinishedSuccessfully() {
        // Must run only after buyTicket published a success, because the transaction id comes from
        // that model and is converted to Long for the lookup.
        val model = transactionData.value?.data as EventTransactionModel
        val eventTransactionOutput = model.entity
        viewModelScope.launch {
            // A failed status lookup goes to the failure path; only a paid status republishes
            // success without the payment data.
            paymentThreeDSecureStatusUseCase.getPaymentStatus(eventTransactionOutput.id.toLong())
                .catch(PaymentStatusErrorHandler(this@EventTicketPurchaseViewModel))
                .collect(PaymentStatusCollector(this@EventTicketPurchaseViewModel, eventTransactionOutput))
        }
    }

    /**
     * True for a positive quantity, or when the total is zero or not yet computed (null is not
     * false). Quantity 0 with a total of 0 is allowed, while quantity 0 with a total of 20 is not.
     */
    fun isPurchaseAllowed(quantity: Int): Boolean = (quantity > 0) || (totalTicketsPrice.value?.isZero() != false)

    fun unlockUser(token: String) {
        // catch sits after onEach, so it receives failures both from the token lookup and from the
        // onEach step. Each emission starts a child coroutine that waits timeoutMillis and then
        // reloads the user.
        viewModelScope.launch {
            processState.value = ProcessState.Processing()
            // Set once unlockDelay has passed; the result (Processed or Error) waits for it.
            val returnResponseToUser = AtomicReference<Boolean?>(false)
            unlockUserUseCase.getUserByToken(token = token)
                .onStart(UnlockUserStartHandler(this, this@EventTicketPurchaseViewModel, returnResponseToUser))
                .onEach {
                    launch {
                        delay(timeoutMillis)
                        loadUser()
                    }
                }
                .catch(UnlockUserErrorHandler(returnResponseToUser, this@EventTicketPurchaseViewModel))
                .collect(UnlockUserCollector(returnResponseToUser, this@EventTicketPurchaseViewModel))
        }
    }

    fun uploadFile(path: String) {
        // Loading is published before the coroutine starts. The event's resourceUri is required
        // here, so the event must already be loaded.
        uploadStateData.value = Response2.loading()
        viewModelScope.launch {
            val resourceUri = eventDetail.value?.entity?.resourceUri
            when (val result = uploadEventTicketInfoFieldFileUseCase.execute(path, resourceUri!!)) {
                is br.com.velrerix.common.model.Result.Success<*> -> uploadStateData.value =
                    Response2.success(result.data!!)
                is br.com.velrerix.common.model.Result.Error -> uploadStateData.value =
                    Response2.error(Throwable(result.errorMessage))
            }
        }
    }

    /**
     * Needs a payment option and a total strictly above Double.MIN_VALUE, the smallest positive
     * double, so a zero or uncomputed total means no payment. A total of 0.01 with a payment
     * option returns true.
     */
    override fun isPaymentRequired(): Boolean =
        eventDetail.value?.entity?.paymentOption != null && (totalTicketsPrice.value?.amount ?: BigDecimal(0)).compareTo(
            BigDecimal(Double.MIN_VALUE)
        ) > 0

    fun areTicketFieldsValid(): Boolean {
        // An unobserved or empty selectedTickets passes the check.
        val list = selectedTickets.value ?: return true
        var valid = true
        // areFieldsValid is called on every ticket, even after one has failed.
        list.forEach {
            if (!it.areFieldsValid()) {
                valid = false
            }
        }
        return valid
    }

    fun buyTicket(paymentData: PaymentRequest?, captchaToken: String) {
        transactionData.value = Response2.loading()
        // The inputs are built from the current selectedTickets before the coroutine starts, so
        // later edits do not change this request.
        val eventTransactionTicketList = selectedTickets.value?.map {
            EventTransactionTicketInput(
                it.entity.id,
                it.fields?.map { eventTicketPurchaseFieldModel ->
                    val hashMap = hashMapOf<Any, Any?>(
                        eventTicketPurchaseFieldModel.getFieldType() to eventTicketPurchaseFieldModel.getValue()
                    )
                    // Each field yields a one-entry map from its type to its value. The text slot
                    // takes the first non-null of TEXT, NAME, EMAIL, RG, CPF, DATE, the choice
                    // label, OTHER and PHONE, while IMAGE and UPLOAD fill their own slots. A
                    // CHOICES field therefore sends its label as text and its resourceId in the
                    // last slot, and a ticket without fields sends an empty list.
                    EventTransactionTicketAdditionalInfoInput(
                        eventTicketPurchaseFieldModel.entity.id,
                        (hashMap[EventTicketInfoFieldEnumChoiceModel.TEXT] ?: hashMap[
                            EventTicketInfoFieldEnumChoiceModel.NAME
                        ]
                            ?: hashMap[EventTicketInfoFieldEnumChoiceModel.EMAIL]
                            ?: hashMap[EventTicketInfoFieldEnumChoiceModel.RG]
                            ?: hashMap[EventTicketInfoFieldEnumChoiceModel.CPF]
                            ?: hashMap[EventTicketInfoFieldEnumChoiceModel.DATE]
                            ?: (hashMap[EventTicketInfoFieldEnumChoiceModel.CHOICES] as ResourceLabelPair?)?.label
                            ?: hashMap[EventTicketInfoFieldEnumChoiceModel.OTHER]
                            ?: hashMap[EventTicketInfoFieldEnumChoiceModel.PHONE]) as String?,
                        hashMap[EventTicketInfoFieldEnumChoiceModel.IMAGE] as String?,
                        hashMap[EventTicketInfoFieldEnumChoiceModel.UPLOAD] as String?,
                        (hashMap[EventTicketInfoFieldEnumChoiceModel.CHOICES] as ResourceLabelPair?)
                            ?.resourceId
                    )
                } ?: emptyList<Any>()
            )
        }
        viewModelScope.launch {
            // An empty resourceUri is sent when there is no event detail. The captcha token is
            // written into paymentData, so without payment data it is not sent.
            val resourceUri = eventDetail.value?.entity?.resourceUri ?: ""
            val result = buyTicketUseCase.send(
                resourceUri,
                eventTransactionTicketList ?: emptyList<Any>(),
                paymentData?.also { it.token = captchaToken }
            )
            // After publishing the success, the tracker receives the first ticket's currency name,
            // the mapped ticket entities and the payment method, each falling back to empty.
            if (result is br.com.velrerix.common.model.Result.Success) {
                transactionData.value = Response2.success(
                    EventTransactionModel(result.data, paymentData)
                )
                val transactionAmount =
                    selectedTickets.value?.firstOrNull()?.entity?.price?.currency?.name
                        ?: ""
                val purchaseItems =
                    purchaseMapper.mapPurchaseItems(selectedTickets.value?.map { it.entity } ?: emptyList())
                val paymentMethod = paymentData?.method ?: ""
                purchase.trackPurchase(transactionAmount, purchaseItems, paymentMethod)
            } else if (result is br.com.velrerix.common.model.Result.Error) {
                // Publishes the server's message and code, then reports the message, or an empty
                // one, to the error tracker.
                transactionData.value = Response2.error(
                    PaymentErrorThrowable(result.errorMessage, result.errorCode)
                )
                exception.showError(result.errorMessage ?: "")
            }
        }
    }

    /**
     * navigate publishes these as VALIDATION_ERROR args. They carry no message, so their type
     * tells which step failed.
     */
    class NoTicketsAddedThrowable : Throwable("")

    class MissingTicketsInfo : Throwable("")
}

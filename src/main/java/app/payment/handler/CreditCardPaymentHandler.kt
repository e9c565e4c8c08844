/*
 * Holds the state of the credit card payment form: the saved cards with their selection flags, the
 * installment options, and the recurrence choice and day. selectCard and setCreditCards change
 * which card models are selected. validate checks that exactly one is selected, and createPayment
 * then reads that card and the other fields into a PaymentRequest. Errors go into the LiveData
 * passed in, keyed by CREDIT_CARD.
 */
package app.payment.handler

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.model.CreditCard2
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import br.com.velrerix.presentation.paymentnew.model.RecurrenceDay
import java.util.EnumMap
import payment.model.PaymentOption
import payment.model.PaymentRequest
import livedata.refresh

class CreditCardPaymentHandler(
    val entity: PaymentOption,
    private val _errorFields: MutableLiveData<EnumMap<PaymentMethod, Int>>
) : PaymentHandler {

    val cpf = ObservableField("")

    val installments = MutableLiveData<List<String>>()

    /**
     * Only this class writes the list; outside code sees it through creditCardsLiveData.
     */
    private val creditCards = MutableLiveData<List<CreditCardModel>>()
    val creditCardsLiveData: LiveData<List<CreditCardModel>> = creditCards

    val recurrence = MutableLiveData(Recurrence.UNIQUE)
    val recurrenceDay = MutableLiveData(RecurrenceDay.FIRST)

    override val paymentMethod: PaymentMethod
        get() = PaymentMethod.CREDIT_CARD

    // A monthly recurrence falls back to the first installment option.
    fun onRecurrenceChanged(recurrence: Recurrence) {
        if (recurrence == Recurrence.MONTHLY) cpf.set(installments.value?.get(0))
    }

    fun setRecurrence(newRecurrence: Recurrence) {
        recurrence.value = newRecurrence
    }

    fun setRecurrenceDay(newRecurrenceDay: RecurrenceDay) {
        recurrenceDay.value = newRecurrenceDay
    }

    /**
     * Clears every selection first, then selects the first card whose id equals cardId, so this
     * call leaves at most one card selected. An id with no match leaves none selected.
     */
    fun selectCard(cardId: Int?) {
        creditCards.value?.forEach {
            it.setSelected(false)
        }

        creditCards.value?.firstOrNull { it.creditCard?.id == cardId }?.setSelected(true)

        // The list is still the same object after these changes; only the flags of the models
        // inside it have changed.
        creditCards.refresh()
    }

    /**
     * No list, or no selected card, gives the select message, and two or more selected cards give
     * the insert message. The map is assigned even when empty, which clears earlier errors.
     */
    override fun validate(): Boolean {
        val errors = EnumMap<PaymentMethod, Int>(PaymentMethod::class.java)

        val cards = creditCards.value?.filter { model ->
            model.selectedState.value == true
        }

        if (cards.isNullOrEmpty()) {
            errors[PaymentMethod.CREDIT_CARD] = R.string.payment_warn_select_card
        } else if (cards.size > 1) {
            errors[PaymentMethod.CREDIT_CARD] = R.string.payment_warn_insert_card
        }

        _errorFields.value = errors
        return errors.isEmpty()
    }

    override fun isAvailable(): Boolean {
        return entity.creditCard
    }

    // When selectFirst is set, only the first card starts selected.
    fun setCreditCards(
        creditCardList: List<CreditCard2>,
        onRemoveCreditCard: (id: Int?) -> Unit,
        onSelectCreditCard: (id: Int?) -> Unit,
        selectFirst: Boolean
    ) {
        // With selectFirst set, the card at index 0 gets true and the rest get false; otherwise
        // each model gets null for its selection.
        this.creditCards.value = creditCardList.mapIndexed { index, creditCard ->
            CreditCardModel(
                creditCard, onRemoveCreditCard, onSelectCreditCard,
                if (selectFirst) index == 0 else null
            )
        }
    }

    override fun createPayment(money: Money?): PaymentRequest {
        // first throws if the list holds cards but none is selected, so validate should pass
        // before this call. A null list gives a null card and null card fields.
        val card = creditCards.value?.first { model ->
            model.selectedState.value == true
        }

        val cpf = cpf.get()

        // A blank selection means a single installment; otherwise the 1-based position of the selected option.
        val installments = if (cpf?.isBlank() == true) {
            1
        } else {
            // For options A, B and C, choosing B gives index 1 plus 1, so 2. A value that is not
            // in the list gives -1 plus 1, so 0.
            installments.value?.indexOf(cpf)?.plus(1)
        }

        val creditCard = card?.creditCard

        // cpf is sent as null here. recurrent is true only for MONTHLY, and the day is sent as the
        // enum's value field.
        return PaymentRequest(
            method = "credit",
            price = money ?: entity.price,
            cpf = null,
            name = creditCard?.name,
            number = creditCard?.number,
            cvv = creditCard?.cvv,
            expirationYear = creditCard?.expirationYear,
            expirationMonth = creditCard?.expirationMonth,
            installments = installments,
            recurrent = recurrence.value == Recurrence.MONTHLY,
            recurrenceDay = recurrenceDay.value?.value
        )
    }
}

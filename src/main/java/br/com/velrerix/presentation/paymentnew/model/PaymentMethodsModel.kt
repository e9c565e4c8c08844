package br.com.velrerix.presentation.paymentnew.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.handler.BilletPaymentHandler
import app.payment.handler.CreditCardPaymentHandler
import app.payment.handler.PaymentHandler
import app.payment.handler.PixPaymentHandler
import app.payment.model.CreditCard2
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import payment.model.PaymentOption
import payment.model.PaymentRequest
import java.math.BigDecimal
import java.util.EnumMap

class PaymentMethodsModel(val entity: PaymentOption, private val hideBelowMinimumBillet: Boolean) {
    private val selectedMethodData: MutableLiveData<PaymentMethod?> = MutableLiveData()
    private val availableMethodsData =
        MutableLiveData<EnumMap<PaymentMethod, Int>>()
    val availableMethodsLive: LiveData<EnumMap<PaymentMethod, Int>> = availableMethodsData

    /**
     * All three handlers share availableMethodsData, so each writes into the same map that
     * availableMethodsLive exposes.
     */
    val billetStrategy = BilletPaymentHandler(entity, availableMethodsData)
    val creditCardStrategy = CreditCardPaymentHandler(entity, availableMethodsData)
    val pixStrategy = PixPaymentHandler(entity, availableMethodsData)
    /**
     * Order matters: selectDefaultMethod picks the first available handler, so credit card wins
     * over billet, and billet over pix.
     */
    private val strategies: List<PaymentHandler> =
        listOf(creditCardStrategy, billetStrategy, pixStrategy)

    /**
     * Runs after the handlers above are built, since initializers execute in declaration order;
     * moving this block earlier would see null handlers.
     */
    init {
        selectDefaultMethod()
    }

    val selectedMethodLiveData: LiveData<PaymentMethod?>
        get() = selectedMethodData

    /**
     * Only methods whose handler is available are put in the map, so every value stored is true.
     */
    val availableMethods: HashMap<PaymentMethod, Boolean>
        get() {
            val available = hashMapOf<PaymentMethod, Boolean>()
            strategies.forEach {
                val paymentMethod = it.paymentMethod
                val isAvailable = it.isAvailable()
                if (isAvailable) {
                    available[paymentMethod] = isAvailable
                }
            }
            return available
        }

    val availableMethodsLiveData: MutableLiveData<Map<PaymentMethod, Boolean>>
        get() {
            fun minimumPriceForBilletValidation(): Boolean {
                // Billet is kept when the price is at least 10, or always when
                // hideBelowMinimumBillet is false; e.g. a price of 9.99 with hiding on drops
                // billet.
                return entity.price.amount >= BigDecimal(10) || !hideBelowMinimumBillet
            }

            val methods = availableMethods
            val finalMethods = mutableMapOf<PaymentMethod, Boolean>()
            methods.forEach {
                if (it.key == PaymentMethod.BILLET) {
                    if (minimumPriceForBilletValidation())
                        finalMethods[it.key] = it.value
                } else
                    finalMethods[it.key] = it.value
            }
            // Reading this property has a side effect: when just one method survives the filter,
            // it becomes the selected method.
            if (finalMethods.size == 1) {
                selectMethod(finalMethods.keys.first())
            }
            // A new LiveData is built on each read, so observers of a previous instance never see
            // later changes.
            return MutableLiveData(finalMethods)
        }

    /**
     * Get the [PaymentRequest] for the selected payment method for the [amount].
     *
     * @param amount The [Money] amount for the payment.
     *
     * @return [PaymentRequest] object containing all the data needed to perform the payment with the selected method.
     */
    fun getPaymentForAmount(amount: Money?): PaymentRequest? {
        return selectedStrategy?.createPayment(amount)
    }

    /**
     * Contains the current [PaymentHandler] for the selected method.
     * If the selected method is [PaymentMethod.BILLET] then it will contain a [BilletPaymentHandler] object.
     * If the selected method is [PaymentMethod.CREDIT_CARD] then it will contain a [CreditCardPaymentHandler] object.
     */
    val selectedStrategy: PaymentHandler?
        get() {
            // Reads the current value directly; no selection yields null, and then
            // getPaymentForAmount returns null and validation fails.
            return when (selectedMethodLiveData.value) {
                PaymentMethod.BILLET -> billetStrategy
                PaymentMethod.CREDIT_CARD -> creditCardStrategy
                PaymentMethod.PIX -> pixStrategy
                else -> null
            }
        }

    /**
     * Validates if the [selectedStrategy] is valid or not.
     *
     * @return A boolean value indicating whether the [selectedStrategy] is valid or not.
     */
    fun isSelectedMethodValid(): Boolean {
        return selectedStrategy?.validate() ?: false
    }

    /**
     * Sets the list of [CreditCard2] for the [CreditCardPaymentHandler].
     *
     * @param creditCardList The new list of [CreditCard2] to be set for the [CreditCardPaymentHandler].
     * @param onRemoveCreditCard A function that will run when the "remove" options is clicked.
     * @param onSelectCreditCard A function that will run when the "select" options is clicked.
     */
    fun setCreditCards(
        creditCardList: List<CreditCard2>,
        onRemoveCreditCard: (id: Int?) -> Unit,
        onSelectCreditCard: (id: Int?) -> Unit,
        showButtonsOptions: Boolean
    ) {
        creditCardStrategy.setCreditCards(creditCardList, onRemoveCreditCard, onSelectCreditCard, showButtonsOptions)
    }

    /**
     * Selects the credit card from the [CreditCardPaymentHandler] based on the [cardId].
     *
     * @param cardId The ID of the credit card to be selected.
     */
    fun selectCreditCard(cardId: Int?) {
        creditCardStrategy.selectCard(cardId)
    }

    /**
     * Sets the default payment method.
     */
    fun selectDefaultMethod() {
        strategies.firstOrNull { it.isAvailable() }?.paymentMethod?.let { selectMethod(it) }
    }

    /**
     * Sets the selected [paymentMethod].
     *
     * @param paymentMethod A [PaymentMethod] object representing the payment method.
     */
    fun selectMethod(paymentMethod: PaymentMethod?) {
        // Sets the value synchronously, so it must be called on the main thread, unlike
        // setSelected in CreditCardModel.
        selectedMethodData.value = paymentMethod
    }
}

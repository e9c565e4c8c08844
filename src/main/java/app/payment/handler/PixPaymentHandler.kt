/*
 * Checks the CPF entered for a Pix payment and builds the Pix PaymentRequest from it. validate
 * writes its error map into the LiveData it was given, keyed by PIX, and its Boolean result tells
 * the caller whether createPayment should follow. isAvailable reports whether the payment option
 * allows Pix.
 */
package app.payment.handler

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import analytics.DocumentValidator
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import java.util.EnumMap
import payment.model.PaymentOption
import payment.model.PaymentRequest

class PixPaymentHandler(
    val entity: PaymentOption,
    private val _errorFields: MutableLiveData<EnumMap<PaymentMethod, Int>>
) : PaymentHandler {

    val cpf = ObservableField("")

    override val paymentMethod: PaymentMethod
        get() = PaymentMethod.PIX

    /**
     * Builds a new map on each call and always assigns it, so an empty map clears an earlier
     * message. A null field counts as blank, and the validity check runs only on non-blank input.
     */
    override fun validate(): Boolean {
        val errors = EnumMap<PaymentMethod, Int>(PaymentMethod::class.java)
        val cpf = cpf.get() ?: ""
        if (cpf.isBlank()) {
            errors[PaymentMethod.PIX] = R.string.payment_warn_cpf_required
        } else if (!DocumentValidator.isValidCpf(cpf)) {
            errors[PaymentMethod.PIX] = R.string.payment_warn_cpf_invalid
        }
        _errorFields.value = errors
        return errors.isEmpty()
    }

    override fun isAvailable(): Boolean {
        return entity.pixAvailable
    }

    /**
     * A passed amount overrides the option's own price. Only cpf is filled; every card field is
     * null and there is no recurrence.
     */
    override fun createPayment(money: Money?): PaymentRequest {
        return PaymentRequest(
            method = "pix",
            price = money ?: entity.price,
            cpf = cpf.get(),
            name = null,
            number = null,
            cvv = null,
            expirationYear = null,
            expirationMonth = null,
            installments = null,
            recurrent = false,
            recurrenceDay = null
        )
    }
}

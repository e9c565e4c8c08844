/*
 * Base for transaction rows that exposes the payment of an EventTransactionOutput along with its
 * billet digits and PIX key. Subclasses can replace copyCode with the copy action, and
 * digitsCopied is a LiveData available for reporting a copy.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.MutableLiveData
import app.event.model.EventTransactionOutput
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import payment.model.Payment

abstract class EventTransactionBaseModel(
    val entity: EventTransactionOutput
) {
    var digitsCopied: MutableLiveData<Boolean> = MutableLiveData()

    @Suppress("PropertyName")
    open var copyCode: () -> Unit = { }

    fun getBilletDigits(): String? {
        return entity.digits
    }

    fun getBilletDigitsRaw(): String? {
        return entity.digitsRaw
    }

    fun getPixDigits(): String? {
        return entity.pixKey
    }

    /**
     * PIX payments get their own copy-button label, and every other method shares the generic one.
     */
    fun getCopyCodeButtonText(): Int {
        return if (entity.payment.paymentMethod == PaymentMethod.PIX) {
            R.string.event_transaction_item_copy_code_for_pix
        } else {
            R.string.event_transaction_item_copy_code
        }
    }

    fun getPaymentStatus(): String? {
        return entity.payment.status
    }

    fun getPayment(): Payment {
        return entity.payment
    }

    fun getPaymentTypeNameResource(): Int {
        // PaymentMethodLabelMapper chooses the label from the payment method.
        return PaymentMethodLabelMapper(entity.payment.paymentMethod).getLabelRes()
    }
}

/*
 * Delegates each payment query and toPaymentRequest to paymentBehavior. Because paymentBehavior is
 * a var and can be replaced, later calls follow the new behavior. The wrapper also holds the
 * selected donation type in a MutableLiveData seeded from the constructor, which may be null. Both
 * donationType and donationTypeLiveData expose it read-only. setDonationType assigns value
 * directly, so it must run on the main thread.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import behavior.PaymentBehavior
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodsModel
import app.paymentlabel.PaymentButtonLabel

class PaymentBehaviorWrapper(
    var paymentBehavior: PaymentBehavior,
    type: DonationType? = null
) {
    private val mutableDonationType = MutableLiveData(type)
    val donationType: LiveData<DonationType?> = mutableDonationType

    fun isPaymentEnabled(): Boolean = paymentBehavior.isPaymentEnabled()

    val donationTypeLiveData: LiveData<DonationType?> get() = donationType

    fun toPaymentRequest(model: PaymentMethodsModel): PaymentButtonLabel = paymentBehavior.toPaymentRequest(model)

    fun isRecurringEnabled(): Boolean = paymentBehavior.isRecurringEnabled()
    fun isPixEnabled(): Boolean = paymentBehavior.isPixEnabled()
    fun isCardEnabled(): Boolean = paymentBehavior.isCardEnabled()
    fun isBoletoEnabled(): Boolean = paymentBehavior.isBoletoEnabled()

    fun setDonationType(type: DonationType?) {
        mutableDonationType.value = type
    }
}

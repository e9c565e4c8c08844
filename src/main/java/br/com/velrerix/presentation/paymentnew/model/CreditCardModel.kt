/*
 * Wraps an optional card for display, keeping its selection as LiveData plus remove and select
 * callbacks, which the secondary constructor can set along with an initial selection.
 */
package br.com.velrerix.presentation.paymentnew.model

import androidx.lifecycle.MutableLiveData
import app.payment.model.CreditCard2

class CreditCardModel(
    val creditCard: CreditCard2?
) {
    val selectedState = MutableLiveData<Boolean>()
    var onRemove: (id: Int?) -> Unit = {}
    var onSelect: (id: Int?) -> Unit = {}

    constructor(
        creditCard: CreditCard2?,
        onRemove: (id: Int?) -> Unit,
        onSelect: (id: Int?) -> Unit,
        selected: Boolean?
    ) : this(creditCard) {
        this.onRemove = onRemove
        this.onSelect = onSelect
        selected?.let { this.setSelected(it) }
    }

    val lastFourDigits: String
        get() = creditCard?.number?.let {
            // A number "1234567812345678" gives "5678" and maskedNumber "***5678"; a null card or
            // null number gives an empty string.
            it.substring(it.length - 4)
        } ?: ""

    val maskedNumber: String
        get() = "***$lastFourDigits"

    val flag: CreditCardFlagModel
        get() = creditCard?.let {
            CreditCardFlagModel.valueOf(it.flag.name)
        } ?: CreditCardFlagModel.UNKNOWN

    fun setSelected(selected: Boolean) {
        // postValue applies the value later on the main thread, so it cannot be read back right
        // after this call.
        selectedState.postValue(selected)
    }
}

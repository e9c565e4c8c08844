package br.com.velrerix.presentation.donation.options.info

import app.databinding.FragmentDonationValueBinding
import br.com.velrerix.comuvidaplena.R

/**
 * Setting the error on the amount input shows the message there; the value argument is inserted
 * into the minimum- and maximum-amount texts.
 */
fun FragmentDonationValueBinding.showValueOverMaximum(value: String) {
    amountInput.error = amountInput.context.getString(R.string.payment_hint_value_over_maximum, value)
}

fun FragmentDonationValueBinding.showValueUnderMinimum(value: String) {
    amountInput.error = amountInput.context.getString(R.string.payment_hint_value_under_minimum, value)
}

fun FragmentDonationValueBinding.showEnterValueHint() {
    amountInput.error = amountInput.context.getString(R.string.payment_hint_enter_value)
}

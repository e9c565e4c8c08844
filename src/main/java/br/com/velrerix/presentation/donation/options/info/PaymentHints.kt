package br.com.velrerix.presentation.donation.options.info

import app.databinding.DonationFormBinding
import br.com.velrerix.comuvidaplena.R

/**
 * Setting the error on the amount input shows the message there; the value argument is inserted
 * into the maximum-amount text.
 */
fun DonationFormBinding.showValueOverMaximum(value: String) {
    amountInput.error = amountInput.context.getString(R.string.payment_hint_value_over_maximum, value)
}

fun DonationFormBinding.showValueUnderMinimum() {
    amountInput.error = amountInput.context.getString(R.string.payment_hint_value_under_minimum)
}

fun DonationFormBinding.showEnterValueHint() {
    amountInput.error = amountInput.context.getString(R.string.payment_hint_enter_value)
}

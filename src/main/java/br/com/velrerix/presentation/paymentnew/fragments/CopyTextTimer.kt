/*
 * Counts down three seconds, ignoring ticks, then sets the view model's selectedCardId to null.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.os.CountDownTimer

class CopyTextTimer(private val fragment: PaymentFragment) : CountDownTimer(3000, 1000) {

    override fun onFinish() {
        fragment.paymentViewModel.selectedCardId.value = null
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}

package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.os.CountDownTimer
import br.com.velrerix.presentation.event.model.EventTransactionModel

/**
 * Timer that clears the digits-copied flag after three seconds.
 */
class DigitsCopiedTimer(
    private val model: EventTransactionModel
) : CountDownTimer(3000, 1000) {
    /**
     * Ticks are ignored; only the end of the 3000 ms countdown matters.
     */
    override fun onTick(pMillisUntilFinished: Long) = Unit

    override fun onFinish() {
        // Resets the flag so the copied state shows for about three seconds after the timer
        // starts.
        model.digitsCopied.value = false
    }
}

/*
 * Unlock collector that waits for the shared flag set by the delay timer, and then marks
 * unlockState as processed.
 */
package br.com.velrerix.presentation.donation.options

import app.resources.ProcessState
import br.com.velrerix.domain.usecase.user.UserValidationRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UnlockUserCollector(
    private val returnResponseToUser: AtomicReference<Boolean?>,
    private val viewModel: DonationViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        while (returnResponseToUser.get() != true) {
            delay(100L)
        }

        // The result carries a UserValidationRequest built with false. It is published only after
        // the unlock delay has elapsed.
        viewModel.unlockState.value = ProcessState.Processed(UserValidationRequest(false))
    }
}

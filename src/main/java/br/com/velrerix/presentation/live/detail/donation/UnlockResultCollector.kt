/*
 * Publishes a successful unlock result only once the timer started with the flow has set the
 * shared flag.
 */
package br.com.velrerix.presentation.live.detail.donation

import br.com.velrerix.domain.usecase.user.UserValidationRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class UnlockResultCollector(
    private val returnResponseToUser: AtomicReference<Boolean?>,
    private val viewModel: LiveDetailDonationViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Polls until the delay started on flow start has elapsed
        while (returnResponseToUser.get() != true) {
            // For example, with a timeoutMillis of 3000 and an emission after 500 ms, the loop
            // runs until about 3000 ms, then sets the state.
            delay(100)
        }
        // The request passed here always carries false.
        viewModel.unlockStateFlow.value = ProcessState.Processed(
            UserValidationRequest(false)
        )
    }
}

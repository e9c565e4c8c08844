package br.com.velrerix.presentation.event.pages.ticket_purchase

import br.com.velrerix.domain.usecase.user.UserValidationRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class UnlockUserCollector(
    private val returnResponseToUser: AtomicReference<Boolean?>,
    private val viewModel: EventTicketPurchaseViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Waits for the same flag as the error path, so success and failure both appear no earlier
        // than the minimum delay.
        while (returnResponseToUser.get() != true) {
            delay(100L)
        }
        viewModel.processState.value = ProcessState.Processed(
            UserValidationRequest(
                false,
            ),
        )
    }
}

/*
 * Handles a failed kid creation flow, in the shape of a catch block, by recording the error
 * message and then sending an error state.
 */
package br.com.velrerix.presentation.kids.screens.new_

import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

/** Stores the failure message in the UI state and signals the error. */
internal class CreateKidErrorHandler(
    private val viewModel: KidsNewViewModel,
) : suspend (FlowCollector<Kid>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Kid>, exception: Throwable) {
        // A null exception message becomes the text "null" through toString(); the state is set
        // before the send, so the message is already in place when the error signal arrives.
        viewModel._stepState.value =
            viewModel.stepState.value.copy(
                kidsRegistrationError = exception.message.toString(),
            )

        viewModel.kidChannel.send(ProcessState.Error())
    }
}

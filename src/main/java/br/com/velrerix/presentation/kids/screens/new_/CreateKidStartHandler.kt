/*
 * Handles the start of a kid creation flow, in the shape of an onStart block, by sending a
 * processing state to the kid channel.
 */
package br.com.velrerix.presentation.kids.screens.new_

import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

/** Signals that kid creation has started. */
internal class CreateKidStartHandler(
    private val viewModel: KidsNewViewModel,
) : suspend (FlowCollector<Kid>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Kid>) {
        viewModel.kidChannel.send(ProcessState.Processing())
    }
}

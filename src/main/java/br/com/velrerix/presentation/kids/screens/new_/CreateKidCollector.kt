/*
 * Forwards each kid emitted by a creation flow to the view model's kid channel, wrapped as a
 * processed result.
 */
package br.com.velrerix.presentation.kids.screens.new_

import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

class CreateKidCollector(private val viewModel: KidsNewViewModel) : FlowCollector<Kid> {
    override suspend fun emit(value: Kid) {
        collectKid(value)
    }

    private suspend fun collectKid(kid: Kid) {
        viewModel.kidChannel.send(ProcessState.Processed(kid))
    }
}

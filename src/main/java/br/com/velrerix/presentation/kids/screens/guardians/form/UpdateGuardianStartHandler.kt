package br.com.velrerix.presentation.kids.screens.guardians.form

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

// Start handler of the update flow: reports that processing began.
internal class UpdateGuardianStartHandler(
    private val viewModel: KidsGuardiansFormViewModel
) : suspend (FlowCollector<Guardian>) -> Unit {

    /**
     * Suspends until the event channel accepts the processing event, so it can delay the flow.
     */
    override suspend fun invoke(collector: FlowCollector<Guardian>) = viewModel.eventChannel.send(ProcessState.Processing())
}

/*
 * Has the shape of a Flow catch action and maps a failed guardian update onto the form, with the
 * exception's name error going into the guardian state.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.usecase.kids.guardian.UpdateGuardianException
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

// Error handler of the update flow: shows the name error and reports the failure.
internal class UpdateGuardianErrorHandler(
    private val viewModel: KidsGuardiansFormViewModel
) : suspend (FlowCollector<Guardian>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Guardian>, throwable: Throwable) {
        if(throwable is UpdateGuardianException) {
            viewModel.mutableGuardianState.value = viewModel.guardianState.value.copy(
                nameError = throwable.nameError.error,
            )
        }

        // Sent after the state write, so a listener reacting to Error can already read the new
        // name error.
        viewModel.eventChannel.send(ProcessState.Error())
    }
}

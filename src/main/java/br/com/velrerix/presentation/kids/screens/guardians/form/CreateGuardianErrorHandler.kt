/*
 * Has the shape of a Flow catch action and turns a failed guardian creation into a name error on
 * the guardian state plus an Error event for the screen.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.usecase.kids.guardian.CreateGuardianException
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

// Error handler of the create flow: shows the name error and reports the failure.
internal class CreateGuardianErrorHandler(
    private val viewModel: KidsGuardiansFormViewModel
) : suspend (FlowCollector<Guardian>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Guardian>, throwable: Throwable) {
        // Any other throwable leaves the guardian state unchanged but still ends in an Error
        // event.
        if(throwable is CreateGuardianException) {
            viewModel.mutableGuardianState.value = viewModel.guardianState.value.copy(
                nameError = throwable.nameError.error,
            )
        }

        viewModel.eventChannel.send(ProcessState.Error())
    }
}

/*
 * Has the shape of a Flow catch action; for a failed define-main call, it copies the exception's
 * name error into the guardian state before sending an Error event.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.usecase.kids.guardian.DefineMainGuardianException
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

// Error handler of the define-main flow: shows the name error and reports the failure.
internal class DefineMainGuardianErrorHandler(
    private val viewModel: KidsGuardiansFormViewModel
) : suspend (FlowCollector<Guardian>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Guardian>, throwable: Throwable) {
        // Only DefineMainGuardianException supplies a name error here; any other failure skips the
        // state update yet still reports Error.
        if(throwable is DefineMainGuardianException) {
            viewModel.mutableGuardianState.value = viewModel.guardianState.value.copy(
                nameError = throwable.nameError.error
            )
        }

        viewModel.eventChannel.send(ProcessState.Error())
    }
}

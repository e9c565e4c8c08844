package br.com.velrerix.presentation.kids.screens.guardians.form

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class UpdateGuardianCollector(private val viewModel: KidsGuardiansFormViewModel) : FlowCollector<Guardian> {
    override suspend fun emit(value: Guardian) = handleGuardian(value)

    /**
     * The processed event is sent in every case, after any state change.
     */
    suspend fun handleGuardian(guardian: Guardian) {
        // Forces isMain to true only when the form asks for main guardian and the stored guardian
        // is not already main; otherwise the emitted guardian is stored as is.
        viewModel.mutableFormState.value = viewModel.formState.value.copy(guardian = if(viewModel.guardianState.value.isMainGuardian && viewModel.formState.value.guardian?.isMain != true) guardian.copy(isMain = true) else guardian)
        viewModel.eventChannel.send(ProcessState.Processed(data = true))
    }
}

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
        // is not already main; otherwise the stored state is kept.
        if(viewModel.guardianState.value.isMainGuardian && viewModel.formState.value.guardian?.isMain != true) viewModel.mutableFormState.value = viewModel.formState.value.copy(guardian = guardian.copy(isMain = true))
        viewModel.eventChannel.send(ProcessState.Processed(data = true))
    }
}

/*
 * Stores a created guardian in the form state, only in main-guardian mode, and then reports
 * success on the view model's event channel.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class CreateGuardianCollector(private val viewModel: KidsGuardiansFormViewModel) : FlowCollector<Guardian> {
    override suspend fun emit(value: Guardian) = handleGuardian(value)

    suspend fun handleGuardian(guardian: Guardian) {
        // Outside main-guardian mode, the form state keeps its earlier guardian; the stored copy
        // always has isMain forced to true.
        if(viewModel.guardianState.value.isMainGuardian) viewModel.mutableFormState.value = viewModel.formState.value.copy(guardian = guardian.copy(isMain = true))
        viewModel.eventChannel.send(ProcessState.Processed(data = true))
    }
}

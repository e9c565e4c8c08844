/*
 * Turns a successful define-main result into a Processed(true) event and, unlike the create and
 * update collectors, leaves the form state as it is.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

class DefineMainGuardianCollector(private val viewModel: KidsGuardiansFormViewModel) : FlowCollector<Guardian> {

    override suspend fun emit(value: Guardian) = handleGuardian(value)

    suspend fun handleGuardian(guardian: Guardian) {
        viewModel.eventChannel.send(ProcessState.Processed(data = true))
    }
}

/*
 * Holds the selected kid, wrapped in GuardianUI, as Compose state, decides whether a guardian may
 * be removed, and runs removal through the delete use case. setKid must come first, since every
 * lookup reads that kid's relatives and deleteGuardian needs the kid id. Deletion progress goes to
 * the screen as ProcessState events through a channel read as a flow.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kids.guardian.DeleteGuardianUseCase
import app.registration.guardian.GuardianUI
import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KidsGuardiansViewModel(private val deleteGuardianUseCase: DeleteGuardianUseCase) : ViewModel() {
    /**
     * Default rendezvous channel: each send suspends until the screen collects it.
     */
    private val eventChannel = Channel<ProcessState>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val mutableKidState = mutableStateOf(GuardianUI())
    val kidState: State<GuardianUI> = mutableKidState

    // The main guardian is never deletable; others may be deleted by the main guardian or by themselves.
    fun canDeleteGuardian(guardian: Guardian): Boolean {
        // Example: a non-main guardian viewed by a non-main user who is someone else gives false.
        return guardian.isMain != true && (findActualUserGuardian()?.isMain == true || guardian.isThisMemberActualUser == true)
    }

    fun deleteGuardian(guardianId: Int?) {
        viewModelScope.launch {
            deleteGuardianUseCase.deleteGuardian(
                guardian = getGuardianById(id = guardianId),
                kidId = kidState.value.kid?.id!!
            )
                .onStart { eventChannel.send(ProcessState.Processing()) }
                .catch { eventChannel.send(ProcessState.Error()) }
                .collect { eventChannel.send(ProcessState.Processed(true)) }
        }
    }

    /**
     * first throws when no relative has this id.
     */
    private fun getGuardianById(id: Int?) = getRelatives().first { it.id == id }

    /**
     * Without a kid or relatives this is empty, so the lookups below find nothing.
     */
    internal fun getRelatives(): List<Guardian> = kidState.value.kid?.relatives ?: mutableListOf()

    internal fun findActualUserGuardian() = getRelatives().find { it.isThisMemberActualUser == true }

    /**
     * A null kid leaves the current state unchanged.
     */
    fun setKid(kid: Kid?) {
        kid?.let {
            mutableKidState.value = kidState.value.copy(kid = kid)
        }
    }
}

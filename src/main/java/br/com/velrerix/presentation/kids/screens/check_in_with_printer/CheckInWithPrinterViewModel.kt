/*
 * Turns a map of kid ids to classroom resource URIs into one check-in request and runs it through
 * the use case in the view model's coroutine scope. Progress is mirrored in a single state flow
 * that the UI observes: Idle, then Processing, then Processed or Error; resetCreateCheckInState
 * returns it to Idle.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import br.com.velrerix.domain.usecase.kids.KidCheckInUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import entity.KidCheckInEntity
import entity.KidCheckInPayload

class CheckInWithPrinterViewModel(
    private val createCheckInUseCase: KidCheckInUseCase
) : ViewModel() {
    private val createCheckInState: MutableStateFlow<ProcessState> =
        MutableStateFlow(ProcessState.Idle())
    val createCheckInStateFlow: StateFlow<ProcessState> = createCheckInState.asStateFlow()

    fun createCheckIn(code: String, kidAndClassroomResourceUri: Map<String, String?>) {
        // Each map entry becomes one payload, and a null URI is passed through as is. An empty map
        // still sends a request with no payloads.
        val kidCheckIn = kidAndClassroomResourceUri.map { (kidId, classroomResourceUri) ->
            KidCheckInPayload(classRoomResourceUri = classroomResourceUri, kidId = kidId)
        }
        viewModelScope.launch {
            createCheckInUseCase
                .checkIn(KidCheckInEntity(code = code, kidCheckInPayload = kidCheckIn))
                .onStart { createCheckInState.emit(ProcessState.Processing()) }
                .catch { e -> createCheckInState.emit(ProcessState.Error(e.message.orEmpty())) }
                .collect { createCheckInState.emit(ProcessState.Processed(it)) }
        }
    }

    fun resetCreateCheckInState() {
        viewModelScope.launch {
            createCheckInState.emit(ProcessState.Idle())
        }
    }
}

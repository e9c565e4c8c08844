/*
 * Sends the typed observation through SendContestationUseCase and publishes its progress as
 * ProcessState, exposed as LiveData for the chat screen.
 */
package br.com.velrerix.presentation.profile.chat.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.member.SendContestationUseCase
import app.chat.ChatState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.resources.ProcessState

class ProfileChatViewModel(
    private val sendContestationUseCase: SendContestationUseCase,
) : ViewModel() {

    val observationInput = ChatState()

    private val stateFlow = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val stateLiveData: LiveData<ProcessState> = stateFlow.asLiveData()

    fun sendContestation() {
        // Null or blank input returns before any state change, so observers never see Processing
        // for it.
        val observation = observationInput.message.value ?: return
        if (observation.isBlank()) return
        viewModelScope.launch {
            stateFlow.value = ProcessState.Processing()

            when (val result = sendContestationUseCase.updateMemberField(observation)) {
                is Result.Success -> {
                    stateFlow.value = ProcessState.Processed(result.data)
                    // The input is cleared only on success, so the text stays in place after a
                    // failed send.
                    observationInput.message.value = ""
                }
                is Result.Error -> stateFlow.value = ProcessState.Error()
            }
        }
    }
}

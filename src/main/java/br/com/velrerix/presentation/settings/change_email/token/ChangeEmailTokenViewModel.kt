package br.com.velrerix.presentation.settings.change_email.token

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ChangeEmailUseCase
import app.auth.ValidateTokenUseCase
import app.resources.ProcessState
import br.com.velrerix.models.BasicUserPerson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeEmailTokenViewModel(
    private val validateTokenUseCase: ValidateTokenUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    val email: String,
) : ViewModel() {
    private val mutableState: MutableStateFlow<ProcessState> = MutableStateFlow(ProcessState.Idle())
    /**
     * Read-only view, so only this class can change the state.
     */
    val state: StateFlow<ProcessState> = mutableState

    fun resendToken() {
        viewModelScope.launch {
            // The outcome of resending is neither reported nor stored in the state
            changeEmailUseCase.observeEmail(email)
                .onEach {
                }.catch {
                }.collect {
                }
        }
    }

    fun sendToken(token: String) {
        viewModelScope.launch {
            mutableState.emit(ProcessState.Processing())
            validateTokenUseCase.observeToken(token)
                .onEach {
                    // Processing is emitted before the token flow starts, and again for each
                    // upstream value just before Processed for that same value.
                    mutableState.emit(ProcessState.Processing())
                }.catch {
                    // A throwable with no message becomes the text "null". Only failures from the
                    // token flow or onEach reach here, not failures inside collect.
                    mutableState.emit(ProcessState.Error(it.message.toString()))
                }.collect {
                    mutableState.emit(ProcessState.Processed(it))
                }
        }
    }
}

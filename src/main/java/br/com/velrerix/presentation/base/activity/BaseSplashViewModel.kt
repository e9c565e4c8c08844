/*
 * Loads the pending-payment status once, at construction, in viewModelScope, and publishes its
 * progress as a read-only StateFlow: Idle, then Processing, then Processed for each emitted value,
 * or Error if the flow throws.
 */
package br.com.velrerix.presentation.base.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import usecase.GetPendingPaymentStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BaseSplashViewModel(
    val enabled: Boolean,
    private val getPendingPaymentStatusUseCase: GetPendingPaymentStatusUseCase,
) : ViewModel() {
    private val mutableState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val state: StateFlow<ProcessState>
        get() = mutableState

    init {
        loadPendingPaymentStatus()
    }

    private fun loadPendingPaymentStatus() {
        viewModelScope.launch {
            // Processing is emitted before collection starts; in catch, a null exception message
            // becomes the text "null" through toString.
            getPendingPaymentStatusUseCase().onStart {
                mutableState.emit(ProcessState.Processing())
            }.catch { e ->
                mutableState.emit(ProcessState.Error(e.message.toString()))
            }.collect {
                mutableState.emit(ProcessState.Processed(it))
            }
        }
    }
}

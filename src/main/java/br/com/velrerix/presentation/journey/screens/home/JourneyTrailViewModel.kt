/*
 * Turns the journey trail list from SessionStore.observeRepository into ProcessState updates: Idle
 * at first, Processing when collection starts, Processed for each emitted list, and Error if the
 * flow throws.
 */
package br.com.velrerix.presentation.journey.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.resources.ProcessState
import app.feed.SessionStore

class JourneyTrailViewModel(private val getJourneyTrailListUseCase: SessionStore) : ViewModel() {

    private val _uiState = MutableStateFlow<ProcessState>(ProcessState.Idle())

    init { loadJourneyList() }

    fun getUiState(): StateFlow<ProcessState> = _uiState

    fun loadJourneyList() {
        // Each call starts another collection in viewModelScope, and all of them end when the
        // ViewModel is cleared.
        viewModelScope.launch {
            getJourneyTrailListUseCase.observeRepository()
                .onStart { _uiState.emit(ProcessState.Processing()) }
                .catch { e -> _uiState.emit(ProcessState.Error(e.message.toString())) }
                .collect { journeyTrailList -> _uiState.emit(ProcessState.Processed(journeyTrailList)) }
        }
    }

    fun refresh() { loadJourneyList() }
}

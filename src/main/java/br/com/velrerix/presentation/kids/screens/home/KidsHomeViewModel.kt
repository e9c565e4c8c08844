/*
 * Loads the kids list and the kids configuration in the view model scope and exposes the list
 * progress as a read-only StateFlow of ProcessState. Construction starts both loads at once. The
 * config result is written to shared preferences, while the list flow moves the state from
 * Processing to Processed or Error. A config failure also emits Error into the same state, so the
 * screen can show an error even when the list succeeds, depending on which emission lands last.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import br.com.velrerix.domain.usecase.kids.GetKidsPagedUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import analytics.PreferencesWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KidsHomeViewModel(private val getKidsListUseCase: GetKidsPagedUseCase, private val getKidsConfigUseCase: GetKidsConfigUseCase) : ViewModel() {
    private val uiState = MutableStateFlow<ProcessState>(ProcessState.Idle())

    init {
        getKidsConfig()
        loadKidsList()
    }

    fun getKidsConfig() {
        viewModelScope.launch {
            getKidsConfigUseCase.getKids().catch {
                uiState.emit(ProcessState.Error(it.message.toString()))
            }.collectLatest {
                val preferences = PreferencesWrapper.getInstance()
                preferences.setBoolean("CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN", it.authorizeCheckInForChildren)
                preferences.setBoolean("USE_MODULE_WITH_PRINTER", it.printerStatusActive)
            }
        }
    }

    fun getUiState(): StateFlow<ProcessState> {
        return uiState
    }

    /**
     * Both init and refresh use the defaults, so they request only the first 15 entries starting
     * at offset 0.
     */
    fun loadKidsList(
        limit: Int = 15,
        offset: Int = 0,
    ) {
        viewModelScope.launch {
            getKidsListUseCase.getKidsPage(limit, offset)
                .onStart { uiState.emit(ProcessState.Processing()) }
                .catch { uiState.emit(ProcessState.Error(it.message.toString())) }
                .collect {
                    uiState.emit(ProcessState.Processed(it))
                }
        }
    }

    fun refresh() {
        loadKidsList()
    }
}

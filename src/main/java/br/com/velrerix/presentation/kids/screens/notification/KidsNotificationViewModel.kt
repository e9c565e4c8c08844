/*
 * Holds the loading state of one page of kids' notifications as a StateFlow and starts loading the
 * first page when the ViewModel is created. Each load sets the state to Processing, then to
 * Processed with the returned data, or to Error if the use case flow fails.
 */
package br.com.velrerix.presentation.kids.screens.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import br.com.velrerix.domain.usecase.kids.GetKidsNotificationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KidsNotificationViewModel(private val useCase: GetKidsNotificationUseCase) : ViewModel() {

    private val uiState = MutableStateFlow<ProcessState>(ProcessState.Idle())

    init {
        loadKidsList(ITEMS_PER_PAGE, 0)
    }

    fun getUiState(): StateFlow<ProcessState> = uiState

    /**
     * Each call launches its own coroutine in viewModelScope and does not cancel any load already
     * running.
     */
    fun loadKidsList(limit: Int, offset: Int) {
        viewModelScope.launch {
            useCase.getNotifications(limit, offset)
                .onStart {
                    uiState.emit(ProcessState.Processing())
                }.catch {
                    uiState.emit(ProcessState.Error())
                }.collect { data ->
                    uiState.emit(ProcessState.Processed(data))
                }
        }
    }

    fun refresh() {
        // Reloads from the start, using offset 0 and the page size of 15.
        loadKidsList(ITEMS_PER_PAGE, 0)
    }

    companion object {
        private const val ITEMS_PER_PAGE = 15
    }
}

/*
 * Loads menu pages on creation and exposes the outcome as ProcessState LiveData: Processing while
 * the use case runs, then Processed with the data or Error, and refresh reloads only after an
 * error.
 */
package br.com.velrerix.presentation.institutionalpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import app.usecase.GetMenuPagesUseCase
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstitutionalPageViewModel(
    internal val menuUseCase: GetMenuPagesUseCase,
    application: Application,
) : AndroidViewModel(application) {

    /* Menu Pages */
    internal val _pages = MutableLiveData<ProcessState>()
    val pages: LiveData<ProcessState>
        get() = _pages

    init {
        loadMenuPages()
    }

    fun loadMenuPages() {
        // Runs on Main so _pages.value can be set directly; a Result that is neither Success nor
        // Error leaves the state at Processing.
        viewModelScope.launch(Dispatchers.Main) {
            _pages.value = ProcessState.Processing()
            val response = menuUseCase.load()
            when (response) {
                is Result.Success -> _pages.value = ProcessState.Processed(response.data)
                is Result.Error -> _pages.value = ProcessState.Error()
                else -> Unit
            }
        }
    }

    /* Refresh */
    fun refresh() {
        when (_pages.value) {
            is ProcessState.Error -> loadMenuPages()
            else -> Unit
        }
    }
}

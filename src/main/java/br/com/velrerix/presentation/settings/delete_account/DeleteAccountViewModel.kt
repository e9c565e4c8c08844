/*
 * Loads account deletion reasons when created and again on retry, exposing load progress as
 * LiveData and the reasons as a list of choice states. A choice counts as selected when its
 * loading flag is true. deleteUserAccount sends the first selected choice, with its text, through
 * the deletion use case and reports progress on a separate events flow. It does nothing until the
 * reasons load has reached the processed state.
 */
package br.com.velrerix.presentation.settings.delete_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.account.DeleteAccountUseCase
import app.account.GetDeleteAccountReasonsUseCase
import app.account.delete.DeleteAccountState
import app.resources.ProcessState
import app.settings.DeleteAccountPayload
import app.ui.binding.RetryClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    val getDeleteAccountReasonsUseCase: GetDeleteAccountReasonsUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val requiresConfirmation: Boolean,
    val reasonsLimit: Int
) : ViewModel(), RetryClickListener {
    private val state = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val stateLiveData: LiveData<ProcessState> = state.asLiveData()

    private val choices = MutableStateFlow<List<DeleteAccountState>>(listOf())
    val choicesFlow: StateFlow<List<DeleteAccountState>> get() = choices.asStateFlow()

    /**
     * Deletion progress has its own flow, so a deletion result never replaces the reasons load
     * state seen through stateLiveData.
     */
    private val events = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val eventsFlow: StateFlow<ProcessState> get() = events.asStateFlow()

    /**
     * Clearing every loading flag deselects all choices, since deleteUserAccount reads that flag
     * as the selection.
     */
    fun clearSelection() {
        choices.value.forEach {
            it.loading.value = false
        }
    }

    fun deleteUserAccount() {
        // Only possible once the reasons have been loaded
        if (!state.value.isProcessed()) return

        // If several choices are flagged, only the first is sent; with none flagged, nothing is
        // sent.
        val selectedChoice = choices.value.firstOrNull {
            it.loading.value == true
        } ?: return

        viewModelScope.launch {
            // A null reason text is sent as an empty string.
            deleteAccountUseCase.deleteAccount(
                DeleteAccountPayload(
                    requiresConfirmation,
                    selectedChoice.reasonDescription,
                    selectedChoice.reasonText.value ?: ""
                )
            )
                .onStart {
                    events.emit(ProcessState.Processing())
                }
                .catch {
                    events.emit(ProcessState.Error())
                }
                .collect {
                    events.emit(ProcessState.Processed(it))
                }
        }
    }

    fun getDeleteAccountReasons() {
        viewModelScope.launch {
            getDeleteAccountReasonsUseCase.getDeleteAccountReasons(reasonsLimit)
                .onStart {
                    state.value = ProcessState.Processing()
                }
                .catch {
                    // A throwable without a message yields the text "null" here.
                    state.value = ProcessState.Error(it.message.toString())
                }
                .collect {
                    state.value = ProcessState.Processed(Unit)
                    // Each emission replaces the whole list with fresh states, so earlier
                    // selections and texts are lost.
                    choices.emit(it.items.map { item ->
                        DeleteAccountState(
                            deleteAccountReason = item
                        )
                    })
                }
        }
    }

    override fun onRetryClick() {
        getDeleteAccountReasons()
    }

    /**
     * Loading starts at construction, and onRetryClick repeats the same load.
     */
    init {
        getDeleteAccountReasons()
    }
}

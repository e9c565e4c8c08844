/*
 * Loads the member profile when created and on retry, then lets the screen unlink the user or mark
 * them validated. Each action collects a use-case flow in viewModelScope and turns its start,
 * failure and values into ProcessState. Profile loading goes to profileState, and both other
 * actions share validationState. The id kept from a successful load feeds the validation update.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import app.resources.ProcessState.Error
import app.resources.ProcessState.Idle
import app.resources.ProcessState.Processed
import app.resources.ProcessState.Processing
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UserStatusUpdater
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConfirmProfileViewModel(
    application: Application,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val unlinkUserUseCase: UnlinkUserUseCase,
    private val updateWasUserValidatedUseCase: UserStatusUpdater
) : AndroidViewModel(application), RetryClickListener {

    /**
     * Starts Idle, becomes Processing when each load starts, then Error or Processed holding the
     * MemberProfile.
     */
    private val profileState: MutableStateFlow<ProcessState> = MutableStateFlow(Idle())

    val profileStateFlow: StateFlow<ProcessState> = profileState.asStateFlow()
    /**
     * Both views read the same state flow, so observers of either see the same updates.
     */
    val profileLiveData: LiveData<ProcessState> = profileState.asLiveData()

    private val validationState: MutableStateFlow<ProcessState> = MutableStateFlow(Idle())

    val validationStateFlow: StateFlow<ProcessState> = validationState.asStateFlow()

    /**
     * Stays 0 until a load succeeds, and the null fallback below also gives 0.
     */
    private var memberId: Int? = 0

    init {
        getMemberProfile()
    }

    /**
     * Retry reruns the whole load, so Processing is emitted again first.
     */
    override fun onRetryClick() = getMemberProfile()

    fun getMemberProfile() {
        viewModelScope.launch {
            // catch maps a thrown exception to the same Error state as Result.Error.
            getMemberProfileUseCase.fetchProfile()
                .onStart { profileState.emit(Processing()) }
                .catch { profileState.emit(Error()) }
                .collect { result ->
                    handleResult(result)
                }
        }
    }

    // Publishes the loaded profile and keeps its id for the validation update.
    private suspend fun handleResult(result: Result<MemberProfile>) {
        when (result) {
            is Result.Error -> profileState.emit(Error())
            is Result.Success -> profileState.emit(Processed(result.data)).also { memberId = result.data.id }
        }
    }

    fun unlinkUser() {
        viewModelScope.launch {
            // This shares validationState with the validation update, so its observers cannot tell
            // which action finished.
            unlinkUserUseCase()
                .onStart { validationState.emit(Processing()) }
                .catch { validationState.emit(Error()) }
                .collect { validationState.emit(Processed(Unit)) }
        }
    }

    fun updateWasUserValidated() {
        viewModelScope.launch {
            // Before any successful load, this sends id 0 with status true.
            updateWasUserValidatedUseCase.updateStatus(memberId ?: 0, true)
                .onStart { validationState.emit(Processing()) }
                .catch { validationState.emit(Error()) }
                .collect { validationState.emit(Processed(Unit)) }
        }
    }
}

/*
 * Loads a member profile together with the list of profile flows, joins them, and publishes the
 * outcome as a ProcessState through a StateFlow and its LiveData mirror. Loading starts at
 * construction and runs again on retry. Each load emits Processing, then either Processed with the
 * joined ProfileWithFlows or Error with the exception message. Each collected result also sets the
 * chat button and badge visibility from the member's pending alteration and replaces the message
 * list with its observations.
 */
package br.com.velrerix.presentation.profile.home.page

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileFlowUseCase
import br.com.velrerix.domain.usecase.profile.ProfileRefreshUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileHomeViewModel(
    application: Application,
    private val getProfileFlowsUseCase: GetProfileFlowUseCase,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val updateBasicUserWithMemberUseCase: ProfileRefreshUseCase
) :
    AndroidViewModel(application), RetryClickListener {

    val buttonVisibility: ChatVisibility = ChatVisibility()

    val state: MutableStateFlow<ProcessState> = MutableStateFlow(ProcessState.Idle())

    val stateLiveData: LiveData<ProcessState> = state.asLiveData()

    val messages: MutableStateFlow<List<Observation>> = MutableStateFlow(emptyList())

    init {
        this.loadMemberProfile()
    }

    override fun onRetryClick() {
        this.loadMemberProfile()
    }

    /**
     * The chat button is shown only when the pending alteration is not approved and has both
     * refused fields and observations, and the badge then follows whether an admin observation
     * exists; in any other case both visibilities keep their current values.
     */
    private fun handlePendency(member: MemberProfile) {
        member.pending_alteration?.let { userAlteration ->
            val hasRefusedFields = userAlteration.refusedFields?.isNotEmpty() ?: false

            val hasObservations = userAlteration.observations?.isNotEmpty() ?: false

            if (userAlteration.isNotApproved() && hasRefusedFields && hasObservations) {
                buttonVisibility.chatButtonVisibility.value = View.VISIBLE
                if (userAlteration.adminObservation != null)
                    this.setChatBadgeVisibility(View.VISIBLE)
                else
                    this.setChatBadgeVisibility(View.GONE)
            }
        }
    }

    private fun updateFlows(
        flows: List<ProfileFlow>,
        member: MemberProfile
    ): ProfileWithFlows {
        // Each flow is changed in place, so the list that map builds is discarded and the same
        // list is returned.
        flows.map { profileFlow ->
            this.updateBasicUserWithMemberUseCase.updateProgress(profileFlow)
            // Each flow except the last points to the section of the flow that follows it
            if (profileFlow != flows.last())
                // For flows A, B, C, A gets B's section and B gets C's section, while C keeps its
                // own nextType.
                profileFlow.nextType = flows[flows.indexOf(profileFlow) + 1].section
            profileFlow.steps = profileFlow.steps?.map { step ->
                step.copy(value = ProfileStepValueResolver.resolveStepValue(step, member))
            }
        }

        return ProfileWithFlows(member, flows)
    }

    fun setChatBadgeVisibility(visibility: Int) {
        buttonVisibility.chatBadgeVisibility.value = visibility
    }

    fun addMessages(messages: List<Observation>) {
        // Appends to the current list, and the next completed load replaces the whole list.
        this.messages.value += messages
    }

    fun loadMemberProfile() {
        viewModelScope.launch {
            // combine runs updateFlows again whenever either source emits, pairing the latest
            // value of each; the result is cast to Success, so any other Result throws inside the
            // flow and catch reports it as Error.
            getMemberProfileUseCase.fetchProfile()
                .combine(getProfileFlowsUseCase.getProfileFlow()) { result, flows ->
                    updateFlows(flows, (result as Result.Success<MemberProfile>).data)
                }
                .onStart {
                    state.emit(ProcessState.Processing())
                }
                .catch { e ->
                    state.emit(
                        ProcessState.Error(
                            e.message.orEmpty()
                        )
                    )
                }
                .collect { flowsMember ->
                    updateBasicUserWithMemberUseCase.updateRefusedFields(flowsMember.memberProfile.pending_alteration)
                    handlePendency(flowsMember.memberProfile)
                    this@ProfileHomeViewModel.messages.value = flowsMember.memberProfile.pending_alteration?.observations ?: emptyList()
                    state.emit(ProcessState.Processed(flowsMember))
                }
        }
    }

    class ProfileWithFlows(var memberProfile: MemberProfile, val flowsList: List<ProfileFlow>)

}

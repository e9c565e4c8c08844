/*
 * Maps the chosen member models to entities and passes them, with the cell's observation and
 * contribution, to the view model's meeting-report use case. It then posts one of two results to
 * the view model's register state. On failure it posts an error. On success it posts a copy of the
 * current meeting state refreshed from the returned meeting.
 */
package br.com.velrerix.presentation.cell.management.report.register

import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI
import kotlinx.coroutines.CoroutineScope
import app.resources.Response2

// Registers the meeting and publishes the updated meeting state or the failure.
internal class RegisterMeetingRequest(
    private val viewModel: ReportCellMeetingRegisterViewModel,
    private val meetingId: Long,
    private val checkedMembers: List<ReportCellMeetingRegisterCellMemberUI>,
    private val acceptedJesusMembers: List<ReportCellMeetingRegisterCellMemberUI>,
    private val cellDetail: ReportCellMeetingRegisterCellUI,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The use-case call suspends here, and observers see the result only through the posted state,
     * not through a return value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val checkedMembersEntity = checkedMembers.map { member ->
            member.entity
        }

        val acceptedJesusMembersEntity = acceptedJesusMembers.map { acceptedJesusMember ->
            acceptedJesusMember.entity
        }

        // The Long meeting id is narrowed to Int for the use case, and observation and
        // contribution come straight from the cell detail.
        val registerResult = viewModel.reportCellMeetingUseCase(
            meetingId = meetingId.toInt(),
            checkedMembers = checkedMembersEntity,
            acceptedJesusMembers = acceptedJesusMembersEntity,
            observation = cellDetail.observation,
            contribution = cellDetail.contribution
        )

        when (registerResult) {
            is Result.Error -> {
                // The error message is wrapped in a plain Throwable, so observers get only the
                // message text.
                viewModel._registerMeetingState.postValue(
                    Response2.error(Throwable(registerResult.errorMessage))
                )
            }

            is Result.Success -> {
                val meeting = registerResult.data

                // Requires meetingState to already hold a value; if it is null, the !! throws a
                // NullPointerException and nothing is posted.
                val originalMeetingState = viewModel.meetingState.value!!

                // Fields not listed keep their current values; a null observation and null member
                // photos each become an empty string.
                val updatedMeetingState = originalMeetingState.copy(
                    isReported = meeting.isReported,
                    isCanceled = meeting.isCanceled,
                    observation = meeting.observation ?: "",
                    contribution = meeting.contribution,
                    visitors = meeting.visitors.map { visitor ->
                        ReportCellMeetingMemberUI(
                            id = visitor.id,
                            name = visitor.name,
                            photo = visitor.photo ?: ""
                        )
                    },
                    participants = meeting.participants.map { participant ->
                        ReportCellMeetingMemberUI(
                            id = participant.id,
                            name = participant.name,
                            photo = participant.photo ?: ""
                        )
                    }
                )

                // postValue allows this to run off the main thread; if several values are posted
                // before dispatch, observers receive only the latest.
                viewModel._registerMeetingState.postValue(Response2.success(updatedMeetingState))
            }
        }
    }
}

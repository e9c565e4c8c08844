package usecase

import app.model.CellMeeting
import app.model.CellMeetingReported
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Sends the report of a meeting: who was present (their cell memberships), who accepted Jesus,
 * the observation and the offering; answers the meeting as reported.
 */
class ReportCellMeetingRepository(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        meetingId: Int,
        checkedMembers: List<CellMember>,
        acceptedJesusMembers: List<CellMember>,
        observation: String,
        contribution: Money,
    ): Result<CellMeeting> = repository.patchCellMeetingReport(
        meetingId,
        CellMeetingReported(
            isReported = true,
            presenceList = checkedMembers.map { it.membershipUri },
            acceptedJesusList = acceptedJesusMembers.map { it.membershipUri },
            observation = observation,
            contribution = contribution,
        ),
    ) as Result<CellMeeting>
}

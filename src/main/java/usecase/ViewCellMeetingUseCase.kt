package usecase

import app.model.CellMeeting
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * One meeting of a cell, with who took part.
 */
class ViewCellMeetingUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(meetingId: Int): Result<CellMeeting> =
        repository.getCellMeeting(meetingId) as Result<CellMeeting>
}

package usecase

import app.model.CellMeeting
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * A page of the cell's past meetings that were neither reported nor canceled yet.
 */
class ViewCellMeetingPendingListUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(cellId: Long, limit: Int, offset: Int): Result<PagedList<CellMeeting>> =
        repository.getCellMeetingList(
            cellId, limit, offset, MEETING_ORDERING, meetingDateBefore(0), false, false,
            CellManagementRepository.MeetingType.PENDING,
        ) as Result<PagedList<CellMeeting>>
}

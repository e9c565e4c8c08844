/*
 * Lists a cell's reported meetings through the shared meeting-list call, latest first by
 * MEETING_ORDERING.
 */
package usecase

import app.model.CellMeeting
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * A page of the cell's reported meetings (canceled ones left out).
 */
class ViewCellMeetingFilledListUseCase(private val repository: CellManagementRepository) {
    /**
     * No date filter is set. true and false are the is_reported and canceled filters, and FILLED
     * is the list's type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(cellId: Long, limit: Int, offset: Int): Result<PagedList<CellMeeting>> =
        repository.getCellMeetingList(
            cellId, limit, offset, MEETING_ORDERING, null, true, false,
            CellManagementRepository.MeetingType.FILLED,
        ) as Result<PagedList<CellMeeting>>
}

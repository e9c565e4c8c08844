/*
 * Checks that the filters each meeting type needs are present, then fetches one page of a cell's
 * meetings and returns the mapped page wrapped in Result.Success. A missing required filter throws
 * a bare Throwable before any request is sent, so callers get an exception instead of a failure
 * Result.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.domain.repository.CellManagementRepository.MeetingType

internal class GetCellMeetingListCall(
    private val meetingType: MeetingType,
    private val date: String?,
    private val isReported: Boolean?,
    private val canceled: Boolean?,
    private val repository: CellManagementRepositoryImpl,
    private val cellId: Long,
    private val limit: Int,
    private val offset: Int,
    private val orderBy: String
) : suspend () -> Result<*> {

    override suspend fun invoke(): Result<*> {
        // Verify if parameters are correct to fetch the cell meetings
        when (meetingType) {
            MeetingType.ALL -> {
                // ALL needs only a date. Null isReported and canceled are still passed through as
                // null.
                if (date == null) throw Throwable()
            }

            // PENDING needs all three filters, while FILLED needs no date.
            MeetingType.PENDING -> {
                if (date == null || isReported == null || canceled == null)
                    throw Throwable()
            }

            MeetingType.FILLED -> {
                if (isReported == null || canceled == null)
                    throw Throwable()
            }

            else -> {}
        }

        // All filters are passed on, even those a type does not check. Any type other than ALL,
        // PENDING or FILLED skips validation.
        return Result.Success(
            repository.cellMeetingPagedListResponseToEntityMapper.map(repository.cellMeetingRemoteDataSource.getCellMeetingList(cellId,
                limit, offset, orderBy, date, isReported, canceled) as PagedListResponse<CellMeetingResponse>)
        )
    }
}

/*
 * Wraps CellService calls for cell meetings so that each method returns the decoded response body
 * or fails. Every method follows the same order: call the service, throw HttpException carrying
 * the Response when the status is not successful, then unwrap the body with !!. So a successful
 * reply with no body ends in a NullPointerException rather than an HttpException.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.service.CellService
import retrofit2.HttpException

/**
 * Implementation of [CellMeetingDataSource] using Retrofit.
 * It accesses the API to read, report and cancel cell meetings.
 *
 * @param service The Retrofit service to access the API.
 */
internal class CellMeetingRemoteDataSourceImpl(private val service: CellService) : CellMeetingDataSource {
    override suspend fun getCellMeeting(id: Int) = with(service.getCellMeetingDetail(id)) {
        // HttpException keeps the whole Response, so callers can still read its status code and
        // error body.
        if (!isSuccessful) throw HttpException(this)
        body()!!
    }

    override suspend fun getCellMeetingList(
        cellId: Long,
        page: Int,
        pageSize: Int,
        dateStart: String,
        dateEnd: String?,
        reported: Boolean?,
        isHeld: Boolean?,
    ) = with(service.getReportCellMeeting(cellId, page, pageSize, dateStart, dateEnd, reported, isHeld)) {
        if (!isSuccessful) throw HttpException(this)
        body()!!
    }

    override suspend fun postCellMeetingReported(cellMeetingId: Int, request: CellMeetingReportedRequest) =
        with(service.patchReportCellMeeting(cellMeetingId, request)) {
            if (!isSuccessful) throw HttpException(this)
            body()!!
        }

    /**
     * Cancelling uses the same check-then-unwrap order as reporting, with a cancel request in
     * place of a report request.
     */
    override suspend fun postCellMeetingCanceled(cellMeetingId: Int, request: CellMeetingCanceledRequest) =
        with(service.patchCancelCellMeeting(cellMeetingId, request)) {
            if (!isSuccessful) throw HttpException(this)
            body()!!
        }
}

/*
 * Turns a domain meeting-cancellation record into the network request, copying its four fields one
 * to one with no defaults.
 */
package app.cell.mapping

import app.mapper.Mapper
import app.model.CellMeetingCanceled
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest

class CellMeetingCanceledRequestMapper : Mapper<CellMeetingCanceled, CellMeetingCanceledRequest> {
    /**
     * The model's isCanceled flag goes out under the request field named canceled.
     */
    override fun map(input: CellMeetingCanceled): CellMeetingCanceledRequest {
        // A cancel reason and its free text are passed through unchanged.
        return CellMeetingCanceledRequest(
            isReported = input.isReported,
            canceled = input.isCanceled,
            cancelReason = input.cancelReason,
            cancelReasonText = input.cancelReasonText
        )
    }
}

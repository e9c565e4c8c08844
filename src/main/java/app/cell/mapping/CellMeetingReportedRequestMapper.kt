package app.cell.mapping

import app.mapper.Mapper
import app.model.CellMeetingReported
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest

class CellMeetingReportedRequestMapper : Mapper<CellMeetingReported, CellMeetingReportedRequest> {
    override fun map(input: CellMeetingReported): CellMeetingReportedRequest {

        // The reported flag is passed through. The contribution amount is converted to a Double,
        // so any precision beyond a Double is lost, and the currency is sent by its enum name.
        return CellMeetingReportedRequest(
            isReported = input.isReported,
            presenceList = input.presenceList,
            acceptedJesusList = input.acceptedJesusList,
            observation = input.observation,
            contribution = input.contribution.amount.toDouble(),
            currency = input.contribution.currency.name
        )
    }
}

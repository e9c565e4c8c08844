/*
 * Assembles a cell meeting from its network response. The raw date is wrapped in a DateValue. An
 * optional amount is paired with its parsed currency as Money. An optional material goes through
 * the injected meeting-file mapper, and the participant and visitor lists go through the injected
 * member list mapping. A missing location, cancel reason display, cancel reason text or cell link
 * becomes an empty string.
 */
package app.cell.mapping

import app.date.DateValue
import app.mapper.ListMapping
import app.mapper.Mapper
import app.model.CellMaterialFile
import app.model.CellMeeting
import br.com.velrerix.data.network.model.cell.CellMeetingMaterialFileResponse
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.currency.Money

class CellMeetingResponseMapper(
    private val cellMaterialFileMapper: Mapper<CellMeetingMaterialFileResponse, CellMaterialFile>,
    private val cellMembersResponseToCellMemberMapper: ListMapping<CellMemberResponse, CellMember>
) : Mapper<CellMeetingResponse, CellMeeting> {
    override fun map(input: CellMeetingResponse): CellMeeting {
        return CellMeeting(
            id = input.id,
            date = DateValue(input.date),
            observation = input.observation,
            contribution = input.contribution?.let {
                // A contribution exists only when the amount is non-null. For example, an amount
                // with currency text yields Money of both, while a null amount yields a null
                // contribution whatever the currency holds.
                Money(it, Money.parseCurrency(input.currency))
            },
            isReported = input.isReported,
            isCanceled = input.canceled,
            resourceUri = input.resourceUri,
            formattedLocation = input.formattedLocation ?: "",
            material = input.material?.let(cellMaterialFileMapper::map),
            participants = this.cellMembersResponseToCellMemberMapper.map(input.participants),
            visitors = this.cellMembersResponseToCellMemberMapper.map(input.visitors),
            cancelReasonDisplay = input.cancelReasonDisplay.orEmpty(),
            cancelReasonText = input.cancelReasonText.orEmpty(),
            cellUri = input.cell.orEmpty(),
        )
    }
}

/*
 * Converts a network cell into the app's Cell model. The id, name, image, pending report count,
 * current and next meeting ids and current material URI are copied as they are. Each member group
 * is converted through the injected NullableListMapping.
 */
package app.cell.mapping

import app.mapper.NullableListMapping
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.cell.CellMember
import app.mapper.Mapper
import app.model.Cell
import br.com.velrerix.data.network.model.cell.CellResponse

/**
 * The injected list mapping is the only collaborator, and it builds every member group, so
 * changing it changes how all four groups come out.
 */
class CellResponseMapper(
    private val cellMembersMapper: NullableListMapping<CellMemberResponse, CellMember>
) : Mapper<CellResponse, Cell> {
    override fun map(input: CellResponse): Cell {
        // All four member groups (auxiliaries, leaders, participants and visitors) share one list
        // mapper. The current material resource URI is passed through.
        return Cell(
            id = input.id,
            name = input.name,
            image = input.image,
            pendingReports = input.pendingReports,
            currentMeetingId = input.currentMeetingId,
            nextMeetingId = input.nextMeetingId,
            currentMaterialResourceUri = input.currentMaterialResourceUri,
            auxiliaries = cellMembersMapper.map(input.auxiliaries),
            leaders = cellMembersMapper.map(input.leaders),
            participants = cellMembersMapper.map(input.participants),
            visitors = cellMembersMapper.map(input.visitors)
        )
    }
}

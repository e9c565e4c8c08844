package app.cell.mapping

import app.mapper.ListMapper2
import app.mapper.Mapper
import app.model.Cell
import br.com.velrerix.data.network.model.cell.CellResponse

class CellResponseMapper(
    private val cellMembersMapper: ListMapper2
) : Mapper<CellResponse, Cell> {
    override fun map(input: CellResponse): Cell {
        // All four member groups (auxiliaries, leaders, participants and visitors) share one list
        // mapper. The current meeting resource URI is taken from the response's current material
        // URI.
        return Cell(
            id = input.id,
            name = input.name,
            image = input.image,
            pendingReports = input.pendingReports,
            currentMeetingId = input.currentMeetingId,
            nextMeetingId = input.nextMeetingId,
            currentMeetingResourceUri = input.currentMaterialResourceUri,
            auxiliaries = cellMembersMapper.map(input.auxiliaries),
            leaders = cellMembersMapper.map(input.leaders),
            participants = cellMembersMapper.map(input.participants),
            visitors = cellMembersMapper.map(input.visitors)
        )
    }
}

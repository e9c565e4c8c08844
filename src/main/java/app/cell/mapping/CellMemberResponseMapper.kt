/*
 * Converts a network cell member into the domain CellMember. It copies most fields unchanged and
 * fills defaults for three optional ones.
 */
package app.cell.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.cell.CellMember

internal class CellMemberResponseMapper : Mapper<CellMemberResponse, CellMember> {
    override fun map(input: CellMemberResponse): CellMember {

        // A missing membership URI becomes empty, a missing membership id becomes 0 after toLong,
        // and a missing acceptedJesus flag becomes false.
        return CellMember(
            id = input.id,
            membershipUri = input.membershipUri.orEmpty(),
            membershipId = input.membershipId?.toLong() ?: 0,
            name = input.name,
            cellphone = input.cellphone,
            email = input.email,
            hasWhatsApp = input.hasWhatsApp,
            photo = input.photo,
            resourceUri = input.resourceUri,
            acceptedJesus = input.acceptedJesus ?: false
        )
    }
}

package app.cell.mapping

import app.mapper.Mapper
import app.model.CellMembership
import app.model.Photo2
import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest
import br.com.velrerix.data.network.model.cell.CellMembershipRequest

class CellMembershipRequestMapper(
    private val cellMembershipPhotoMapper: Mapper<Photo2, CellMembershipPhotoRequest>
) : Mapper<CellMembership, CellMembershipRequest> {
    override fun map(input: CellMembership): CellMembershipRequest {
        // The photo is optional. It is mapped only when present and is otherwise sent as null.
        return CellMembershipRequest(
            full_name = input.name,
            birthdate = input.birthday,
            email = input.email,
            cellphone = input.cellphone,
            has_whatsapp = input.hasWhatsapp,
            tertiary_group = input.welleLix,
            photo = input.cellMembershipPhoto?.let(cellMembershipPhotoMapper::map)
        )
    }
}

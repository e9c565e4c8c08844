/*
 * Builds the network request for a cell membership from the app model. Personal fields are copied
 * unchanged, and the optional photo is converted through the injected photo mapper.
 */
package app.cell.mapping

import app.mapper.Mapper
import app.model.CellMembership
import app.model.Photo
import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest
import br.com.velrerix.data.network.model.cell.CellMembershipRequest

class CellMembershipRequestMapper(
    private val cellMembershipPhotoMapper: Mapper<Photo, CellMembershipPhotoRequest>
) : Mapper<CellMembership, CellMembershipRequest> {
    override fun map(input: CellMembership): CellMembershipRequest {
        // Without a photo the request's photo is null, so the photo mapper is never called.
        return CellMembershipRequest(
            name = input.name,
            birthday = input.birthday,
            email = input.email,
            cellphone = input.cellphone,
            hasWhatsapp = input.hasWhatsapp,
            welleLix = input.welleLix,
            photo = input.cellMembershipPhoto?.let(cellMembershipPhotoMapper::map)
        )
    }
}

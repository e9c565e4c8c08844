/*
 * Packs a photo's base64 content, content type and file name, in that order, into the cell
 * membership photo request.
 */
package app.cell.mapping

import app.mapper.Mapper
import app.model.Photo
import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest

class  CellMembershipPhotoRequestMapper : Mapper<Photo, CellMembershipPhotoRequest> {
    override fun map(input: Photo): CellMembershipPhotoRequest {
        return CellMembershipPhotoRequest(input.base64, input.contentType, input.fileName)
    }
}

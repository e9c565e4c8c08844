package app.cell.mapping

import app.mapper.Mapper
import app.model.Photo2
import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest

/**
 * Passes the photo's base64 content, content type and file name through in that order.
 */
class  CellMembershipPhotoRequestMapper : Mapper<Photo2, CellMembershipPhotoRequest> {
    override fun map(input: Photo2): CellMembershipPhotoRequest {
        return CellMembershipPhotoRequest(input.base64, input.contentType, input.fileName)
    }
}

/*
 * Maps a meeting's material file from the network into the file model that cell materials also
 * use, so callers never get null in its four text fields.
 */
package app.cell.mapping

import app.mapper.Mapper
import app.model.CellMaterialFile
import br.com.velrerix.data.network.model.cell.CellMeetingMaterialFileResponse

class CellMeetingMaterialFileResponseMapper : Mapper<CellMeetingMaterialFileResponse, CellMaterialFile> {
    override fun map(input: CellMeetingMaterialFileResponse): CellMaterialFile {

        // Every missing field becomes an empty string.
        return CellMaterialFile(
            name = input.name ?: "",
            url = input.url ?: "",
            theme = input.theme ?: "",
            resourceUri = input.resourceUri ?: ""
        )
    }
}

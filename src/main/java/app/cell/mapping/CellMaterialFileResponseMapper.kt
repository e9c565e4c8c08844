/*
 * Converts a network material file response into the app's material file model.
 */
package app.cell.mapping

import app.mapper.Mapper
import app.model.CellMaterialFile
import br.com.velrerix.data.network.model.cell.CellMaterialFileResponse

class CellMaterialFileResponseMapper : Mapper<CellMaterialFileResponse, CellMaterialFile> {
    override fun map(input: CellMaterialFileResponse): CellMaterialFile {
        // A missing theme becomes an empty string, and the last argument is always an empty
        // string.
        return CellMaterialFile(input.name, input.url, input.theme ?: "", "")
    }
}

/*
 * Builds the app's cell material from its network response. Start and end dates are parsed with a
 * year-month-day pattern, and the optional file is handed to the injected file mapper.
 */
package app.cell.mapping

import analytics.DateUtils
import app.mapper.Mapper
import app.model.CellMaterial
import app.model.CellMaterialFile
import br.com.velrerix.data.network.model.cell.CellMaterialFileResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse

class CellMaterialResponseMapper(
    private val cellMaterialFileResponseToCellMaterialFileMapper: Mapper<CellMaterialFileResponse, CellMaterialFile>
) : Mapper<CellMaterialResponse, CellMaterial> {
    override fun map(input: CellMaterialResponse): CellMaterial {
        // The file is mapped only when present, so a null file stays null. The id, text, theme and
        // resource URI are copied unchanged.
        return CellMaterial(
            id = input.id,
            text = input.text,
            theme = input.theme,
            start = DateUtils.parseDateTime(input.start, "yyyy-MM-dd"),
            end = DateUtils.parseDateTime(input.end, "yyyy-MM-dd"),
            file = input.file?.let(cellMaterialFileResponseToCellMaterialFileMapper::map),
            resourceUri = input.resourceUri
        )
    }
}

/*
 * Turns a CellMaterial into the MaterialCellUI for a list row. It formats the start and end
 * calendars as day/month/year text and places both in a localized subtitle string taken from the
 * given Resources.
 */
package app.cell.mapper

import android.content.res.Resources
import analytics.DateUtils
import app.mapper.Mapper
import app.model.CellMaterial
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI

class MaterialCellMapper(
    private val resources: Resources
) : Mapper<CellMaterial, MaterialCellUI> {

    override fun map(input: CellMaterial): MaterialCellUI {
        val start = DateUtils.formatCalendar(input.start, "dd/MM/yyyy")
        val end = DateUtils.formatCalendar(input.end, "dd/MM/yyyy")

        return MaterialCellUI(
            input.id,
            input.theme,
            resources.getString(R.string.material_cell_hint_subtitle, start, end),
            input.text,
            input.file?.url,
            input.resourceUri,
            input.file?.name ?: "",
            input.isCurrent
        )
    }
}

package mapper

import app.mapper.ListMapper
import app.model.CellMaterial
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI

/** Turns a page of cell materials into the rows of the materials screen. */
typealias ToCellMaterialsUIMapper = ListMapper<CellMaterial, MaterialCellUI>

package nomenclature

import app.nomenclature2.NomenclatureHint
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

/**
 * The cell screens' titles: the church's plural name for its cells.
 */
object CellNomenclatureHints {
    fun primary(): NomenclatureHint = NomenclatureHint(
        type = NomenclatureType.CELL,
        isPlural = true,
        defaultResource = R.string.option_cell
    )
}

package nomenclature

import app.nomenclature2.NomenclatureHint
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

/** Hints of the cell screens' texts. */
object NomenclatureHints {
    /** The church's singular name for a cell. */
    fun default(): NomenclatureHint = NomenclatureHint(
        type = NomenclatureType.CELL,
        defaultResource = R.string.cell_nomenclature_singular,
    )
}

package nomenclature

import app.nomenclature2.NomenclatureHint
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

/**
 * Builds the hint for the home menu's cells item: the plural cell term, or the menu's own title.
 */
object NomenclatureHintFactory {
    fun create(): NomenclatureHint = NomenclatureHint(
        type = NomenclatureType.CELL,
        isPlural = true,
        defaultResource = R.string.option_cell
    )
}

package nomenclature

import app.nomenclature2.NomenclatureHint
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

/** The cell materials screen's title: the church's name for a cell material. */
fun cellMaterialNomenclature(): NomenclatureHint = NomenclatureHint(
    type = NomenclatureType.MATERIAL,
    defaultResource = R.string.material_cell_nomenclature,
)

/*
 * Holds one nomenclature entry: its id, resource URI, type, optional description, gender, and its
 * singular and plural forms.
 */
package app.nomenclature2

import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

data class Nomenclature(
    val id: Int,
    val resourceUri: String,
    val type: NomenclatureType,
    val description: String?,
    val gender: NomenclatureGender,
    val singular: String,
    val plural: String
)

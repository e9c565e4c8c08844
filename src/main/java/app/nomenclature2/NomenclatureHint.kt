/*
 * Describes which string resources name a nomenclature type: a required default resource, optional
 * male and female variants, and whether the plural form is wanted.
 */
package app.nomenclature2

import androidx.annotation.StringRes
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

data class NomenclatureHint @JvmOverloads constructor(
    val type: NomenclatureType,
    val isPlural: Boolean = false,
    @StringRes val defaultResource: Int,
    @StringRes val maleResource: Int? = null,
    @StringRes val femaleResource: Int? = null
) {
    override fun toString(): String {
        return "NomenclatureDecorate(type=$type, isPlural=$isPlural, defaultResource=$defaultResource, maleResource=$maleResource, femaleResource=$femaleResource)"
    }
}

/*
 * Resolves a display string for a nomenclature hint on the IO dispatcher. The hint's default
 * resource is the result unless isNotPortuguese() is false and the repository returns an entry for
 * the hint's type. In that case the entry's singular or plural form is chosen, and the entry's
 * gender picks a female or male format resource to wrap it.
 */
package br.com.velrerix.domain.usecase.nomenclature

import android.content.res.Resources
import app.extensions.isNotPortuguese
import app.api.NomenclatureRepository
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import app.nomenclature2.NomenclatureHint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class GetNomenclatureValueUseCase(
    private val locale: Locale,
    private val resources: Resources,
    private val repository: NomenclatureRepository,
) {
    suspend operator fun invoke(nomenclatureDecorate: NomenclatureHint): String {
        return withContext(Dispatchers.IO) {
            // This string is resolved first, even when a repository value is used later.
            val fallback = resources.getString(nomenclatureDecorate.defaultResource)

            if (locale.isNotPortuguese()) return@withContext fallback

            val nomenclature = repository.getNomenclatureBy(nomenclatureDecorate.type)
                ?: return@withContext fallback

            val name = if (nomenclatureDecorate.isPlural) {
                nomenclature.plural
            } else {
                nomenclature.singular
            }

            val stringResource = if (nomenclature.gender == NomenclatureGender.FEMALE) {
                nomenclatureDecorate.femaleResource
            } else {
                nomenclatureDecorate.maleResource
            }

            // With no format resource, the stored form is returned as is, without lowercasing.
            if (stringResource != null) {
                resources.getString(stringResource, name.lowercase())
            } else {
                name
            }
        }
    }
}

/*
 * Rebuilds a Nomenclature from a stored NomenclatureEntity, the reverse of
 * NomenclatureEntityMapper. It parses the stored type and gender strings back into enums and falls
 * back to a default instead of failing.
 */
package nomenclature.search.mapper

import app.mapper.Mapper
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import app.nomenclature2.Nomenclature
import nomenclature.NomenclatureEntity

class NomenclatureModelMapper : Mapper<NomenclatureEntity, Nomenclature> {
    override fun map(o: NomenclatureEntity): Nomenclature = toNomenclatureModel(o)

    fun toNomenclatureModel(input: NomenclatureEntity): Nomenclature {
        return Nomenclature(
            id = input.id,
            resourceUri = input.resourceUri,
            type = try {
                // Upper-casing undoes the lowercase storage, so "unknown" reads back as UNKNOWN.
                // uppercase() uses the default locale.
                NomenclatureType.valueOf(input.field.uppercase())
            } catch (e: IllegalArgumentException) {
                // An unrecognised field string maps to UNKNOWN instead of throwing.
                NomenclatureType.UNKNOWN
            },
            description = input.description,
            gender = try {
                NomenclatureGender.valueOf(input.gender.uppercase())
            } catch (e: IllegalArgumentException) {
                // An unrecognised gender string maps to MALE.
                NomenclatureGender.MALE
            },
            singular = input.singular,
            plural = input.plural,
        )
    }
}

/*
 * Flattens a Nomenclature model into a NomenclatureEntity for storage, writing its type and gender
 * enums as strings.
 */
package nomenclature.search.mapper

import app.mapper.Mapper
import app.nomenclature2.Nomenclature
import nomenclature.NomenclatureEntity

class NomenclatureEntityMapper : Mapper<Nomenclature, NomenclatureEntity> {
    override fun map(o: Nomenclature): NomenclatureEntity = toNomenclatureEntity(o)

    fun toNomenclatureEntity(input: Nomenclature): NomenclatureEntity {
        // field stores the lowercased enum name, so UNKNOWN becomes "unknown", while gender keeps
        // the name as it is. NomenclatureModelMapper upper-cases both when reading back.
        return NomenclatureEntity(
            id = input.id,
            resourceUri = input.resourceUri,
            field = input.type.name.lowercase(),
            description = input.description,
            gender = input.gender.name,
            singular = input.singular,
            plural = input.plural,
        )
    }
}

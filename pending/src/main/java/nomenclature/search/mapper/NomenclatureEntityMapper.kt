package nomenclature.search.mapper

import app.mapper.Mapper
import nomenclaturemodel.Nomenclature
import nomenclature.NomenclatureEntity

class NomenclatureEntityMapper : Mapper {
    override fun map(o: Any): NomenclatureEntity = toNomenclatureEntity(o as Nomenclature)

    fun toNomenclatureEntity(input: Nomenclature): NomenclatureEntity {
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

/*
 * Turns a NomenclatureResponse into a Nomenclature, copying id, resourceUri, description, singular
 * and plural unchanged and converting the field and gender strings into enum constants.
 */
package app.nomenclature

import app.nomenclature2.Nomenclature
import app.mapper.Mapper
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

import java.util.Locale

class NomenclatureMapper : Mapper<NomenclatureResponse, Nomenclature> {
    override fun map(input: NomenclatureResponse): Nomenclature {
        val id = input.id
        val resourceUri = input.resourceUri
        val field = input.field
            var type= NomenclatureType.UNKNOWN
        try {
            // valueOf needs the exact constant name, so the text is uppercased first, and
            // Locale.ROOT keeps the result the same under any device locale, for example a Turkish
            // one.
            type=NomenclatureType.valueOf(field.uppercase(Locale.ROOT))
        }
        // unrecognised values keep the default type
        catch(x: IllegalArgumentException) { }
        val description = input.description
        val gender = input.gender
            // The gender fallback is MALE, whereas the type fallback is UNKNOWN.
            var genderType = NomenclatureGender.MALE
        try {
            genderType=NomenclatureGender.valueOf(gender.uppercase(Locale.ROOT))
        }
        // unrecognised values keep the default gender
        catch(x: IllegalArgumentException) { }
        val singular = input.singular
        val plural = input.plural
        return Nomenclature(id, resourceUri, type,description, genderType, singular, plural)
    }
}

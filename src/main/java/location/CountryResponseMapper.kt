/*
 * Builds a Country from a response: the resource URI becomes the id, and the slug, uppercased with
 * the root locale, the code.
 */
package location

import app.mapper.Mapper
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import java.util.Locale

class CountryResponseMapper : Mapper<CountryResponse, Country> {
    override fun map(input: CountryResponse) = Country(
        id = input.resourceUri,
        name = input.name,
        nameCode = input.slug.uppercase(Locale.ROOT),
        ddi = input.ddi,
        flagImage = input.flagImage,
    )
}

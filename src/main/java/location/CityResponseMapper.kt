/*
 * Converts a city response into the domain City; id becomes cityId and resource_uri becomes
 * resourceUri.
 */
package location

import app.location.City
import app.mapper.Mapper
import br.com.velrerix.data.network.model.cell.location.CityResponse

class CityResponseMapper : Mapper<CityResponse, City> {
    override fun map(input: CityResponse) = City(
        cityId = input.id,
        name = input.name,
        resourceUri = input.resource_uri,
        state = input.state,
    )
}

/*
 * Builds a WelleLixSearch item from a WelleLixSearchResponse by passing id, name, address,
 * isActive and resourceURI by position, so their order must match the WelleLixSearch constructor;
 * a null address becomes an empty string.
 */
package wellelix.mapper

import app.mapper.Mapper
import app.wellelix.WelleLixSearch
import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse

class WelleLixSearchMapper : Mapper<WelleLixSearchResponse, WelleLixSearch> {
    override fun map(input: WelleLixSearchResponse): WelleLixSearch = toWelleLixSearchItem(input)

    fun toWelleLixSearchItem(input: WelleLixSearchResponse) =
            WelleLixSearch(
                    input.id,
                    input.name,
                    input.address ?: "",
                    input.isActive,
                    input.resourceURI
            )
}

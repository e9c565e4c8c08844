package wellelix.mapper

import app.mapper.Mapper
import app.wellelix.WelleLixSearch
import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse

class WelleLixSearchMapper : Mapper {
    /**
     * The cast fails unless the input is a WelleLixSearchResponse.
     */
    override fun map(input: Any): Any = toWelleLixSearchItem(input as WelleLixSearchResponse)

    fun toWelleLixSearchItem(input: WelleLixSearchResponse) =
            WelleLixSearch(
                    input.id,
                    input.name,
                    input.address ?: "",
                    input.isActive,
                    input.resourceURI
            )
}

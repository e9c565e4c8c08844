package app.kids.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.WelleLixResponse
import br.com.velrerix.domain.model.kids.WelleLix

/**
 * Throws NullPointerException when resourceUri or name is null, because WelleLix requires
 * both.
 */
class WelleLixMapper : Mapper<WelleLixResponse, WelleLix> {
    override fun map(input: WelleLixResponse): WelleLix = with(input) {
        WelleLix(id = id, resourceUri = resourceUri!!, name = name!!)
    }
}

/*
 * Unwraps a light list response of journey trails and rewraps the mapped items as a BaseLightList.
 */
package networkmappers

import app.mapper.Mapper
import br.com.velrerix.data.network.model.base.BaseLightListResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse
import br.com.velrerix.domain.model.base.BaseLightList
import br.com.velrerix.domain.model.journey.JourneyTrail

/**
 * Maps the user's journey trails, item by item.
 */
class JourneyTrailResponseListToEntityListMapper(
    private val listMapper: Mapper<List<JourneyTrailResponse>?, List<JourneyTrail>>,
) : Mapper<BaseLightListResponse<JourneyTrailResponse>, BaseLightList<JourneyTrail>> {
    /**
     * The list mapper accepts a nullable list and decides what absent items yield; nothing but the
     * items is carried over.
     */
    override fun map(input: BaseLightListResponse<JourneyTrailResponse>) = BaseLightList(listMapper.map(input.objects))
}

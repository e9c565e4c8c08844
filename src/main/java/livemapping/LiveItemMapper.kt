/*
 * Builds the domain transmission from a server response; a null description becomes empty and a
 * null live flag false.
 */
package livemapping

import analytics.DateUtils
import app.live.LiveTransmission
import app.mapper.Mapper
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/**
 * A transmission of a live channel; its start and end come as "yyyy-MM-dd'T'HH:mm:ss".
 */
class LiveItemMapper : Mapper<LiveTransmissionResponse, LiveTransmission> {
    /**
     * A null list of small group names stays null; each name becomes a SmallGroup with the name as
     * its second argument and the other three null.
     */
    override fun map(input: LiveTransmissionResponse): LiveTransmission =
        LiveTransmission(
            id = input.id,
            name = input.name,
            description = input.description.orEmpty(),
            start = DateUtils.parseDateTime(input.start, DATE_TIME),
            end = DateUtils.parseDateTime(input.end, DATE_TIME),
            isLive = input.isLive ?: false,
            urlLive = input.urlLive,
            smallGroups = input.smallGroupsNames?.map { SmallGroup(null, it, null, null) },
        )

    companion object {
        // LiveReactionListMapper also formats reaction dates with this pattern.
        const val DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    }
}

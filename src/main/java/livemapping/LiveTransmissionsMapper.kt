/*
 * Assembles the live home from two injected mappers: one for the channel list, one for the page of
 * next transmissions with its paging metadata.
 */
package livemapping

import app.live.LiveChannel
import app.live.LiveHome
import app.live.LiveTransmission
import app.mapper.Mapper
import app.mapper.NullableListMapping
import app.paging.PagedList
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse

/** The live home: its channels and the first page of next transmissions. */
class LiveTransmissionsMapper(
    private val videoItemListMapper: NullableListMapping<LiveChannelResponse, LiveChannel>,
    private val pagedVideoItemListMapper: Mapper<PagedListResponse<LiveTransmissionResponse>, PagedList<LiveTransmission>>,
) : Mapper<LiveHomeResponse, LiveHome> {
    /**
     * Channels go through a nullable list mapper, so what a missing channel list yields is up to
     * that mapper; the transmissions page goes through a plain mapper.
     */
    override fun map(input: LiveHomeResponse): LiveHome =
        LiveHome(
            channels = videoItemListMapper.map(input.channels),
            transmissions = pagedVideoItemListMapper.map(input.transmissions),
        )
}

/*
 * Converts a live channel response into the domain channel, handing its ongoing transmission to
 * the injected mapper and defaulting the rest: null name and description become empty strings,
 * null live and share flags false.
 */
package livemapping

import app.live.LiveChannel
import app.live.LiveTransmission
import app.mapper.Mapper
import app.mapper.NullableMapping
import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.util.Locale

/**
 * A live channel with the transmission it is showing now, if any; an unknown channel type reads as
 * [LiveType.UNKNOWN].
 */
class LiveTransmissionMapper(
    private val liveItemMapper: NullableMapping<LiveTransmissionResponse, LiveTransmission>,
) : Mapper<LiveChannelResponse, LiveChannel> {
    /**
     * The type is matched by uppercasing channelType with the root locale and comparing it with
     * each LiveType name, so letter case in the response does not matter and the result does not
     * change with the device locale; a null or unmatched type falls to UNKNOWN.
     */
    override fun map(input: LiveChannelResponse): LiveChannel =
        LiveChannel(
            id = input.id,
            name = input.name.orEmpty(),
            type = LiveType.values().firstOrNull { it.name == input.channelType?.uppercase(Locale.ROOT) } ?: LiveType.UNKNOWN,
            description = input.description.orEmpty(),
            image = input.image,
            isLive = input.isLive ?: false,
            streamUrl = input.streamUrl,
            url = input.url,
            transmission = liveItemMapper.map(input.ongoingTransmission),
            resourceUri = input.resourceUri,
            canShare = input.canShare ?: false,
            smallGroups = input.smallGroupsNames?.map { SmallGroup(null, it, null, null) },
        )
}

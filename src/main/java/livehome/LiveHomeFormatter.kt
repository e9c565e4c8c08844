package livehome

import app.live.LiveChannel
import app.live.LiveTransmission
import app.mapper.Mapper
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI

/**
 * Maps a live channel to what the live screens show: a YouTube channel plays its player url, a
 * streaming (multiplier) channel its stream url; its ongoing transmission goes through
 * [transmissionMapper].
 */
class LiveHomeFormatter(
    private val transmissionMapper: Mapper<LiveTransmission?, LiveTransmissionUI?>
) : Mapper<LiveChannel, LiveChannelUI> {

    override fun map(channel: LiveChannel): LiveChannelUI {
        val type = when (channel.type) {
            LiveType.YOUTUBE -> ChannelType.YOUTUBE
            LiveType.MULTIPLIER -> ChannelType.STEAMING
            else -> ChannelType.UNKNOWN
        }
        return LiveChannelUI(
            id = channel.id,
            title = channel.name,
            type = type,
            description = channel.description,
            url = if (type == ChannelType.YOUTUBE) channel.url else channel.streamUrl,
            shareUrl = channel.url,
            image = channel.image,
            isLive = channel.isLive,
            transmission = transmissionMapper.map(channel.transmission),
            shareEnabled = channel.canShare,
            smallGroups = channel.smallGroups
        )
    }
}

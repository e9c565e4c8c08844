package livemapping

import analytics.DateUtils
import app.live.LiveReaction
import app.mapper.Mapper
import br.com.velrerix.data.network.model.live.LiveReactionRequest

/** One reaction sent during a transmission: its type and when it was made. */
class LiveReactionListMapper : Mapper<LiveReaction, LiveReactionRequest> {
    override fun map(input: LiveReaction): LiveReactionRequest =
        LiveReactionRequest(
            reactionType = input.name,
            date = DateUtils.formatDate(input.date, LiveItemMapper.DATE_TIME),
        )
}

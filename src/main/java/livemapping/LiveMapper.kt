package livemapping

import app.live.BooleanHolder
import app.mapper.Mapper
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse

/** Whether a channel is live now, as the server tells it (null when it doesn't). */
class LiveMapper : Mapper<CheckLiveEventResponse, BooleanHolder> {
    override fun map(input: CheckLiveEventResponse): BooleanHolder = BooleanHolder(input.isLive)
}

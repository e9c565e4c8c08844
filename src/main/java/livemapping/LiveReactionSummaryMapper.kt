/*
 * Converts a page of reaction totals by handing its parts to two injected mappers: the list mapper
 * for the totals and the nullable mapper for the follow-on transmission.
 */
package livemapping

import app.live.LiveReactionSummary
import app.live.LiveReactionSummaryPage
import app.live.LiveTransmission
import app.mapper.ListMapping
import app.mapper.Mapper
import app.mapper.NullableMapping
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse

/**
 * A transmission's reaction totals, with the transmission that follows it when the server says one
 * has begun.
 */
class LiveReactionSummaryMapper(
    private val reactionListMapper: ListMapping<LiveReactionSummaryResponse, LiveReactionSummary>,
    private val transmissionMapper: NullableMapping<LiveTransmissionResponse, LiveTransmission>,
) : Mapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage> {
    /**
     * Both mappers come from the caller, so how an absent list or transmission is treated is
     * decided by them, not here.
     */
    override fun map(input: LiveReactionSummaryPageResponse): LiveReactionSummaryPage =
        LiveReactionSummaryPage(
            objects = reactionListMapper.map(input.objects),
            newTransmission = transmissionMapper.map(input.newTransmission),
        )
}

/*
 * Copies a reaction's name and total from the server response into the domain summary unchanged,
 * field for field.
 */
package livemapping

import app.live.LiveReactionSummary
import app.mapper.Mapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse

/** The total of one reaction of a transmission. */
class LiveReactionMapper : Mapper<LiveReactionSummaryResponse, LiveReactionSummary> {
    override fun map(input: LiveReactionSummaryResponse): LiveReactionSummary =
        LiveReactionSummary(name = input.name, total = input.total)
}

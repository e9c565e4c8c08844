package live

import app.api.LiveReactionRepository
import app.live.LiveReaction
import app.live.LiveReactionSummaryPage
import br.com.velrerix.common.model.Result

/**
 * Sends a batch of reactions of a transmission; answers the new reaction totals.
 */
class PostLiveReactionsUseCase(private val repository: LiveReactionRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(transmissionId: Long, reactions: List<LiveReaction>): Result<LiveReactionSummaryPage> =
        repository.postLiveReactions(transmissionId, reactions) as Result<LiveReactionSummaryPage>
}

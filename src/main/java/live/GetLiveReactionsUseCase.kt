package live

import app.api.LiveReactionRepository
import app.live.LiveReactionSummaryPage
import br.com.velrerix.common.model.Result

/**
 * Reads the reaction totals of a transmission (and the transmission that followed it, if any).
 */
class GetLiveReactionsUseCase(private val repository: LiveReactionRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getLiveReactions(transmissionId: Long): Result<LiveReactionSummaryPage> =
        repository.retrieveLiveReactions(transmissionId) as Result<LiveReactionSummaryPage>
}

package live

import app.api.LiveRepository
import app.live.LiveHome
import br.com.velrerix.common.model.Result

/**
 * Loads the live home: the channels and the first page of next transmissions.
 */
class GetLiveHomeUseCase(private val repository: LiveRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): Result<LiveHome> = repository.getLiveHome() as Result<LiveHome>
}

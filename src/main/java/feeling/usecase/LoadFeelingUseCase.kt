/*
 * Returns the repository's current feeling; it can only be called from a coroutine.
 */
package feeling.usecase

import app.api.FeelingRepository

class LoadFeelingUseCase(private val repository: FeelingRepository) {
    suspend fun load() = repository.feeling
}

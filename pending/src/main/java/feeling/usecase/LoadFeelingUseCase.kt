package feeling.usecase

import br.com.velrerix.presentation.feeling.repository.FeelingRepository

class LoadFeelingUseCase(private val repository: FeelingRepository) {
    /**
     * Suspends until the repository returns the stored feeling.
     */
    suspend fun load() = repository.loadFeeling()
}

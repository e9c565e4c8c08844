package feeling.usecase

import br.com.velrerix.presentation.feeling.repository.FeelingRepository

class ClearFeelingsUseCase(private val repository: FeelingRepository) {
    /**
     * Delegates removal of all stored feelings to the repository.
     */
    fun clear() {
        repository.clearFeelings()
    }
}

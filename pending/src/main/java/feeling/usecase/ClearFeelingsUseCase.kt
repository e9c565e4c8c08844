package feeling.usecase

import app.api.FeelingRepository

class ClearFeelingsUseCase(private val repository: FeelingRepository) {
    /**
     * Delegates removal of all stored feelings to the repository.
     */
    fun clear() {
        repository.clearFeelings()
    }
}

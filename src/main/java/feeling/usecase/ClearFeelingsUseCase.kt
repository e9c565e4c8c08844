package feeling.usecase

import app.api.FeelingRepository

class ClearFeelingsUseCase(private val repository: FeelingRepository) {
    /**
     * Counts one more reminder sent without an answer; posting a feeling sets the count back to 0.
     */
    fun clear() {
        repository.incrementFeelingCount()
    }
}

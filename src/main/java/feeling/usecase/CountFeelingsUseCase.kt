/*
 * Returns the repository's stored feeling count, read on each call.
 */
package feeling.usecase

import app.api.FeelingRepository

class CountFeelingsUseCase(private val repository: FeelingRepository) {
    fun getCount(): Int {
        return repository.feelingCount
    }
}

package app.usecase2

import app.repository.PreachRepository

/**
 * Passes straight through to the repository with no extra logic.
 */
class ObserveItemCountUseCase(private val repository: PreachRepository) {
    fun observeItemCount(type: Int) = repository.observeItemCount(type)
}

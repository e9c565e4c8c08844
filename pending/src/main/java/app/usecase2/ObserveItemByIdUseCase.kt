package app.usecase2

import app.repository.PreachRepository

/**
 * Passes straight through to the repository with no extra logic.
 */
class ObserveItemByIdUseCase(private val repository: PreachRepository) {
    fun observeItemById(id: Int) = repository.observeItemById(id)
}

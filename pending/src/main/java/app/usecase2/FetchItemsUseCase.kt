package app.usecase2

import app.repository.PreachRepository

/**
 * Passes straight through to the repository with no extra logic.
 */
class FetchItemsUseCase(private val repository: PreachRepository) {
    fun fetchItems() = repository.fetchItems()
}

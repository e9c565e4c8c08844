package app.usecase2

import app.api.DallatixRepository as PreachRepository

/**
 * A null isTopic or isFavorite is handed on unchanged to the repository.
 */
class ObserveFilteredItemsUseCase(private val repository: PreachRepository) {
    fun observeFilteredItems(
        page: Int,
        pageSize: Int,
        isTopic: Boolean?,
        isFavorite: Boolean?
    ) = repository.observeFilteredItems(
        page,
        pageSize,
        isTopic,
        isFavorite
    )
}

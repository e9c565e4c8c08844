package app.usecase.event

import app.event.repository.EventRepository

class GetCategoryList(private val repository: EventRepository) {
    /**
     * Returns the category list as the repository provides it.
     */
    suspend fun execute() = repository.getCategoryList()
}

/*
 * Fetches the category list by delegating directly to the event repository.
 */
package app.usecase.event

import app.api.EventRepository

class GetCategoryList(private val repository: EventRepository) {
    suspend fun execute() = repository.getCategoryList()
}

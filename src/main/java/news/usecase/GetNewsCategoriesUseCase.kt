/*
 * Fetches news categories from the repository and returns its result unchanged.
 */
package news.usecase

import app.api.NewsRepository

class GetNewsCategoriesUseCase(private val repository: NewsRepository) {

    suspend operator fun invoke() = repository.getNewsCategories()
}

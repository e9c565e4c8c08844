/*
 * Requests news detail for the given id from the repository without suspending.
 */
package news.usecase

import app.api.NewsRepository

class ViewNewsUseCase(private val repository: NewsRepository) {

    operator fun invoke(categoryId: Int) = repository.getNewsDetail(categoryId)
}

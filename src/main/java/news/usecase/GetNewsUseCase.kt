/*
 * Loads one page of news, optionally filtered by category, adding the bundleId read from
 * PreferencesWrapper's instance on every call.
 */
package news.usecase

import analytics.PreferencesWrapper
import app.api.NewsRepository

class GetNewsUseCase(private val repository: NewsRepository) {

    suspend operator fun invoke(pageId: Long, categoryId: Long?) =
        repository.getNews(
            PreferencesWrapper.getInstance().bundleId,
            pageId,
            categoryId
        )
}

/*
 * Each news call on NewsService is unwrapped so callers get the parsed body directly. A successful
 * reply with a body is returned, and anything else becomes a retrofit2 HttpException that carries
 * the response, so its status and error body can still be read.
 */
package br.com.velrerix.data.data_sources.news

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsCategory
import retrofit2.HttpException

internal class NewsRemoteDataSourceImpl(private val service: NewsService) : NewsRemoteDataSource {
    override suspend fun getNews(bundleId: String, offset: Long, categoryId: Long?): PagedListResponse<News> {
        val response = service.getNews(bundleId, offset, categoryId)
        // isSuccessful means a status of 200 to 299, and a 204 passes it with a null body. The
        // body check sends that case to the HttpException.
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw HttpException(response)
    }

    override suspend fun getNewsCategories(): BaseListResponse<NewsCategory> {
        val response = service.getNewsCategories()
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw HttpException(response)
    }

    override suspend fun getNewsDetail(id: Int): News {
        val response = service.getNewsDetail(id)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw HttpException(response)
    }
}

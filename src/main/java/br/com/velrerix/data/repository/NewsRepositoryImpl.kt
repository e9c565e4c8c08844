/*
 * Fetches news detail, paged news and news categories from a remote data source. Detail comes back
 * as a cold flow that emits through unsafeApiCall with its upstream work on the IO dispatcher. The
 * list and category calls are suspend functions that map the response inside safeApiCall and
 * return its Result.
 */
package br.com.velrerix.data.repository

import news.NewsCategoryToCategoryTypeMapper
import app.api.NewsRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import networkmappers.PagedListMapper

internal class NewsRepositoryImpl(
    private val newsRemoteDataSource: NewsRemoteDataSource,
    private val pagedListResponseToPagedListMapper: PagedListMapper<News, News>,
    private val newsCategoryToCategoryTypeMapper: NewsCategoryToCategoryTypeMapper
) : NewsRepository {
    /**
     * Nothing is fetched until the flow is collected, and each new collection makes a fresh
     * request.
     */
    override fun getNewsDetail(newsId: Int) = flow {
        unsafeApiCall {
            // Because of flowOn, this fetch and emit run on Dispatchers.IO, while the collector
            // keeps its own context.
            emit(newsRemoteDataSource.getNewsDetail(newsId))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun getNews(bundleId: String, offset: Long, category: Long?): Result<Any> =
        safeApiCall {
            val response = newsRemoteDataSource.getNews(bundleId, offset, category)
            // The mapped page is returned as Result<Any>, so its element type is not visible to
            // callers.
            Result.Success(pagedListResponseToPagedListMapper.map(response))
        }

    override suspend fun getNewsCategories(): Result<List<CategoryType>> = safeApiCall {
        val response = newsRemoteDataSource.getNewsCategories()
        // Only the response's objects list is mapped into category types, and the response's other
        // fields are not used here.
        Result.Success(newsCategoryToCategoryTypeMapper.map(response.objects))
    }
}

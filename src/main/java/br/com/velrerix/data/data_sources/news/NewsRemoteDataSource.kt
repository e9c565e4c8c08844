package br.com.velrerix.data.data_sources.news

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsCategory

/**
 * The news pages of a subgroup, their categories and one page's detail, as the backend serves them.
 */
interface NewsRemoteDataSource {
    suspend fun getNews(bundleId: String, offset: Long, categoryId: Long?): PagedListResponse<News>

    suspend fun getNewsCategories(): BaseListResponse<NewsCategory>

    suspend fun getNewsDetail(id: Int): News
}

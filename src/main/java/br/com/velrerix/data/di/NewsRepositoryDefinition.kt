/*
 * Assembles a NewsRepository for Koin from a remote data source over NewsService, a paged-list
 * mapper that pairs a meta mapper with a nullable list mapper over passthrough news items, and a
 * category-type mapper.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.data.repository.NewsRepositoryImpl
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import news.NewsCategoryToCategoryTypeMapper
import app.news.NewsPassthroughMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NewsRepository

/**
 * Definition file for NewsRepository.
 *
 * It will be used as Koin definition.
 */
internal object NewsRepositoryDefinition : (Scope, ParametersHolder) -> NewsRepository {
    /**
     * Only NewsService comes from the scope. Every mapper is created anew on each call, so none is
     * shared with other definitions, and the passed parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsRepository =
        NewsRepositoryImpl(
            newsRemoteDataSource =
                NewsRemoteDataSourceImpl(
                    service = scope.get<NewsService>(),
                ),
            pagedListResponseToPagedListMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper =
                        NullableListMapper(
                            modelMapper = NewsPassthroughMapper(),
                        ),
                ),
            newsCategoryToCategoryTypeMapper = NewsCategoryToCategoryTypeMapper(),
        )
}

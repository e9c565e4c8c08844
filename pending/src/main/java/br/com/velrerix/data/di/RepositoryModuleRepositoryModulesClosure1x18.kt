package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.dallatix.DallatixFilterStore
import br.com.velrerix.data.data_sources.dallatix.DallatixRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.user.SoundcloudAccessTokenStorageImpl
import br.com.velrerix.data.repository.DallatixRepositoryImpl
import kotlinx.coroutines.Dispatchers
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dallatix.DallatixCategoryResponseMapper
import dallatix.DallatixPlayDataSource
import dallatix.DallatixSeriesResponseMapper
import dallatix.RemoteDataSource
import app.api.DallatixRepository as PreachRepository

/** Koin definition that builds the [PreachRepository]. */
internal object RepositoryModuleRepositoryModulesClosure1x18 : (Scope, ParametersHolder) -> PreachRepository {
    /**
     * Positional arguments here follow the constructor's parameter order, so reordering either
     * side silently misassigns the two same-typed mapper pairs. The category and series mappers
     * are each resolved from the scope twice: once directly and once wrapped in a paged list
     * mapper. The third paged mapper wraps the resolved RemoteDataSource as its item mapper.
     * Blocking work is meant for Dispatchers.IO.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreachRepository =
        DallatixRepositoryImpl(
            DallatixFilterStore(),
            DallatixRemoteDataSourceImpl(dallatixService = scope.get()),
            SoundcloudAccessTokenStorageImpl(),
            scope.get<DallatixCategoryResponseMapper>(),
            scope.get<DallatixSeriesResponseMapper>(),
            PagedListMapper(
                metaMapper = MetaMapper(),
                NullableListMapper(
                    scope.get<DallatixCategoryResponseMapper>()
                )
            ),
            PagedListMapper(
                metaMapper = MetaMapper(),
                nullableListMapper = NullableListMapper(
                    scope.get<DallatixSeriesResponseMapper>()
                )
            ),
            scope.get<DallatixPlayDataSource>(),
            PagedListMapper(
                metaMapper = MetaMapper(),
                nullableListMapper = NullableListMapper(scope.get<RemoteDataSource>())
            ),
            Dispatchers.IO
        )
}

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
import dallatix.DallatixResponseToEntityMapper
import app.api.DallatixRepository as PreachRepository

/** Koin definition that builds the [PreachRepository]. */
internal object DallatixRepositoryDefinition : (Scope, ParametersHolder) -> PreachRepository {
    /**
     * The series and preach mappers are each resolved from the scope twice: once directly and once
     * wrapped in a paged list mapper. Blocking work is meant for Dispatchers.IO.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreachRepository =
        DallatixRepositoryImpl(
            dallatixLocalDataSource = DallatixFilterStore(),
            remoteDataSource = DallatixRemoteDataSourceImpl(dallatixService = scope.get()),
            userLocalDataSource = SoundcloudAccessTokenStorageImpl(),
            dallatixSeriesResponseToEntityMapper = scope.get<DallatixSeriesResponseMapper>(),
            dallatixResponseToEntityMapper = scope.get<DallatixResponseToEntityMapper>(),
            dallatixSeriesResponseToEntityPagedListMapper = PagedListMapper(
                metaMapper = MetaMapper(),
                NullableListMapper(
                    scope.get<DallatixSeriesResponseMapper>()
                )
            ),
            dallatixResponseToEntityPagedListMapper = PagedListMapper(
                metaMapper = MetaMapper(),
                listMapper = NullableListMapper(
                    scope.get<DallatixResponseToEntityMapper>()
                )
            ),
            dallatixPlayToRequestMapper = scope.get<DallatixPlayDataSource>(),
            dallatixCategoryResponseToEntityPagedListMapper = PagedListMapper(
                metaMapper = MetaMapper(),
                listMapper = NullableListMapper(scope.get<DallatixCategoryResponseMapper>())
            ),
            dispatcher = Dispatchers.IO
        )
}

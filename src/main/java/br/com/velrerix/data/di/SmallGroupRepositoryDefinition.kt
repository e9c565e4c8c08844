/*
 * Builds the small group repository from a remote data source over a service resolved from the
 * Koin scope, plus a paged list mapper whose item mapper is also resolved there.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.repository.SmallGroupRepositoryImpl
import kotlinx.coroutines.Dispatchers
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SmallGroupRepository
import smallgroupmappers.SmallGroupMapper

/** Koin definition that builds the [SmallGroupRepository]. */
internal object SmallGroupRepositoryDefinition : (Scope, ParametersHolder) -> SmallGroupRepository {
    /**
     * The repository receives Dispatchers.IO as a fixed dispatcher. This definition offers no way
     * to substitute another dispatcher, for example in tests.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmallGroupRepository =
        SmallGroupRepositoryImpl(
            smallGroupRemoteDataSource = SmallGroupRemoteDataSourceImpl(service = scope.get()),
            smallGroupResponseToEntityPagedListMapper = PagedListMapper(
                metaMapper = MetaMapper(),
                listMapper = NullableListMapper(modelMapper = scope.get<SmallGroupMapper>())
            ),
            dispatcher = Dispatchers.IO
        )
}

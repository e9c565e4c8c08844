package br.com.velrerix.data.di

import br.com.velrerix.data.repository.WelleLixRepositoryImpl
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.GroupRepository
import wellelix.mapper.PlanMapper
import wellelix.mapper.WelleLixDetailMapper
import wellelix.mapper.TertiaryGroupSearchMapper

/** Koin definition that builds the [GroupRepository]. */
internal object GroupRepositoryDefinition : (Scope, ParametersHolder) -> GroupRepository {
    /**
     * The service is passed as resolved, with no data-source wrapper in between, unlike most
     * definitions here. Search results are paged; detail and plan use plain mappers.
     * GroupRepository is satisfied by WelleLixRepositoryImpl.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupRepository =
        WelleLixRepositoryImpl(
            groupService = scope.get(),
            welleLixSearchPagedMapper = PagedListMapper(
                metaMapper = MetaMapper(),
                listMapper = NullableListMapper(
                    modelMapper = TertiaryGroupSearchMapper()
                )
            ),
            welleLixMapper = WelleLixDetailMapper(),
            planMapper = PlanMapper()
        )
}

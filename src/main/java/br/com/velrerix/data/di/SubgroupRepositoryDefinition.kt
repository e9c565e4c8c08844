/*
 * Builds a SubgroupRepository for Koin by pairing a GroupService from the scope with a new
 * SubgroupResponseMapper.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.repository.SubgroupRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SubgroupRepository
import app.subgroup.mapping.SubgroupResponseMapper

/**
 * Definition file for SubgroupRepository.
 *
 * It will be used as Koin definition.
 */
internal object SubgroupRepositoryDefinition : (Scope, ParametersHolder) -> SubgroupRepository {
    /**
     * The service goes straight to the repository without a remote data source wrapper, and
     * resolution fails at this call if GroupService is not declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubgroupRepository =
        SubgroupRepositoryImpl(
            service = scope.get<GroupService>(),
            mapperPagedSubgroup = SubgroupResponseMapper(),
        )
}

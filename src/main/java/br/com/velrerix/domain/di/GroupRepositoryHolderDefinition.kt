package br.com.velrerix.domain.di

import app.group.usecase.GroupRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.GroupRepository

/**
 * Builds GroupRepositoryHolder over GroupRepository, the same type ListWelleLixUseCase resolves from
 * this scope.
 */
internal object GroupRepositoryHolderDefinition : Function2<Scope, ParametersHolder, GroupRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupRepositoryHolder {
        return GroupRepositoryHolder(
            scope.get<GroupRepository>(),
        )
    }
}

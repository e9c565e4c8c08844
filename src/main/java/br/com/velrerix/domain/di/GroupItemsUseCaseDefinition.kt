package br.com.velrerix.domain.di

import app.group.usecase.GroupItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.GroupRepository

/**
 * Builds GroupItemsUseCase from GroupRepository; parameters passed at injection time are not used.
 */
internal object GroupItemsUseCaseDefinition : Function2<Scope, ParametersHolder, GroupItemsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupItemsUseCase {
        return GroupItemsUseCase(
            scope.get<GroupRepository>(),
        )
    }
}

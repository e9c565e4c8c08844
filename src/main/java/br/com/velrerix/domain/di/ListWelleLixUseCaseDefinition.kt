package br.com.velrerix.domain.di

import app.group.usecase.ListWelleLixUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.GroupRepository

/**
 * Builds ListWelleLixUseCase from GroupRepository; parameters passed at injection time are not used.
 */
internal object ListWelleLixUseCaseDefinition : Function2<Scope, ParametersHolder, ListWelleLixUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListWelleLixUseCase {
        return ListWelleLixUseCase(
            scope.get<GroupRepository>(),
        )
    }
}

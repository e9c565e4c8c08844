package br.com.velrerix.domain.di

import app.account.GetDeleteAccountReasonsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SettingsRepository

/**
 * Builds GetDeleteAccountReasonsUseCase from SettingsRepository; any id is supplied later, not through these
 * parameters.
 */
internal object GetDeleteAccountReasonsUseCaseDefinition : Function2<Scope, ParametersHolder, GetDeleteAccountReasonsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDeleteAccountReasonsUseCase {
        return GetDeleteAccountReasonsUseCase(
            scope.get<SettingsRepository>(),
        )
    }
}

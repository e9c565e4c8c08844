package br.com.velrerix.domain.di

import app.account.GetSettingsMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SettingsRepository

/**
 * Builds GetSettingsMenuUseCase from the scope's SettingsRepository; the parameters holder is unused
 * here.
 */
internal object GetSettingsMenuUseCaseDefinition : Function2<Scope, ParametersHolder, GetSettingsMenuUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSettingsMenuUseCase {
        return GetSettingsMenuUseCase(
            scope.get<SettingsRepository>(),
        )
    }
}

package br.com.velrerix.domain.di

import app.account.DeleteAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SettingsRepository

/**
 * Builds DeleteAccountUseCase over SettingsRepository, the same type the load and fetch factories
 * resolve.
 */
internal object DeleteAccountUseCaseDefinition : Function2<Scope, ParametersHolder, DeleteAccountUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAccountUseCase {
        return DeleteAccountUseCase(
            scope.get<SettingsRepository>(),
        )
    }
}

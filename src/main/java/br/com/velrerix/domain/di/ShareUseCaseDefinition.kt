package br.com.velrerix.domain.di

import app.sharing.ShareUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.ShareRepository

/**
 * Builds ShareUseCase from the ShareRepository resolved in the given scope; passed parameters are
 * never read.
 */
internal object ShareUseCaseDefinition : Function2<Scope, ParametersHolder, ShareUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareUseCase {
        return ShareUseCase(
            scope.get<ShareRepository>(),
        )
    }
}

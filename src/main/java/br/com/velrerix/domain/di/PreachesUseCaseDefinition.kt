/*
 * Creates PreachesUseCase with one scope-resolved argument, typed by its constructor; params is
 * never read.
 */
package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.coroutine.PreachesUseCase

internal object PreachesUseCaseDefinition : (Scope, ParametersHolder) -> PreachesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = PreachesUseCase(scope.get())
}

/*
 * Koin definition that builds ViewNewsUseCase from the NewsRepository resolved in the scope.
 */
package br.com.velrerix.domain.di

import news.usecase.ViewNewsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NewsRepository

internal object ViewNewsUseCaseDefinition :
    (Scope, ParametersHolder) -> ViewNewsUseCase {
    /**
     * p2 is ignored, and each call constructs a new ViewNewsUseCase.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewNewsUseCase {
        return ViewNewsUseCase(p1.get<NewsRepository>())
    }
}

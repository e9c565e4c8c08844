/*
 * Builds GetNewsUseCase over the scope's NewsRepository, named explicitly in get; the second
 * argument, p2, is never read.
 */
package br.com.velrerix.domain.di

import news.usecase.GetNewsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NewsRepository

internal object GetNewsUseCaseDefinition : (Scope, ParametersHolder) -> GetNewsUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetNewsUseCase {
        return GetNewsUseCase(p1.get<NewsRepository>())
    }
}

/*
 * Koin factory for GetNewsCategoriesUseCase, backed by the NewsRepository in the scope, which is
 * also the repository type GetNewsUseCaseDefinition resolves; the parameters are unused.
 */
package br.com.velrerix.domain.di

import news.usecase.GetNewsCategoriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NewsRepository

internal object GetNewsCategoriesUseCaseDefinition : (Scope, ParametersHolder) -> GetNewsCategoriesUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetNewsCategoriesUseCase {
        return GetNewsCategoriesUseCase(p1.get<NewsRepository>())
    }
}

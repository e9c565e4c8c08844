package br.com.velrerix.domain.di

import news.usecase.ObserveNewsByCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NewsRepository

internal object ObserveNewsByCategoryUseCaseDefinition :
    (Scope, ParametersHolder) -> ObserveNewsByCategoryUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObserveNewsByCategoryUseCase {
        // Repository resolved by explicit type; parameters passed at injection time are not used
        // here.
        return ObserveNewsByCategoryUseCase(p1.get<NewsRepository>())
    }
}

/*
 * Koin factory for NewsDetailViewModel that resolves a share use case and a news view use case
 * from the scope, naming each type explicitly; caller parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import app.sharing.ShareUseCase
import news.usecase.ViewNewsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsDetailViewModelDefinition : Function2<Scope, ParametersHolder, NewsDetailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NewsDetailViewModel =
        NewsDetailViewModel(
            shareUseCase = p1.get<ShareUseCase>(),
            viewNewsUseCase = p1.get<
                    ViewNewsUseCase
                    >()
        )
}

/*
 * Gives Koin a factory that builds the news list view model from three dependencies resolved from
 * the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.news.list.NewsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves all three dependencies from the scope; parameters are not read.
 */
internal object NewsViewModelDefinition : Function2<Scope, ParametersHolder, NewsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsViewModel {
        // Named arguments tie each get() call to one constructor parameter, and that parameter's
        // declared type decides what is resolved.
        return NewsViewModel(
            application = scope.get(),
            newsUseCase = scope.get(),
            newsCategoriesUseCase = scope.get()
        )
    }
}

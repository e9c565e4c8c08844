/*
 * Creates DownloadDetailViewModel for Koin from two caller parameters and three dependencies
 * resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadDetailViewModelDefinition : Function2<Scope, ParametersHolder, DownloadDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadDetailViewModel {
        // Parameter 0 is read as an Int and parameter 1 takes its type from the constructor, so
        // callers must pass both in that order.
        return DownloadDetailViewModel(
            params.component1<Int>(),
            params.component2(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

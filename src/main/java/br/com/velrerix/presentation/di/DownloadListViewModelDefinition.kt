/*
 * Creates DownloadListViewModel for Koin from the caller's first parameter, four scope lookups and
 * one use case built here.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import app.usecase3.GetDownloadHomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadListViewModelDefinition : Function2<Scope, ParametersHolder, DownloadListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadListViewModel {
        // The fifth argument is a fresh GetDownloadHomeUseCase around one scope lookup, as in
        // DownloadHomeViewModelDefinition; the other arguments are positional, so their order must
        // match the constructor.
        return DownloadListViewModel(
            params.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            GetDownloadHomeUseCase(scope.get()),
            scope.get()
        )
    }
}

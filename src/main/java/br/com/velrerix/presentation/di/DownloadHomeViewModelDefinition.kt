/*
 * Creates DownloadHomeViewModel for Koin by building its use case here around one dependency
 * resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import app.usecase3.GetDownloadHomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadHomeViewModelDefinition : Function2<Scope, ParametersHolder, DownloadHomeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadHomeViewModel {
        // GetDownloadHomeUseCase is constructed rather than resolved, so each view model gets its
        // own use case instance.
        return DownloadHomeViewModel(
            GetDownloadHomeUseCase(scope.get())
        )
    }
}

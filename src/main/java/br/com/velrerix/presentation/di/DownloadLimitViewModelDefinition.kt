package br.com.velrerix.presentation.di

import app.usecase3.CountDownloadUseCase
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for DownloadLimitViewModel. It uses the download package's CountDownloadUseCase and
 * takes no call parameters.
 */
internal object DownloadLimitViewModelDefinition : Function2<Scope, ParametersHolder, DownloadLimitViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DownloadLimitViewModel =
        DownloadLimitViewModel(
            countDownloadFlowUseCase =
                p1.get<
                        CountDownloadUseCase
                    >()
        )
}

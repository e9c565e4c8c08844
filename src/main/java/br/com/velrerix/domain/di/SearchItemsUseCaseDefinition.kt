/*
 * Builds SearchItemsUseCase over the DownloadRepository looked up by explicit type in scope p1;
 * the parameters holder p2 is never read.
 */
package br.com.velrerix.domain.di

import app.usecase3.SearchItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.DownloadRepository

internal object SearchItemsUseCaseDefinition :
    (Scope, ParametersHolder) -> SearchItemsUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchItemsUseCase {
        return SearchItemsUseCase(p1.get<DownloadRepository>())
    }
}

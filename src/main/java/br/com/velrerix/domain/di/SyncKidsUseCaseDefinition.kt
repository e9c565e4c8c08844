package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.SyncKidsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a SyncKidsUseCase backed by the scope's KidsRepository; it holds no state beyond that
 * repository, as constructed here.
 */
internal object SyncKidsUseCaseDefinition : Lambda<SyncKidsUseCase>(2), (Scope, ParametersHolder) -> SyncKidsUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = SyncKidsUseCase(
        repository = scope.get<KidsRepository>(),
    )
}

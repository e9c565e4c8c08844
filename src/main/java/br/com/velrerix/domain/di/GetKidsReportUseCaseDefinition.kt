package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsReportUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Builds a GetKidsReportUseCase backed by the scope's KidsRepository; parameters passed at
 * injection are ignored, so report options come at call time.
 */
internal object GetKidsReportUseCaseDefinition : Lambda<GetKidsReportUseCase>(2), (Scope, ParametersHolder) -> GetKidsReportUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsReportUseCase(
        repository = scope.get<KidsRepository>(),
    )
}

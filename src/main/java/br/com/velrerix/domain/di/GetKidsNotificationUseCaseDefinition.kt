/*
 * Koin definition that builds GetKidsNotificationUseCase over the scope's KidsRepository, passed
 * as the named repository argument; params is never read, and resolution throws if no
 * KidsRepository is declared.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidsNotificationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

internal object GetKidsNotificationUseCaseDefinition : Lambda<GetKidsNotificationUseCase>(2), (Scope, ParametersHolder) -> GetKidsNotificationUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetKidsNotificationUseCase(
        repository = scope.get<KidsRepository>(),
    )
}

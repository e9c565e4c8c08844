/*
 * Koin factory for KidCheckInUseCase, passing KidsRepository through the named repository
 * argument.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.KidCheckInUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * The argument 2 given to Lambda is the function arity and matches the two parameters of invoke.
 */
internal object KidCheckInUseCaseDefinition : Lambda<KidCheckInUseCase>(2), (Scope, ParametersHolder) -> KidCheckInUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = KidCheckInUseCase(
        repository = scope.get<KidsRepository>(),
    )
}

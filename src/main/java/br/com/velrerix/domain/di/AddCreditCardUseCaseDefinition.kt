package br.com.velrerix.domain.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.AddCreditCardUseCase
import app.api.CreditCardRepository

/**
 * Builds an AddCreditCardUseCase from the scope's CreditCardRepository; params is ignored, and resolution
 * fails if no CreditCardRepository is registered.
 */
internal object AddCreditCardUseCaseDefinition : Lambda<AddCreditCardUseCase>(2), (Scope, ParametersHolder) -> AddCreditCardUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = AddCreditCardUseCase(
        repository = scope.get<CreditCardRepository>(),
    )
}

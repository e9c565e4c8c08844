package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.CreditCardRepository
import user.RemoveCreditCardUseCase

/**
 * Koin factory for RemoveCreditCardUseCase; it resolves CreditCardRepository from the same scope as GetCreditCardsUseCase.
 */
internal object RemoveCreditCardUseCaseDefinition : (Scope, ParametersHolder) -> RemoveCreditCardUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveCreditCardUseCase =
        RemoveCreditCardUseCase(scope.get<CreditCardRepository>())
}

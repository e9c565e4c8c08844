package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.CreditCardRepository
import user.GetCreditCardsUseCase

/**
 * Koin factory for GetCreditCardsUseCase; it resolves CreditCardRepository from the scope, ignoring parameters.
 */
internal object GetCreditCardsUseCaseDefinition : (Scope, ParametersHolder) -> GetCreditCardsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCreditCardsUseCase =
        GetCreditCardsUseCase(scope.get<CreditCardRepository>())
}

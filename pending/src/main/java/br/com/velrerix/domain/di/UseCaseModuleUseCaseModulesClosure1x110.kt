package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentUseCase

/**
 * Koin definition for PaymentUseCase; parameters passed at injection are ignored.
 */
internal object UseCaseModuleUseCaseModulesClosure1x110 : (Scope, ParametersHolder) -> PaymentUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = PaymentUseCase(scope.get())
}

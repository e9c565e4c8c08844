package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.GetPendingPaymentStatusUseCase

/**
 * Koin definition for the pending-payment status use case (PaymentUseCase); parameters passed at injection are ignored.
 */
internal object UseCaseModuleUseCaseModulesClosure1x110 : (Scope, ParametersHolder) -> GetPendingPaymentStatusUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetPendingPaymentStatusUseCase(scope.get())
}

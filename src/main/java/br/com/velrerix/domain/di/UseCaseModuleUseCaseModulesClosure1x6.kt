package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.GetPendingPaymentStatusUseCase

/**
 * Koin factory for the splash screen's pending-payment check, over the scope's PaymentRepository.
 */
internal object UseCaseModuleUseCaseModulesClosure1x6 : Function2<Scope, ParametersHolder, GetPendingPaymentStatusUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetPendingPaymentStatusUseCase(scope.get())
}

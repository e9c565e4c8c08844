/*
 * Koin factory for PaymentThreeDSecureStatusUseCase; its single argument is resolved from the
 * scope by inferred type, and params is unused.
 */
package br.com.velrerix.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentThreeDSecureStatusUseCase

internal object PaymentThreeDSecureStatusUseCaseDefinition : (Scope, ParametersHolder) -> PaymentThreeDSecureStatusUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = PaymentThreeDSecureStatusUseCase(scope.get())
}

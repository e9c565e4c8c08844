/*
 * Supplies PaymentRepository to Koin. A remote data source wraps the scope's PaymentService, and
 * pending-payment responses are mapped by a PendingPaymentMapper that is resolved from the scope
 * rather than built here.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.network.service.PaymentService
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pendingpayment.PendingPaymentMapper
import app.api.PaymentRepository

internal object RepositoryModuleRepositoryModulesClosure1x31 : Function2<Scope, ParametersHolder, PaymentRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentRepository {
        // PendingPaymentMapper must be defined in a loaded module. Otherwise scope.get throws when
        // this definition is invoked.
        return PaymentRepositoryImpl(
            paymentRemoteDataSource = PaymentRemoteDataSourceImpl(
                service = scope.get<PaymentService>(),
            ),
            pendingPaymentResponseToEntityMapper = scope.get<PendingPaymentMapper>(),
        )
    }
}

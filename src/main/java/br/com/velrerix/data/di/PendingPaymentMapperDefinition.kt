/*
 * Supplies the Koin factory for PendingPaymentMapper, built with no dependencies.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pendingpayment.PendingPaymentMapper

internal val PendingPaymentMapperDefinition = { _: Scope, _: ParametersHolder ->
    PendingPaymentMapper()
}

package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import app.mapper.CreditCardUiMapper
import app.mapper.ListMapper
import br.com.velrerix.domain.model.donation.DonationType
import paymentfactory.PaymentCardFactory
import app.donation.mapping.PaymentRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentViewModelDefinition : Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentViewModel {
        // The first two constructor arguments come positionally from the caller's parameters, so
        // their order must match the call site; the mapper chain is built fresh here, not
        // resolved, and handed over untyped as the view model takes it.
        return PaymentViewModel(
            params.component1(),
            params.component2(),
            scope.get(),
            scope.get(),
            scope.get(),
            ListMapper(
                PaymentRequestMapper(
                    PaymentCardFactory()
                )
            ).let { types ->
                object : CreditCardUiMapper {
                    @Suppress("UNCHECKED_CAST")
                    override fun map(t: Any?): Any = types.map(t as List<DonationType>)
                }
            },
            scope.get()
        )
    }
}

/*
 * Factory for the PaymentViewModel backed by Koin and the activity's ViewModelStore. The optional
 * qualifier, extras producer and parameters function are kept as given and used on each invoke.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [PaymentViewModel] through Koin.
 */
@OptIn(KoinInternalApi::class)
class EventTicketPurchaseActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PaymentViewModel {
    /**
     * A null extrasProducer falls back to the activity's default creation extras, while qualifier
     * and parameters may stay null and are forwarded unchanged with the activity's Koin scope.
     */
    override fun invoke(): PaymentViewModel = resolveViewModel(
        PaymentViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}

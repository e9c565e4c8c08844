/*
 * Produces a PaymentViewModel when called, delegating to Koin's resolveViewModel with the
 * activity's ViewModelStore, its Koin scope, and the qualifier, extras producer and parameters
 * captured at construction.
 */
package br.com.velrerix.presentation.home.pro

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeProActivitySpecialInlinedViewModelDefaultClosure4(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
    ) : () -> PaymentViewModel {
        /**
         * A null qualifier selects the unqualified PaymentViewModel definition; a null or
         * null-returning extras producer falls back to defaultViewModelCreationExtras.
         */
        override operator fun invoke(): PaymentViewModel =
                resolveViewModel(
                    PaymentViewModel::class, activity.viewModelStore, extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                    qualifier = qualifier, scope = activity.getKoinScope(), parameters = parameters
                )
    }

/*
 * Supplies a HomeProViewModel lazily: invoke resolves it through Koin in the activity's
 * ViewModelStore and scope, reusing the stored instance when the store already holds one.
 */
package br.com.velrerix.presentation.home.pro

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeProActivitySpecialInlinedViewModelDefaultClosure5(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
    ) : () -> HomeProViewModel {
        /**
         * The extras producer is called on every invoke, not once at construction, and the default
         * extras are used when it is absent or yields null.
         */
        override operator fun invoke(): HomeProViewModel =
                resolveViewModel(
                    HomeProViewModel::class, activity.viewModelStore, extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                    qualifier = qualifier, scope = activity.getKoinScope(), parameters = parameters
                )
    }

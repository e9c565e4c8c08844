/*
 * Builds an EventHighlightedViewModel on demand: each invoke asks Koin to resolve it in the given
 * activity's ViewModelStore and Koin scope, passing the stored qualifier and parameters through.
 * As a plain function object, it can be handed to a lazy delegate so that resolution waits until
 * first use.
 */
package br.com.velrerix.presentation.home.pro

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeProActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
    ) : () -> EventHighlightedViewModel {
        /**
         * Extras come from the producer, or from the activity's defaults when there is no producer
         * or it returns null.
         */
        override operator fun invoke(): EventHighlightedViewModel =
                resolveViewModel(
                    EventHighlightedViewModel::class, activity.viewModelStore, extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                    qualifier = qualifier, scope = activity.getKoinScope(), parameters = parameters
                )
    }

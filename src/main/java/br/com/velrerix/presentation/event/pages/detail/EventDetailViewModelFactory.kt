/*
 * Implements a no-argument function that returns the view model. Each call goes through Koin's
 * resolveViewModel against the activity's ViewModelStore and Koin scope, so repeated calls for the
 * same store and qualifier return the stored instance.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the event detail view model through Koin for the given activity.
@OptIn(KoinInternalApi::class)
class EventDetailViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Extras from the producer take precedence. When the producer is absent or returns null, the
     * activity's default creation extras are used. Parameters are handed on as a function, not
     * evaluated here.
     */
    override operator fun invoke(): EventDetailViewModel = resolveViewModel(
        EventDetailViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}

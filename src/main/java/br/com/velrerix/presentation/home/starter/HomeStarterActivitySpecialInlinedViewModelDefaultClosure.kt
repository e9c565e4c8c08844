/*
 * Resolves the HomeStarterViewModel for an activity each time it is invoked. It takes the
 * activity's ViewModelStore and Koin scope, chooses the creation extras, and passes them with the
 * stored qualifier and parameters to Koin's resolveViewModel, so the instance is held in that
 * activity's store.
 */
package br.com.velrerix.presentation.home.starter

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeStarterActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<HomeStarterViewModel> {
    override operator fun invoke(): HomeStarterViewModel {
        val currentStore = activity.viewModelStore
        // A non-null extras producer is called on every invoke; only a null one falls back to the
        // activity's default extras.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val fragmentScope = activity.getKoinScope()
        return resolveViewModel<HomeStarterViewModel>(
            vmClass = HomeStarterViewModel::class,
            viewModelStore = currentStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragmentScope,
            parameters = parameters
        )
    }
}

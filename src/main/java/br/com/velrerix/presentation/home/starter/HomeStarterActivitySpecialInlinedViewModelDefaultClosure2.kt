/*
 * Resolves an InstitutionalPageViewModel for an activity each time it is invoked. The activity
 * supplies the ViewModelStore, the Koin scope and, unless a producer is given, the creation
 * extras. These go with the stored qualifier and parameters to Koin's resolveViewModel, so the
 * model is kept in the activity's store rather than a fragment's.
 */
package br.com.velrerix.presentation.home.starter

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeStarterActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<InstitutionalPageViewModel> {
    override operator fun invoke(): InstitutionalPageViewModel {
        val currentStore = activity.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val fragmentScope = activity.getKoinScope()
        // The key is left null, so Koin chooses the store key rather than this class.
        return resolveViewModel<InstitutionalPageViewModel>(
            vmClass = InstitutionalPageViewModel::class,
            viewModelStore = currentStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragmentScope,
            parameters = parameters
        )
    }
}

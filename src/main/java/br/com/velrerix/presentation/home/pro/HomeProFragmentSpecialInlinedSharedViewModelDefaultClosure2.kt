/*
 * Resolves HomeProViewModel through Koin's resolveViewModel each time it is invoked. It pairs the
 * view model store of a lazily supplied owner with the fragment's Koin scope, and passes the
 * qualifier and parameters through unchanged.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the shared HomeProViewModel from the owner's store through Koin.
@OptIn(KoinInternalApi::class)
class HomeProFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is only asked at this point; with the activity-supplying closure as owner, the
        // store is the host activity's, which all of its fragments share.
        val viewModelStore = owner().viewModelStore
        // A supplied producer takes priority, and only a null producer falls back to the
        // fragment's default extras.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            HomeProViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

/*
 * Resolves a HomeStarterViewModel on behalf of a fragment when invoked. The store comes from the
 * owner lambda, so the model can live in a store other than the fragment's. Default extras and the
 * Koin scope come from the fragment, and all of it goes with the qualifier and parameters to
 * Koin's resolveViewModel.
 */
package br.com.velrerix.presentation.home.starter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeStarterViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<HomeStarterViewModel> {
    override operator fun invoke(): HomeStarterViewModel {
        // The owner is called on each invoke, so the store is fetched at resolution time rather
        // than when the producer is built.
        val currentStore = owner().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val fragmentScope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = HomeStarterViewModel::class,
            viewModelStore = currentStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragmentScope,
            parameters = parameters,
        )
    }
}

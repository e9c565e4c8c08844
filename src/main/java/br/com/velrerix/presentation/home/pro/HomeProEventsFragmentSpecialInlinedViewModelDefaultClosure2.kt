/*
 * Supplies an EventHomeViewModel on demand. Each call to invoke takes the ViewModelStoreOwner from
 * ownerProducer, then has Koin resolve the view model from that owner's store, inside the
 * fragment's Koin scope, passing on the given qualifier and parameters.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The class is an arity-0 Lambda and also a () -> ViewModel, so it can stand wherever a
 * no-argument view model producer is expected.
 */
@OptIn(KoinInternalApi::class)
class HomeProEventsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    // Resolves the view model from the owner's store, falling back to the fragment's default extras
    override fun invoke(): ViewModel {
        // ownerProducer runs on every invoke, not once at construction. A null extrasProducer, or
        // one returning null, falls back to the fragment's default creation extras.
        return resolveViewModel(
            EventHomeViewModel::class, ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}

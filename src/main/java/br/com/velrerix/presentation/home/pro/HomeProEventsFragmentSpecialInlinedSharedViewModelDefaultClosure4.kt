/*
 * Supplies an EventHighlightedViewModel on demand. Each call to invoke asks the owner producer for
 * a ViewModelStoreOwner, then lets Koin's resolveViewModel look up or create the view model in
 * that owner's store, inside the fragment's Koin scope.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The class is an arity-0 Lambda and a () -> ViewModel, so it fits any no-argument producer slot.
 * OptIn allows calls to Koin APIs marked internal.
 */
@OptIn(KoinInternalApi::class)
class HomeProEventsFragmentSpecialInlinedSharedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    // Resolves the view model from the owner's store, falling back to the fragment's default extras
    override fun invoke(): ViewModel {
        // The owner is fetched anew on every call. Extras fall back to the fragment's defaults
        // when the producer is null or returns null.
        return resolveViewModel(
            EventHighlightedViewModel::class, owner().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}

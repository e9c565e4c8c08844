/*
 * Acts as a function object that supplies DallatixDetailViewModel on demand for the fragment.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves DallatixDetailViewModel through Koin in the store of whichever owner the producer
 * returns, so the owner decides the ViewModel's lifetime and sharing.
 */
@OptIn(KoinInternalApi::class)
class DallatixDetailFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The producer runs on every invoke rather than once, so each lookup uses whatever owner
        // it returns at that moment.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras from the producer take precedence. Without a producer, the fragment's default
        // creation extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The qualifier and parameters pass through unchanged. The Koin scope always comes from
        // the fragment, even when the store belongs to another owner.
        return resolveViewModel(
            DallatixDetailViewModel::class,
            store,
            null,
            defaultExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}

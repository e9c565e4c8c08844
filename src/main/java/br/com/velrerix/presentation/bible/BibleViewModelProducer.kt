/*
 * Resolves BibleFragmentViewModel through Koin each time it is invoked. The store comes from the
 * owner producer and the extras from the given producer or the fragment. The scope is the
 * fragment's Koin scope, and the qualifier and parameters pass through unchanged.
 */
package br.com.velrerix.presentation.bible

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class BibleViewModelProducer(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> BibleFragmentViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BibleFragmentViewModel {
        val store = ownerProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        val scope = thisViewModel.getKoinScope()
        // The call is Koin-internal, which needs the opt-in above. The null argument means no
        // custom key is given.
        return resolveViewModel(
            BibleFragmentViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}

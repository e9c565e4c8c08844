/*
 * Supplies a DownloadListViewModel on demand by resolving it through Koin. Each call asks the
 * owner producer for a ViewModelStoreOwner, picks the creation extras and takes the fragment's
 * Koin scope. The qualifier and the parameters producer are passed through unchanged.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class DownloadListFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        // Falls back to the fragment's default creation extras only when no extras producer was
        // given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The owner's store, not the fragment, decides which store holds the resolved instance.
        return resolveViewModel(
            DownloadListViewModel::class,
            owner.viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

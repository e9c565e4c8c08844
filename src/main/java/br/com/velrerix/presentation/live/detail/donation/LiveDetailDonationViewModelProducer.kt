/*
 * Produces the LiveDetailDonationViewModel on demand by reading the owner's store and choosing
 * creation extras, then letting Koin reuse the stored instance or build one with the given
 * qualifier and parameters.
 */
package br.com.velrerix.presentation.live.detail.donation

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

/**
 * Resolves the shared [LiveDetailDonationViewModel] through Koin.
 */
@OptIn(KoinInternalApi::class)
class LiveDetailDonationViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        // Calling owner here defers the store lookup until the view model is first requested.
        val viewModelStore = owner().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Koin definitions are looked up in the fragment's own scope, not in the owner's.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            LiveDetailDonationViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}

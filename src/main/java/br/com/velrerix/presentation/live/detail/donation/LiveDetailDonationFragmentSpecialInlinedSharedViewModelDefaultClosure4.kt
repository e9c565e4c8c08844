/*
 * Produces the PaymentViewModel on demand: invoke reads the view model store from the owner
 * lambda, picks the creation extras, and asks Koin for the instance held in that store, or has one
 * created from the fragment's Koin scope.
 */
package br.com.velrerix.presentation.live.detail.donation

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

/**
 * Resolves the shared [PaymentViewModel] through Koin.
 */
@OptIn(KoinInternalApi::class)
class LiveDetailDonationFragmentSpecialInlinedSharedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        // The store comes from owner rather than from the fragment, so an activity owner lets
        // several fragments share one instance.
        val viewModelStore = owner().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            PaymentViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}

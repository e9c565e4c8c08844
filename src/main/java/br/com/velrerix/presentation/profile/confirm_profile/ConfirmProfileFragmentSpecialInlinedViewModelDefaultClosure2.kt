/*
 * Acts as a no-argument factory for ConfirmProfileViewModel, suited to a lazy view-model delegate:
 * each call gathers a store from the owner producer, extras, and the fragment's Koin scope, then
 * passes them with the qualifier and parameters to Koin's resolver.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ConfirmProfileViewModel] from the fragment's Koin scope, falling back to the
 * fragment's default creation extras when no extras producer yields any.
 */
@OptIn(KoinInternalApi::class)
class ConfirmProfileFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The producer runs on every call, so the store belongs to whichever owner it returns at
        // that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // The default extras apply both when no producer was passed and when it returns null.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment itself, even when the store belongs to a
        // different owner.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = ConfirmProfileViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}

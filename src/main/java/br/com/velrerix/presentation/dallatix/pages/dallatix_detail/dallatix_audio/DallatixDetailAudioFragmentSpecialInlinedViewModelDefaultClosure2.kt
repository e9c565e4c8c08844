/*
 * Builds the view model for the audio detail screen through Koin only when invoked. The owner
 * producer chooses which view-model store holds the instance. The fragment supplies the default
 * creation extras and the Koin scope.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves DallatixDetailAudioViewModel through Koin, keyed to the store of whatever owner
 * ownerProducer returns.
 */
@OptIn(KoinInternalApi::class)
class DallatixDetailAudioFragmentSpecialInlinedViewModelDefaultClosure2(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> DallatixDetailAudioViewModel {
    override fun invoke(): DallatixDetailAudioViewModel {
        // Calling ownerProducer on each invoke means the owner decides how widely the instance is
        // shared. The fragment's default extras are used only when no extras producer was given.
        return resolveViewModel(
            vmClass = DallatixDetailAudioViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = viewModelFragment.getKoinScope(),
            parameters = parameters
        )
    }
}

/*
 * Resolves DonationViewModel through Koin inside the ViewModelStore of the owner that the supplied
 * function returns, so callers passing the same owner share one instance. The owner function runs
 * on every invoke. Creation extras come from the optional producer, or else from the fragment's
 * defaults. The qualifier, the parameters and the fragment's Koin scope select the definition.
 */
package br.com.velrerix.presentation.donation.options.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.donation.options.DonationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class DonationInfoFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke() = resolveViewModel(
        DonationViewModel::class,
        owner().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        key = null,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters,
    )
}

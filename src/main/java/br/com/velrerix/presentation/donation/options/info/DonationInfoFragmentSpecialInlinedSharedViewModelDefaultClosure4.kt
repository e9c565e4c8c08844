/*
 * Resolves CreditCardViewModel through Koin in the ViewModelStore of the owner that the supplied
 * function returns, so every caller giving the same owner shares one instance. Each call invokes
 * the owner and takes creation extras from the optional producer, or else from the fragment's
 * defaults. The qualifier, the parameters and the fragment's Koin scope choose the definition.
 */
package br.com.velrerix.presentation.donation.options.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class DonationInfoFragmentSpecialInlinedSharedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke() = resolveViewModel(
        CreditCardViewModel::class,
        owner().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        key = null,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters,
    )
}

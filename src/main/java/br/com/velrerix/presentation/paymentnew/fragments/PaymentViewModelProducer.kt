/*
 * Resolves a PaymentViewModel through Koin each time it is invoked. The owner lambda is asked for
 * its ViewModelStoreOwner at call time, and the instance lives in that owner's store. Creation
 * extras come from extrasProducer, or from the fragment's defaults when there is none. The
 * qualifier, the fragment's Koin scope and the parameters are passed on for construction.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PaymentViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val storeOwner = owner()
        return resolveViewModel(
            PaymentViewModel::class,
            storeOwner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}

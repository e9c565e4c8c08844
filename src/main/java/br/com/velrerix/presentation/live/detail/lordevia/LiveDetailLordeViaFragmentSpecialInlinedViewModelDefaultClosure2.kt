/*
 * Builds the screen's LiveDetailLordeViaViewModel on demand. Each invoke first asks the producer
 * for the store owner, then picks the creation extras. It then passes the owner's store, the
 * extras, the qualifier, the parameters and the fragment's Koin scope to Koin's resolveViewModel.
 */
package br.com.velrerix.presentation.live.detail.lordevia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [LiveDetailLordeViaViewModel] through Koin for a Fragment,
 * using the ViewModelStoreOwner supplied by [ownerProducer].
 */
@OptIn(KoinInternalApi::class)
class LiveDetailLordeViaFragmentSpecialInlinedViewModelDefaultClosure2(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Lambda<LiveDetailLordeViaViewModel>(0), () -> LiveDetailLordeViaViewModel {
  override fun invoke(): LiveDetailLordeViaViewModel {
    // The owner is produced on every call rather than captured. The store used is whichever one
    // the producer returns at resolve time, so an instance already held in that store can be
    // returned instead of a new one.
    val owner = ownerProducer()

    // Falls back to the fragment's default extras when none are produced
    val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // The scope comes from the fragment, not from the owner. Dependencies are looked up in the
    // fragment's Koin scope even when the owner is another component, such as the host activity.
    return resolveViewModel(
      LiveDetailLordeViaViewModel::class,
      owner.viewModelStore,
      extras = creationExtras,
      qualifier = qualifier,
      scope = fragment.getKoinScope(),
      parameters = parameters,
    )
  }
}

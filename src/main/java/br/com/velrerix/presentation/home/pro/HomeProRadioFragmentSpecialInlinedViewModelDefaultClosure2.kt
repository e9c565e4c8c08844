/*
 * Creates or fetches the HomeProRadioViewModel through Koin. On invoke it uses the supplied extras
 * or else the fragment's default creation extras. It then resolves the view model in the
 * fragment's Koin scope with the optional qualifier and parameters, so a matching view model
 * already held in the produced owner's store is returned instead of a new one.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
public class HomeProRadioFragmentSpecialInlinedViewModelDefaultClosure2(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Lambda<ViewModel>(0), () -> ViewModel {
  override fun invoke(): ViewModel {
    // The owner producer is called on every invoke, so the store is read at resolution time rather
    // than when this object is built.
    val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
    val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val koinScope: Scope = fragment.getKoinScope()
    return resolveViewModel(
      HomeProRadioViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = qualifier,
      scope = koinScope,
      parameters = parameters,
    )
  }
}

/*
 * Builds the HomeProViewModel on demand through Koin. Each invoke reads the ViewModelStore from
 * the owner lambda and resolves the view model in the fragment's Koin scope, with the optional
 * qualifier and parameters. The instance therefore lives in, and is reused from, whatever store
 * that owner supplies rather than the fragment's own store.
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
public class HomeProRadioFragmentSpecialInlinedSharedViewModelDefaultClosure2(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val owner: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Lambda<ViewModel>(0), () -> ViewModel {
  override fun invoke(): ViewModel {
    val viewModelStore: ViewModelStore = owner().viewModelStore
    // The producer is called only when one was supplied. A null producer falls back to the
    // fragment's default creation extras, not the owner's.
    val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val koinScope: Scope = fragment.getKoinScope()
    return resolveViewModel(
      HomeProViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = qualifier,
      scope = koinScope,
      parameters = parameters,
    )
  }
}

/*
 * On every call, returns the same fragment it was constructed with, as a zero-argument function.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class HomeProRadioFragmentSpecialInlinedViewModelDefaultClosure(
  private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
  override fun invoke(): Fragment = fragment
}

/*
 * Wraps a fragment as a no-argument producer that always returns that same fragment.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HomeProEventsFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

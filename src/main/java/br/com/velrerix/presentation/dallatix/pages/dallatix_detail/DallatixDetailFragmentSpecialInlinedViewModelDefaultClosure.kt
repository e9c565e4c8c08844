/*
 * A function object that returns, on every call, the same fragment it was built with.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import androidx.fragment.app.Fragment

class DallatixDetailFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

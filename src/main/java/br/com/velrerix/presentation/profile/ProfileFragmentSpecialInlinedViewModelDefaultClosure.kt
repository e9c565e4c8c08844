/*
 * Zero-argument function that returns the fragment it was built with.
 */
package br.com.velrerix.presentation.profile

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}

/*
 * Function object that always returns the fragment it was built with.
 */
package br.com.velrerix.presentation.bible

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}

/*
 * Hands out the fragment's host activity on demand, calling requireActivity only when invoked.
 */
package br.com.velrerix.presentation.home.starter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}

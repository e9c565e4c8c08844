/*
 * Returns the fragment's host activity on each call; requireActivity throws IllegalStateException
 * if the fragment is not attached.
 */
package br.com.velrerix.presentation.donation.options.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DonationInfoFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

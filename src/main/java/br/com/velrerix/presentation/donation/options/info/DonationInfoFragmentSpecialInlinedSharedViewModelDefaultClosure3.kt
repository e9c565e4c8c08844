/*
 * Returns the fragment's host activity on each invoke; requireActivity throws if the fragment is
 * detached.
 */
package br.com.velrerix.presentation.donation.options.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DonationInfoFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}

package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Supplies the host activity as the owner of the shared view model.
class HomeProFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {

    /**
     * requireActivity throws when the fragment is not attached, so this must only run after
     * attachment.
     */
    override fun invoke() = fragment.requireActivity()
}

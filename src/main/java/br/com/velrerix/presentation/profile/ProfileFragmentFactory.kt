/*
 * Supplies fragments by class name: builds ProfileFragment with its no-argument constructor and
 * leaves any other name to the default FragmentFactory lookup.
 */
package br.com.velrerix.presentation.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class ProfileFragmentFactory : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            ProfileFragment::class.java.name -> ProfileFragment()
            else -> super.instantiate(classLoader, className)
        }
    }
}

/*
 * Supplies the fragment's host activity on demand; requireActivity throws an IllegalStateException
 * if the fragment is not attached.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        val fragment = fragment

        return fragment.requireActivity()
    }
}

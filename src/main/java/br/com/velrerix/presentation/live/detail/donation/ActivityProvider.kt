package br.com.velrerix.presentation.live.detail.donation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment's activity as the owner of a shared view model.
 */
class ActivityProvider(
    private val fragment: Fragment
) : Lambda<FragmentActivity>(0), () -> FragmentActivity {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run only while attached.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}

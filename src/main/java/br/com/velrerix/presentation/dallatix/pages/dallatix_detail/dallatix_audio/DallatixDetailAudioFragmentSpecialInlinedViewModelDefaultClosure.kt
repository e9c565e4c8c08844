/*
 * Supplies the given fragment itself wherever a fragment producer function is expected.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import androidx.fragment.app.Fragment

class DallatixDetailAudioFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

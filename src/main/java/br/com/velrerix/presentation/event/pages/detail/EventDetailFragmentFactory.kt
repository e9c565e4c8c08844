/*
 * Builds the event detail fragments by calling their no-argument constructors when the fragment
 * manager asks for one by class name, so the listed fragments are created without reflection. Any
 * other name falls through to the default FragmentFactory path.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment

class EventDetailFragmentFactory : FragmentFactory() {
    /**
     * The keys come from class literals, so a renamed or moved fragment still matches. A fragment
     * not listed here is still built by the superclass.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            EventDetailFragment::class.java.name -> EventDetailFragment()
            EventSpeakersFragment::class.java.name -> EventSpeakersFragment()
            EventTimeScheduleFragment::class.java.name -> EventTimeScheduleFragment()
            EventContactFragment::class.java.name -> EventContactFragment()
            EventSpeakerInfoFragment::class.java.name -> EventSpeakerInfoFragment()
            else -> super.instantiate(classLoader, className)
        }
    }
}

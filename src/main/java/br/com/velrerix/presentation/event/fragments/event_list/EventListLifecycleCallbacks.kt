package br.com.velrerix.presentation.event.fragments.event_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragment

/**
 * The fragment factory of the event screens: builds the event list and highlighted sections
 * (added and restored by class) and leaves every other fragment to the default path.
 */
class EventListLifecycleCallbacks : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (loadFragmentClass(classLoader, className)) {
            EventListFragment::class.java -> EventListFragment()
            EventHighlightedFragment::class.java -> EventHighlightedFragment()
            else -> super.instantiate(classLoader, className)
        }
}

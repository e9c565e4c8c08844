/*
 * Hosts the paged event list in a container built in code and routes the list view model's
 * navigation. An event opens its detail screen, and the filter title opens the filter screen for a
 * result. Filters chosen there come back through chooseFilters, and the list reloads them via
 * fetchData.
 */
package br.com.velrerix.presentation.event.pages.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import app.event.model.Event
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListLifecycleCallbacks
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** All the events, page after page, in the list the event home opens for its filters. */
class EventListActivity : BaseColoredStatusBarActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventListActivity::class.java))
        }
    }

    /**
     * parametersOf hands ALL_EVENTS to the view model's constructor, so the list starts with no
     * initial filter.
     */
    private val listViewModel: EventListFragmentViewModel by viewModel { parametersOf(EventListType.ALL_EVENTS) }

    /** The filter screen answers the chosen filters; the list reloads with them. */
    private val chooseFilters = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        (result.data?.getSerializableExtra(EventListFilterActivity.EXTRA_FILTERS) as? ArrayList<EventFilter>)?.let { listViewModel.fetchData(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created here, with its type, before the list fragment asks the activity for it.
        listViewModel
        // Must be set before super.onCreate(), which restores the fragments through it.
        supportFragmentManager.fragmentFactory = EventListLifecycleCallbacks()
        super.onCreate(savedInstanceState)

        // The container gets its id from resources, so the fragment added to it can be placed back
        // into the same container after recreation.
        val container = FragmentContainerView(this).apply { id = R.id.event_list_fragment_container }
        setContentView(container)
        setTitle(EventListType.ALL_EVENTS.titleResource)
        listViewModel.navigation.observe(this) { navigation ->
            when (navigation.options) {
                // Navigation data that is not an Event opens nothing.
                EventListFragmentNavigationOptions.EVENT_DETAIL -> (navigation.data as? Event)?.let { EventDetailActivity.start(this, it.id, it.name) }
                // The current filters are sent along, so the filter screen starts from them.
                EventListFragmentNavigationOptions.EVENT_FILTER -> chooseFilters.launch(
                    Intent(this, EventListFilterActivity::class.java).putExtra(EventListFilterActivity.EXTRA_FILTERS, ArrayList(listViewModel.filters))
                )
                else -> Unit
            }
        }

        // After recreation, the fragment manager restores the fragment itself, and adding it again
        // would show two lists.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { add(container.id, EventListFragment::class.java, null) }
        }
    }
}

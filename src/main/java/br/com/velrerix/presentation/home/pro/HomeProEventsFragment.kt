/*
 * Hosts an event home screen that places an event list fragment and a highlighted-events fragment
 * into its layout and merges their loading states into one home view model. onCreateView installs
 * a fragment factory, inflates the binding and binds the home view model. onViewCreated then sets
 * up the toolbar, attaches observers and, only on first creation, adds both child fragments. The
 * list and highlighted view models are scoped to the activity, and the child fragments sit in the
 * activity's fragment manager, which is how the scroll listener and onActivityResult reach them.
 */
package br.com.velrerix.presentation.home.pro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.databinding.EventHomeFragmentBinding
import app.event.model.Event
import app.resources.Response
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragment
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListLifecycleCallbacks
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import br.com.velrerix.presentation.event.pages.list.EventListActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.model.Status
import analytics.AnalyticsEventBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * displayHomeAsUp only controls the toolbar's up arrow; create() always uses the default false.
 */
class HomeProEventsFragment(private val displayHomeAsUp: Boolean = false) :
    Fragment(),
    HomeProActivity.HomeNavigationFragment {
    /**
     * viewModel() scopes this one to the fragment, while sharedViewModel() below scopes to the
     * activity, so any fragment of the same activity asking for these types the same way gets the
     * same instances.
     */
    private val homeViewModel: EventHomeViewModel by viewModel()
    private val eventListViewModel: EventListFragmentViewModel by sharedViewModel()
    private val highlightedViewModel: EventHighlightedViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; the toolbar getter throws if read before that.
     */
    private lateinit var binding: EventHomeFragmentBinding

    override val title: String get() = getString(R.string.option_event)

    override val toolbar: Toolbar get() = binding.footerSection.toolbar

    override fun onNavigationShown() {}

    /**
     * Always reports the back press as not handled.
     */
    override fun handleBackPressed() = false

    private fun trackScreenView() {
        val analyticsEvent = AnalyticsEventBuilder()
        analyticsEvent.putString("screen_name", "event_home")
        analyticsEvent.logEvent(requireContext(), "screen_view")
    }

    private fun addInitialFragments() {
        // The two fragments are committed separately to the activity's fragment manager rather
        // than the child manager, which is what lets the fragments list lookups later in this
        // class find them.
        requireActivity().supportFragmentManager.commit {
            add(R.id.event_home_event_list_fragment, EventListFragment::class.java, Bundle())
        }
        requireActivity().supportFragmentManager.commit {
            add(R.id.event_home_event_highlighted_fragment, EventHighlightedFragment::class.java, Bundle())
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.footerSection.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUp)

        requireActivity().setTitle(title)
    }

    private fun observeLoadingStates() {
        // Only LOADING reacts here: both child lists are emptied so stale items are not shown
        // while the home content reloads.
        homeViewModel.content.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    highlightedViewModel.setItems(emptyList())

                    eventListViewModel.setItems(emptyList())
                }

                else -> {}
            }
        }

        // A success or empty result sets the home content to success only when the other fragment
        // is not loading, while an error from either side sets error at once. For example,
        // highlighted SUCCESS while the list is LOADING changes nothing; when the list later
        // reports SUCCESS, its observer sees highlighted not loading and sets success. A state
        // that was never set reads as null and counts as not loading.
        highlightedViewModel.state.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS && eventListViewModel.state.value?.status != Status.LOADING) {
                homeViewModel.content.value = Response.success("")
            } else if (response.status == Status.ERROR) {
                homeViewModel.content.value = Response.error(Throwable(""))
            } else if (
                response.status == Status.EMPTY_RESPONSE &&
                eventListViewModel.state.value?.status != Status.LOADING
            ) {
                homeViewModel.content.value = Response.success("")
            }
        }

        // Mirror of the highlighted observer with the roles swapped, so whichever side finishes
        // last completes the home content.
        eventListViewModel.state.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS && highlightedViewModel.state.value?.status != Status.LOADING) {
                homeViewModel.content.value = Response.success("")
            } else if (response.status == Status.ERROR) {
                homeViewModel.content.value = Response.error(Throwable(""))
            } else if (
                response.status == Status.EMPTY_RESPONSE &&
                highlightedViewModel.state.value?.status != Status.LOADING
            ) {
                homeViewModel.content.value = Response.success("")
            }
        }
    }

    private fun observeNavigation() {
        eventListViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation.options) {
                // Navigation data that is not an Event is dropped without opening anything.
                EventListFragmentNavigationOptions.EVENT_DETAIL -> (navigation.data as? Event)?.let { event ->
                    EventDetailActivity.start(requireActivity(), event.id, event.name)
                }

                EventListFragmentNavigationOptions.EVENT_FILTER -> EventListActivity.start(requireActivity())

                else -> {}
            }
        }

        highlightedViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation.options) {
                EventHighlightedFragmentNavigationOptions.EVENT_DETAIL -> (navigation.data as? Event)?.let { event ->
                    EventDetailActivity.start(requireActivity(), event.id, event.name)
                }

                // The highlighted section's list option opens EventHomeActivity, not
                // EventListActivity.
                EventHighlightedFragmentNavigationOptions.EVENT_LIST -> EventHomeActivity.start(requireActivity())

                else -> {}
            }
        }
    }

    private fun setupScrollListener() {
        with(binding.scrollView) {
            // Asks the event list for its next page once the scroll reaches the bottom
            viewTreeObserver.addOnScrollChangedListener {
                // Compares the last child's bottom with the bottom of the visible area. Example:
                // child bottom 2000, height 800, scrollY 1200 gives diff 0 and requests a page;
                // scrollY 1150 gives 50 and does nothing.
                val view = getChildAt(childCount - 1) as View

                val diff = view.bottom - (height + scrollY)

                // Only an exact 0 triggers, and each further scroll event while at the bottom
                // calls again.
                if (diff == 0) {
                    requireActivity()
                        .supportFragmentManager.fragments
                        .forEach {
                            // Every EventListFragment in the activity's manager is asked, not just
                            // one.
                            if (it is EventListFragment) {
                                it.loadNextPage()
                            }
                        }
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded to every other fragment of the activity, so a fragment in that
        // list gets each result once from here in addition to any direct delivery.
        requireActivity().supportFragmentManager.fragments.forEach {
            // The identity check keeps this fragment from calling its own onActivityResult and
            // recursing.
            if (it !== this) it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        // Only takes effect because setHasOptionsMenu(true) is called in onCreateView.
        inflater.inflate(R.menu.event_main_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before addInitialFragments adds fragments by class, so the fragment manager
        // instantiates them through this factory, including when it recreates them. It replaces
        // any factory already set on the activity.
        requireActivity().supportFragmentManager.fragmentFactory = EventListLifecycleCallbacks()

        binding = EventHomeFragmentBinding.inflate(inflater)
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setViewModel(homeViewModel)

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.event_main_menu_calendar_item -> EventCalendarActivity.start(requireActivity())
            R.id.event_main_menu_ticket_item -> EventTransactionListActivity.start(requireActivity())
        }

        // The result of super is returned even after starting an activity, so the selection is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from a detail screen logs the view again.
        trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        observeNavigation()

        // Observers are attached before the child fragments are added, so their first state
        // changes are not missed.
        observeLoadingStates()

        // After a restore the fragment manager recreates the child fragments itself; adding them
        // again would create duplicates.
        if (savedInstanceState == null) {
            addInitialFragments()
        }

        setupScrollListener()
    }

    companion object Factory {
        fun create(): Fragment {
            // Arguments are set to an empty bundle.
            return HomeProEventsFragment().apply { arguments = Bundle() }
        }
    }
}

/*
 * Shows a two-year calendar of events as a vertical list, with a month dropdown that both picks
 * the starting month and follows the scroll position. The month offset (0 to 23, counted from
 * January of the current year) lives in the activity-shared view model, which this fragment reads
 * and writes. Picking a month pushes the offset into the view model and adapter, resets the scroll
 * state and refetches. Scrolling rewrites the dropdown label and asks the view model for more
 * pages. onViewCreated sets up the toolbar, list and selector before the first fetch.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventCalendarFragmentBinding
import app.event.model.Event
import app.paging.hasNext
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.adapters.CalendarAdapter
import br.com.velrerix.presentation.event.pages.calendar.EndlessScrollListener
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.home.pro.HomeProActivity
import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.DateFormatSymbols
import java.util.Calendar

class EventCalendarFragment : BaseFragment(), HomeProActivity.HomeNavigationFragment {

    private lateinit var binding: EventCalendarFragmentBinding
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so selectedMonth and
     * paging outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<EventCalendarViewModel>()
    private var adapter: CalendarAdapter? = null

    private var homeUpEnabled = false

    override val title: String
        get() = getString(R.string.option_diary)

    /**
     * Row index last shown in the dropdown label; onScrolled compares against it so the label is
     * rewritten only when the first visible row changes.
     */
    private var firstVisiblePosition = 0

    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener? = null

    companion object {
        fun newInstance(homeUpEnabled: Boolean): Fragment {
            val bundle = Bundle()
            val fragment = EventCalendarFragment()

            // The same key is read back in onCreateView; both strings must match.
            bundle.putBoolean("br.com.velrerix.home_up_enabled_bundle_arg", homeUpEnabled)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Only EVENT_DETAIL is handled; an argument that is not an Event is dropped by the safe cast.
     */
    private fun bindNavigation() = viewModel.navigation.observe(viewLifecycleOwner) { data ->
        when (data.option) {
            EventCalendarNavigationOptions.EVENT_DETAIL -> {
                (data.getArgument() as? Event)?.let { event ->
                    EventDetailActivity.start(
                        requireActivity(),
                        event.id,
                        event.name
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * position is the dropdown index, e.g. 14 means March of next year. The firstVisiblePosition
     * and scrollListener reset must happen before fetchData so paging starts again from the new
     * month.
     */
    private fun onMonthSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.selectedMonth = position
        viewModel.observableMonth.set(position)
        adapter?.setMonthOffset(position)

        firstVisiblePosition = 0
        scrollListener?.reset()
        viewModel.fetchData()
    }

    private fun setupMonthSelector() = with(binding.dropdownText) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val months = DateFormatSymbols().months

        val downloadPack = mutableListOf<String>()

        // Builds 24 labels in the order year * 12 + month, the same encoding that selectedMonth %
        // 12 and / 12 decode.
        for (year in 0..1) {
            for (month in 0..11) {
                val description =
                    this@EventCalendarFragment.resources.getString(
                        R.string.event_calendar_year_month_format,
                        months[month],
                        currentYear + year
                    )
                downloadPack.add(description)
            }
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_autocomplete_textview_donnation,
            downloadPack
        )

        // The initial label maps the stored month offset back to its month and year, since the
        // dropdown covers two years.
        setText(
            resources.getString(
                R.string.event_calendar_year_month_format,
                months[viewModel.selectedMonth % 12],
                currentYear + (viewModel.selectedMonth / 12)
            )
        )
        setAdapter(adapter)
        // The click goes through onMonthSelected so the view model, adapter and scroll state
        // change together.
        setOnItemClickListener { parent, view, position, id ->
            onMonthSelected(
                parent,
                view,
                position,
                id
            )
        }
    }

    override val toolbar: Toolbar get() = binding.emptyStateInclude.toolbar

    /**
     * homeUpEnabled has already been read from the arguments in onCreateView, before onViewCreated
     * calls this.
     */
    private fun setupToolbar() = with(requireActivity() as AppCompatActivity) {
        setSupportActionBar(binding.emptyStateInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(homeUpEnabled)
        requireActivity().title = getString(R.string.event_calendar_toolbar_title)
    }

    private fun setupList() {
        // Item clicks go to the view model, which answers through the navigation LiveData observed
        // in bindNavigation.
        adapter = CalendarAdapter(requireContext(), viewModel::onEventItemClick)
        adapter?.setHasStableIds(true)
        adapter?.setMonthOffset(viewModel.selectedMonth)

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        this.layoutManager = layoutManager

        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Loads another page only when paging reports more and the last request has
                // finished, which prevents a second request while one is in flight.
                if (viewModel.paging?.hasNext() == true && viewModel.state.value is ProcessState.Processed) {
                    this@EventCalendarFragment.adapter?.showLoading()
                    viewModel.loadMore()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val currentFirstVisibleItem: Int =
                    this@EventCalendarFragment.layoutManager?.findFirstVisibleItemPosition() ?: -1

                // The label is one month past selectedMonth for each row scrolled. For example,
                // selectedMonth 10 (November) with row 3 first gives 13, which is February of next
                // year. Passing false to setText stops the AutoCompleteTextView from filtering and
                // opening its list.
                if (currentFirstVisibleItem != firstVisiblePosition && currentFirstVisibleItem >= 0) {
                    val selectedMonth = viewModel.selectedMonth
                    val scrolledDateMonths = selectedMonth + currentFirstVisibleItem
                    val months = DateFormatSymbols().months

                    firstVisiblePosition = currentFirstVisibleItem
                    binding.dropdownText.setText(
                        resources.getString(
                            R.string.event_calendar_year_month_format,
                            months[scrolledDateMonths % 12],
                            Calendar.getInstance().get(Calendar.YEAR) + (scrolledDateMonths / 12)
                        ),
                        false
                    )
                }

                // The superclass still needs every scroll event to detect the end of the list and
                // call onLoadMore.
                super.onScrolled(recyclerView, dx, dy)
            }
        }

        with(binding.eventsRecyclerView.recyclerView) {
            setLayoutManager(this@EventCalendarFragment.layoutManager)
            setAdapter(this@EventCalendarFragment.adapter)
            setHasFixedSize(true)
            // Keeps a few off-screen rows bound so short scrolls back do not rebind them.
            setItemViewCacheSize(3)

            // The assignment above makes the non-null assertion hold.
            addOnScrollListener(scrollListener!!)
        }
    }

    /**
     * Reports the back press as not consumed.
     */
    override fun handleBackPressed(): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.event_ticket_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventCalendarFragmentBinding.inflate(inflater)
        // Binding expressions observe the view model's LiveData against the view lifecycle, not
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Needed so onCreateOptionsMenu is called and the ticket menu item appears.
        setHasOptionsMenu(true)

        arguments?.apply {
            homeUpEnabled =
                getBoolean("br.com.velrerix.home_up_enabled_bundle_arg")
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The ticket menu item opens the transaction list.
            R.id.event_ticket_menu_item -> {
                EventTransactionListActivity.start(
                    requireActivity()
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupList()
        setupMonthSelector()
        bindNavigation()

        // Fetches only after the adapter has its month offset and the scroll listener is attached,
        // so the first results land in a ready list.
        viewModel.fetchData()
    }

    override fun onNavigationShown() {
        // nothing to do
    }
}

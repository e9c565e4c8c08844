/*
 * Shows the pro home's event calendar as a paged list, with a month dropdown above it, and shares
 * EventCalendarViewModel with the host activity. onViewCreated sets up the toolbar, the
 * RecyclerView with an endless scroll listener, the dropdown and navigation, then requests the
 * first fetch. The selected month is an offset counted from January of the current year and held
 * in the view model. The dropdown label, the adapter's month offset and the scroll listener all
 * read that offset. Picking a month resets scroll tracking before refetching, and scrolling
 * rewrites the label to the month of the first visible row.
 */
package br.com.velrerix.presentation.home.pro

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.adapters.CalendarAdapter
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.pages.calendar.EndlessScrollListener
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import app.databinding.EventCalendarFragmentBinding
import app.event.model.Event
import java.text.DateFormatSymbols
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.paging.hasNext
import app.resources.ProcessState

/**
 * displayHomeAsUp is read only in setupToolbar, where it decides whether the up arrow is enabled.
 */
class HomeProDiaryFragment(private val displayHomeAsUp: Boolean = false) :
    BaseFragment(), HomeProActivity.HomeNavigationFragment {
    override fun onNavigationShown() {
        // no-op
    }

    override val title: String
        get() = getString(R.string.event_calendar_toolbar_title)

    /**
     * Reads through the lateinit binding, so it is only usable after onCreateView has run.
     */
    override val toolbar: Toolbar
        get() = binding.emptyStateInclude.toolbar

    // ############# Variables #############

    private lateinit var binding: EventCalendarFragmentBinding
    private var adapter: CalendarAdapter? = null
    /**
     * Holds the first visible adapter position last seen by the scroll listener, so the label is
     * rewritten only when that position changes. It goes back to 0 when a new month is picked.
     */
    private var firstVisiblePosition: Int = 0
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Scoped to the host activity through Koin, so the selected month and loaded data outlive this
     * fragment's view.
     */
    private val viewModel: EventCalendarViewModel by sharedViewModel()

    // ############# Private methods #############

    private fun bindNavigation() {
        // Observed with the view lifecycle so delivery stops once the view is destroyed. Only
        // EVENT_DETAIL is acted on, and an argument that is not an Event is ignored.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it.option) {
                EventCalendarNavigationOptions.EVENT_DETAIL -> {
                    (it.getArgument() as? Event)?.let { event ->
                        EventDetailActivity.start(requireActivity(), event.id, event.name)
                    }
                }
                else -> {}
            }
        }
    }

    // ############# AutoComplete Adapter #############

    private fun setupMonthDropdown() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val monthNames = DateFormatSymbols().months
        val monthYearList = mutableListOf<String>()

        // Builds 24 entries, January to December of the current year and then of the next year. A
        // dropdown position therefore equals the month offset; for example, position 13 is
        // February of next year.
        for (year in 0 until 2) {
            for (monthIndex in 0 until 12) {
                val formattedMonthYear =
                    resources.getString(
                        R.string.event_calendar_year_month_format,
                        monthNames[monthIndex],
                        currentYear + year,
                    )
                monthYearList.add(formattedMonthYear)
            }
        }

        val adapterAC = ArrayAdapter(
            requireContext(),
            R.layout.item_autocomplete_textview_donnation,
            monthYearList,
        )
        binding.dropdownText.apply {
            // The initial label is derived from the view model's selected month offset, which may
            // fall in the next year.
            setText(
                resources.getString(
                    R.string.event_calendar_year_month_format,
                    monthNames[viewModel.selectedMonth % 12],
                    currentYear + (viewModel.selectedMonth / 12),
                ),
            )
            setAdapter(adapterAC)
            // The clicked position becomes the new month offset.
            onItemClickListener = AdapterView.OnItemClickListener {
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ->
                onMonthSelected(parent, view, position, id)
            }
        }
    }

    /**
     * The offset is pushed to the view model, its observable and the adapter before fetchData, so
     * the new data is laid out against the new month. Scroll tracking and the endless listener are
     * reset first, so paging starts over for the new month.
     */
    private fun onMonthSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.selectedMonth = position
        viewModel.observableMonth.set(position)
        adapter?.setMonthOffset(position)
        firstVisiblePosition = 0
        scrollListener?.reset()
        viewModel.fetchData()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.emptyStateInclude.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUp)
        requireActivity().title = getString(R.string.event_calendar_toolbar_title)
    }

    private fun setupList() {
        // Stable ids and the current offset are applied before the adapter is attached, so the
        // first bind already uses the selected month.
        adapter = CalendarAdapter(requireContext(), viewModel::onEventItemClick).apply {
            setHasStableIds(true)
            setMonthOffset(viewModel.selectedMonth)
        }

        // Add scroll listener
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        layoutManager = manager
        scrollListener =
            object : EndlessScrollListener(manager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Asks for another page only when paging reports more and the state is
                    // Processed, which keeps scrolling from stacking loads while one is running.
                    // The loading row is shown before the request.
                    if (viewModel.paging?.hasNext() == true &&
                        viewModel.state.value is ProcessState.Processed
                    ) {
                        this@HomeProDiaryFragment.adapter?.showLoading()
                        viewModel.loadMore()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Falls back to -1 when there is no layout manager or nothing is visible;
                    // negative values skip relabeling.
                    val currentFirstVisiblePosition =
                        this@HomeProDiaryFragment.layoutManager?.findFirstVisibleItemPosition() ?: -1
                    if (currentFirstVisiblePosition != firstVisiblePosition) {
                        if (currentFirstVisiblePosition >= 0) {
                            // Each row counts as one month past the selected offset. For example,
                            // with offset 11 and first visible row 2, the result is 13, which
                            // gives monthNames[1] in currentYear + 1, so February of next year.
                            val monthIndex =
                                viewModel.selectedMonth + currentFirstVisiblePosition
                            firstVisiblePosition = currentFirstVisiblePosition
                            val monthNames = DateFormatSymbols().months
                            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                            // Passing false to setText stops the AutoCompleteTextView from
                            // filtering and popping up suggestions for the new label.
                            binding.dropdownText.setText(
                                resources.getString(
                                    R.string.event_calendar_year_month_format,
                                    monthNames[monthIndex % 12],
                                    currentYear + (monthIndex / 12),
                                ),
                                false,
                            )
                        }
                    }
                    // The superclass call keeps the endless-loading detection running on every
                    // scroll.
                    super.onScrolled(recyclerView, dx, dy)
                }
            }

        binding.eventsRecyclerView.recyclerView.apply {
            layoutManager = this@HomeProDiaryFragment.layoutManager
            adapter = this@HomeProDiaryFragment.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            // Non-null here because it was assigned just above.
            addOnScrollListener(scrollListener!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.event_ticket_menu, menu)
    }

    // ############# Lifecycle #############

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The lifecycle owner and view model let the layout's binding expressions observe view
        // model data.
        binding = EventCalendarFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@HomeProDiaryFragment.viewModel)
        }
        // Needed so onCreateOptionsMenu is called and the ticket menu item appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The ticket item starts the transaction list activity; the superclass result is still
        // what gets returned.
        if (item.itemId == R.id.event_ticket_menu_item) {
            EventTransactionListActivity.start(requireActivity())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupList runs before the dropdown so the adapter and scroll listener exist for
        // onMonthSelected, and the fetch comes last, once every observer and the list are wired.
        setupToolbar()
        setupList()
        setupMonthDropdown()
        bindNavigation()
        viewModel.fetchData()
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    companion object
}

package br.com.velrerix.presentation.event.fragments.event_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.EventListFragmentBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.model.Event
import app.resources.Response2
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.adapters.EventItemsProvider
import br.com.velrerix.presentation.event.adapters.EventListAdapter
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import smallgroup.ui.ItemHeaderModel

/**
 * The event list of the event home: page after page of events; the host activity creates the view
 * model with the list's type and follows its navigation.
 */
class EventListFragment : Fragment(), EventItemsProvider {
    private val viewModel: EventListFragmentViewModel by activityViewModel()

    private var adapter: EventListAdapter? = null

    /** Through the layout's binding, which shows the list's empty and error states. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<EventListFragmentBinding>(inflater, R.layout.event_list_fragment, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setPresenter(viewModel)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = EventListAdapter(requireContext(), this).also { adapter = it }
        ViewCompat.requireViewById<PowerfulRecyclerView>(view, R.id.event_list_recycler_view).apply {
            setLayoutManager(LinearLayoutManager(context))
            setAdapter(adapter)
        }
        ViewCompat.requireViewById<TextView>(view, R.id.event_list_title).apply {
            viewModel.eventTypeLiveData.observe(viewLifecycleOwner) { setText(it.titleResource) }
            setOnClickListener { viewModel.onFilterClick() }
        }

        viewModel.state.observe(viewLifecycleOwner) { response ->
            if (response.status != Status.LOADING) {
                adapter.updateFromResponse(response)
            }
        }
        // The host empties the list while the whole page reloads.
        viewModel.items.observe(viewLifecycleOwner) { if (it.isEmpty()) adapter.updateFromResponse(Response2.empty<Any>()) }

        if (viewModel.state.value == null) {
            viewModel.fetchData(viewModel.filters)
        }
    }

    /** Asks for the page after the last one shown (the host calls it at the end of its scroll). */
    fun loadNextPage() {
        if (adapter?.isLoading() != true && adapter?.pagination?.next != null) {
            adapter?.showLoading()
            viewModel.loadMore()
        }
    }

    override fun getItemHeaderModel(): ItemHeaderModel = ItemHeaderModel { childFragmentManager }

    override fun onEventClick(event: Event) = viewModel.onEventClick(event)
}

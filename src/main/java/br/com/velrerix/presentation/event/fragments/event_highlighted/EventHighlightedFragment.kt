/*
 * Shows the event home's highlighted events in a horizontal list driven by the activity-scoped
 * EventHighlightedViewModel. Each event is wrapped in an EventHighlightModel with this fragment as
 * data provider, so card clicks come back through onEventClick and header needs through
 * getItemHeaderModel, both of which hand off to the view model or the child fragment manager. The
 * state LiveData toggles the whole section and the load view. Data is fetched only when no state
 * exists yet.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.model.Event
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.adapters.EventAdapterDataProvider
import br.com.velrerix.presentation.event.adapters.EventImageAdapter
import br.com.velrerix.presentation.event.model.EventHighlightModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import smallgroup.ui.ItemHeaderModel

/**
 * The highlighted events of the event home, side by side; the host activity holds the view model,
 * which also carries the navigation the host follows.
 */
class EventHighlightedFragment : Fragment(), EventAdapterDataProvider {
    private val viewModel: EventHighlightedViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.event_highlighted_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = EventImageAdapter(requireContext(), this)
        // requireViewById throws if the layout lacks this id, instead of returning null.
        ViewCompat.requireViewById<RecyclerView>(view, R.id.event_highlighted_list_recycler_view).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Inside apply, the bare name adapter resolves to the local val, so this. is needed to
            // assign the RecyclerView's own property.
            this.adapter = adapter
        }
        ViewCompat.requireViewById<View>(view, R.id.event_highlighted_title).setOnClickListener { viewModel.onContainerClick() }

        viewModel.items.observe(viewLifecycleOwner) { events -> adapter.setItems(events.map { EventHighlightModel(it, this) }) }
        // The section hides itself when the church highlights nothing; its load view shows while it loads.
        val load = ViewCompat.requireViewById<View>(view, R.id.event_highlighted_load)
        viewModel.state.observe(viewLifecycleOwner) {
            // Only EMPTY_RESPONSE hides the fragment's root view; an error keeps the section
            // visible with the load view hidden.
            view.isVisible = it.status != Status.EMPTY_RESPONSE
            load.isVisible = it.status == Status.LOADING
        }

        // Because the view model lives in the activity, a recreated view finds state already set
        // and does not start another load.
        if (viewModel.state.value == null) {
            viewModel.fetchData()
        }
    }

    /**
     * The header model's only job here is to hand out this fragment's child fragment manager.
     */
    override fun getItemHeaderModel(): ItemHeaderModel = ItemHeaderModel { childFragmentManager }

    override fun onEventClick(event: Event) = viewModel.onEventClick(event)
}

/*
 * Shows three filter lists: backend categories in filterList, plus the view model's fixed toggle
 * filters in pagesList and date filters in eventList. Incoming filters are applied to the view
 * model before any list is built. Tapping the title clears the selection, and the apply button
 * returns the selected filters as an ArrayList extra and closes the screen.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventListFilterActivityBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.adapters.EventFilterSelectableAdapter
import br.com.velrerix.presentation.event.model.EventFilterModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.ViewBindings

/**
 * The event list's filters: a category of the backend, a date, with subscription, free. Opened by
 * the list with its filters in [EXTRA_FILTERS]; "filter" answers the chosen ones the same way.
 */
class EventListFilterActivity : BaseColoredStatusBarActivity() {
    private val binding: EventListFilterActivityBinding by ViewBindings.activityBinding<EventListFilterActivityBinding>(R.layout.event_list_filter_activity)
    private val viewModel: EventListFilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setupToolbar(binding.toolbarView!!.toolbar)
        title = getString(R.string.event_list_filter_title)
        // The safe cast ignores a missing extra or one of another type, and no filters are applied
        // then.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        (intent.getSerializableExtra(EXTRA_FILTERS) as? ArrayList<EventFilter>)?.let(viewModel::applyEventFilters)

        val categories = EventFilterSelectableAdapter(this, this)
        binding.filterList!!.setLayoutManager(LinearLayoutManager(this))
        binding.filterList!!.setAdapter(categories)
        // Category items are set only on success, and only the EventFilterModel entries of the
        // data are kept.
        viewModel.state.observe(this) { response ->
            if (response.status == Status.SUCCESS) categories.setItems((response.data as List<*>).filterIsInstance<EventFilterModel>())
            // The included error view (loadingView) and empty view (stateView) show only in their state.
            binding.loadingView!!.root.visibility = if (response.status == Status.ERROR) View.VISIBLE else View.GONE
            binding.stateView!!.root.visibility = if (response.status == Status.EMPTY_RESPONSE) View.VISIBLE else View.GONE
        }
        // These two lists are built once from the view model's fixed lists and are not observed
        // afterwards.
        show(binding.pagesList, viewModel.toggleFilters)
        show(binding.eventList!!, viewModel.dateFilters)

        binding.titleText!!.setOnClickListener { viewModel.clearSelection() }
        binding.loadMoreButton.setOnClickListener {
            // Wrapped in an ArrayList so the extra is Serializable. EventListActivity reads the
            // result back under the same key.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FILTERS, ArrayList(viewModel.getSelectedFilters())))
            finish()
        }
    }

    /**
     * Each call creates its own adapter and layout manager, so the two lists never share one.
     */
    private fun show(list: RecyclerView, filters: List<EventFilterModel>) {
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = EventFilterSelectableAdapter(this, this).apply { setItems(filters) }
    }

    companion object {
        const val EXTRA_FILTERS = "br.com.velrerix.presentation.event.pages.filter.filters"
    }
}

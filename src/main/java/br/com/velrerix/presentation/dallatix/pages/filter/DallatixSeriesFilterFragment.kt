/*
 * Builds a filter screen from four horizontal lists backed by a Koin-provided view model. Three
 * lists are filled straight from the view model's type, category and date filter lists. The middle
 * list follows the view model's result LiveData, and a successful result also refills those three
 * lists. Loading starts only after every adapter and observer exists, so the results reach them.
 * Apply saves the selection and goes back, tapping the title clears the filters and resets the
 * selection, and the close menu item just triggers a back press.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.model.Status
import app.databinding.DallatixSeriesFilterFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Filter screen for dallatix series that lists type, category and date choices and returns to the
 * previous screen when a selection is applied or the screen is closed.
 */
class DallatixSeriesFilterFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin on first access, which happens in onCreateView when the binding
     * is given the view model.
     */
    private val viewModel by viewModel<DallatixSeriesFilterViewModel>()
    private lateinit var binding: DallatixSeriesFilterFragmentBinding
    /**
     * The adapters are created in onViewCreated and kept nullable, so the success handler
     * refreshes them with safe calls.
     */
    private var seriesAdapter: DallatixSeriesFilterAdapter? = null
    private var categoryAdapter: DallatixSeriesSelectableAdapter? = null
    private var speakerAdapter: DallatixSeriesSelectableAdapter? = null

    // region Life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DallatixSeriesFilterFragmentBinding.inflate(inflater)
        // Lets LiveData expressions in the layout update, tied to the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(viewModel)
        // Without this flag onCreateOptionsMenu is never called, so the close item would not
        // appear.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // These setup calls must come before setupMiddleList. Observing LiveData delivers any
        // value it already holds, and the success branch refreshes these adapters, which must
        // exist by then.
        setupSeriesList()
        setupSpeakerList()
        setupCategoryList()
        setupMiddleList()

        bindClickListeners()
        // This runs last, once the observer is registered, so the LOADING and later states are
        // shown.
        loadFilters()
    }

    // endregion

    // region Override methods

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close_item) {
            // The close item behaves like the system back button and consumes the event.
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region Private methods
    private fun bindClickListeners() {
        binding.preachseriesfilterApplyFiltersBt.setOnClickListener(::onApplyFilterClick)
        // The title text view also acts as the clear control.
        binding.preachseriesfilterTitleTv.setOnClickListener(::onClearFilterClick)
    }

    private fun onApplyFilterClick(view: View) {
        // Saving happens before navigating back, so the selection is stored before the previous
        // screen returns.
        viewModel.saveSelectedFilters()
        requireActivity().onBackPressed()
    }

    private fun onClearFilterClick(view: View) {
        viewModel.clearFilters()
        // Both steps run: the filters are cleared in the view model and then the selection is
        // reset.
        viewModel.resetSelection()
    }

    private fun setupMiddleList() {
        val adapter = DallatixCategoryFilterAdapter(viewLifecycleOwner)

        with(binding.preachseriesfilterRv.recyclerView) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        // EMPTY_RESPONSE empties the list. ERROR only hides the loader and leaves the previous
        // items visible. Statuses not listed are ignored.
        viewModel.result.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.EMPTY_RESPONSE -> {
                    binding.preachseriesfilterRv.hideLoading()
                    adapter.setItems(listOf())
                }
                Status.ERROR -> binding.preachseriesfilterRv.hideLoading()
                Status.LOADING -> binding.preachseriesfilterRv.showLoading()
                Status.SUCCESS -> {
                    binding.preachseriesfilterRv.hideLoading()
                    // Only DallatixCategoryFilterModel entries are shown. Any other element type in
                    // the data is dropped rather than causing a cast failure.
                    adapter.setItems((it.data as List<Any>).filterIsInstance<DallatixCategoryFilterModel>())

                    // Refresh the other lists once the categories have loaded
                    seriesAdapter?.setItems(viewModel.typeFilters)
                    // As in the setup methods, the speaker list holds categoryFilters and the
                    // category list holds dateFilters.
                    speakerAdapter?.setItems(viewModel.categoryFilters)
                    categoryAdapter?.setItems(viewModel.dateFilters)
                }
                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.emptyState.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The title is set on the activity, so it replaces whatever title the previous screen
        // showed.
        requireActivity().title = getString(R.string.dallatix_series_filter_toolbar_title)
    }

    private fun setupSeriesList() {
        seriesAdapter = DallatixSeriesFilterAdapter(viewLifecycleOwner)

        with(binding.preachseriesfilterFilterByYearRv) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter was assigned just above, so the non-null assertion cannot fail here.
            adapter = seriesAdapter!!
        }
        seriesAdapter?.setItems(viewModel.typeFilters)
    }

    private fun setupCategoryList() {
        categoryAdapter = DallatixSeriesSelectableAdapter(requireContext(), viewLifecycleOwner)

        with(binding.preachseriesfilterFilterByCategoryRv) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter!!
        }

        // This is the initial fill, before any result arrives. A later success result replaces it
        // with the view model's current dateFilters.
        categoryAdapter?.setItems(viewModel.dateFilters)
    }

    private fun setupSpeakerList() {
        speakerAdapter = DallatixSeriesSelectableAdapter(requireContext(), viewLifecycleOwner)

        with(binding.preachseriesfilterFilterBySpeakerRv) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = speakerAdapter
        }

        // This initial fill uses categoryFilters. A later success result refills the list from the
        // same property.
        speakerAdapter?.setItems(viewModel.categoryFilters)
    }

    private fun loadFilters() {
        // Only this call starts the loading. Its results come back through the result observer set
        // up in setupMiddleList.
        viewModel.selectFilters()
    }

    // endregion
}

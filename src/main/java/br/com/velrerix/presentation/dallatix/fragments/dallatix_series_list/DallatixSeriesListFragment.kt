/*
 * Shows one section of series, built from parcelable params given through newInstance and passed
 * to the view model. The section is a horizontal row, or a vertical list for a search. Either way
 * it pages on at its end while the paging state names a next page. Its visibility, its rows and an
 * empty-result text follow the view model's state. A small-group selection reloads the series for
 * that group. A tap opens either the first preach or the series detail, depending on the series'
 * play target.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dallatix.model.DallatixSeries
import app.ui.binding.RetryClickListener
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.OnErrorView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import smallgroup.ui.ItemHeaderModel

/**
 * One section of series (category, most popular, recently played or added, search, a small
 * group's picks): the list pages on as it scrolls to its end and an item opens the series.
 */
class DallatixSeriesListFragment : Fragment(), DallatixSeriesListModelListener {

    /**
     * Read again from the arguments on every access, not cached. A fragment created without
     * newInstance has no ARG_PARAMS, and the !! throws here.
     */
    val params: DallatixSeriesListParams
        get() = requireArguments().getParcelable(ARG_PARAMS)!!

    val viewModel: DallatixSeriesListViewModel by viewModel { parametersOf(params) }

    private var retryListener: RetryClickListener? = null
    private val adapter by lazy { DallatixSeriesListAdapter(this, params.isNotSearch) }

    override val headerModel: ItemHeaderModel get() = ItemHeaderModel { parentFragmentManager }

    fun setRetryListener(listener: RetryClickListener) {
        retryListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dallatix_series_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.series_recycler)!!
        // The search variant stacks its results vertically. Every other section scrolls sideways.
        recycler.layoutManager = LinearLayoutManager(
            requireContext(), if (params.isNotSearch) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false
        )
        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a page that names a next one is followed: an empty later page would hide the section.
                if (!recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollVertically(1) && viewModel.pagingStateLiveData.value?.next != null) {
                    // Both directions are checked, so one condition serves both layouts. A
                    // horizontal list can never scroll vertically, and a vertical one never
                    // horizontally, so only the end in the list's own direction counts.
                    viewModel.loadNextPage()
                }
            }
        })
        val title = view.findViewById<TextView>(R.id.series_title)!!
        title.text = viewModel.title.get()
        viewModel.dallatixSeriesList.observe(viewLifecycleOwner) { it?.let(adapter::updateData) }
        // An empty section hides; a typed search that finds nothing says so in place of its rows.
        val emptyText = view.findViewById<TextView>(R.id.empty_text)!!
        // The truth table is as follows. A true state shows the section with its rows. A false
        // state in a search with typed text shows the section with only the empty text. Any other
        // false state hides the whole section.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            val nothingFound = !it && !params.isNotSearch && !viewModel.searchText.value.isNullOrEmpty()
            view.visibility = if (it || nothingFound) View.VISIBLE else View.GONE
            recycler.visibility = if (nothingFound) View.GONE else View.VISIBLE
            emptyText.visibility = if (nothingFound) View.VISIBLE else View.GONE
        }
        // A small-group selection names its first group in the title and lists that group's series.
        viewModel.smallGroupsList.observe(viewLifecycleOwner) { title.text = viewModel.title.get() }
        // A null group or group id is skipped. Otherwise the series are loaded again for that
        // group's id.
        viewModel.selectedSmallGroupLiveData.observe(viewLifecycleOwner) { it?.id?.let { id -> viewModel.loadDallatixSeries(smallGroup = id) } }
        (retryListener as? OnErrorView)?.bindFragmentLoading(this)
    }

    override fun onPlay(entity: DallatixSeries, position: Int, seed: Int) {
        val target = entity.playTarget
        // Only a FirstDallatixTarget opens a preach's detail. Every other target opens the series
        // detail. Both receive the same target.id.
        val intent = if (target is DallatixSeries.DallatixPlayTarget.FirstDallatixTarget) {
            Intent().setClassName(requireContext(), DETAIL_ACTIVITY).putExtra(DETAIL_ID, target.id)
        } else {
            Intent().setClassName(requireContext(), SERIES_DETAIL_ACTIVITY).putExtra(SERIES_ID, target.id)
        }
        // The seed is masked to 16 bits, because a fragment's request code can't use the upper
        // bits.
        startActivityForResult(intent, seed and 0xffff)
    }

    companion object {
        private const val ARG_PARAMS = "dallatix_series_list_params"
        private const val DETAIL_ACTIVITY = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity"
        private const val DETAIL_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id"
        private const val SERIES_DETAIL_ACTIVITY = "br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.DallatixSeriesDetailActivity"
        private const val SERIES_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_id"

        /**
         * This is the only shown way to set ARG_PARAMS, which both the params getter and the view
         * model's parameters depend on.
         */
        fun newInstance(params: DallatixSeriesListParams) = DallatixSeriesListFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}

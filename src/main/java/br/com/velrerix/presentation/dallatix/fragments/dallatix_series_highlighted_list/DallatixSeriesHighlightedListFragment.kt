/*
 * Shows the highlighted preaches as a horizontal row fed by the view model's list and hidden
 * whenever its section flag is false. Scrolling to the row's end asks the view model for the next
 * page, as long as the paging data names one. A tap builds an intent for the detail screen by
 * class name and starts it for a result. A retry listener is only read in onViewCreated, so it
 * must be set before the view is created to be bound.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RetryClickListener
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.OnErrorView
import org.koin.androidx.viewmodel.ext.android.viewModel
import smallgroup.ui.ItemHeaderModel

/**
 * The highlighted preaches at the top of the preaches home: pages on as it scrolls to its end and
 * an item opens the preach.
 */
class DallatixSeriesHighlightedListFragment : Fragment(), DallatixSeriesListModelListener {

    val viewModel: DallatixSeriesHighlightedListViewModel by viewModel()

    private var retryListener: RetryClickListener? = null
    /**
     * Lazy, so the adapter gets this fragment as its listener only on first use, in onViewCreated.
     */
    private val adapter by lazy { DallatixSeriesHighlightedListAdapter(this) }

    fun setRetryListener(listener: RetryClickListener) {
        retryListener = listener
    }

    override fun header(): ItemHeaderModel = ItemHeaderModel { parentFragmentManager }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dallatix_series_highlighted_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.dallatix_list_recycler_view)!!
        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A false canScrollHorizontally(1) means the row's end is visible. A null next
                // marks the last page, so scrolling there loads nothing more.
                if (!recyclerView.canScrollHorizontally(1) && viewModel.pagingMeta.value?.next != null) viewModel.loadNextPage()
            }
        })
        viewModel.dallatixList.observe(viewLifecycleOwner) { it?.let(adapter::updateData) }
        viewModel.showSection.observe(viewLifecycleOwner) { view.visibility = if (it) View.VISIBLE else View.GONE }
        (retryListener as? OnErrorView)?.bindFragmentLoading(this)
    }

    override fun onItemClick(entity: Dallatix, position: Int, key: Int) {
        val intent = Intent().setClassName(requireContext(), DETAIL_ACTIVITY).putExtra(DETAIL_ID, entity.id)
        // Fragment request codes must fit in 16 bits, so the key is masked. For example, 70000 and
        // 0xffff gives 4464, and 65535 passes unchanged.
        startActivityForResult(intent, key and 0xffff)
    }

    companion object {
        private const val DETAIL_ACTIVITY = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity"
        private const val DETAIL_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id"
    }
}

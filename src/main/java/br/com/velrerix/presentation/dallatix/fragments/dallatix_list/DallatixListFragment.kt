package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DallatixListFragmentBinding
import app.databinding.DallatixListItemBinding
import app.paging.PagedList
import app.resources.Response2
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import smallgroup.ui.ItemHeaderModel
import org.koin.core.parameter.parametersOf

/**
 * A list of preaches (related to a preach, of a series, or the home's): loads its pages through
 * [DallatixListViewModel], or shows the page it was given, and opens a preach's detail on a click.
 */
class DallatixListFragment : Fragment() {
    private val params: DallatixListParams by lazy {
        BundleCompat.getParcelable(requireArguments(), PARAMS, DallatixListParams::class.java)!!
    }
    private val viewModel: DallatixListViewModel by viewModel { parametersOf(params) }
    private lateinit var binding: DallatixListFragmentBinding
    private val adapter = Adapter()
    private var layoutManager: RecyclerView.LayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DallatixListFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = layoutManager ?: LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        initialPage?.let { viewModel.updateListState(it) }
        initialPage = null
        viewModel.dallatixList.observe(viewLifecycleOwner) { page ->
            if (page != null) adapter.submit(page.items)
        }
    }

    /** The page given to [newInstance], shown once instead of a first load. */
    private var initialPage: PagedList<Dallatix>? = null

    fun getItemsLiveData(): LiveData<Response2<PagedList<Dallatix>>> = viewModel.resourceLiveData

    fun setLayoutManager(manager: RecyclerView.LayoutManager) {
        layoutManager = manager
        if (this::binding.isInitialized) binding.recyclerView.layoutManager = manager
    }

    fun getLayoutManager(): RecyclerView.LayoutManager? =
        if (this::binding.isInitialized) binding.recyclerView.layoutManager else layoutManager

    fun loadNextPage() = viewModel.refreshPreaches()

    /** The preach whose detail was opened last, or null before any. */
    private var current: Dallatix? = null

    fun currentDallatix(): Dallatix? = current

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Back from a preach's detail: its play progress may have changed, so the list is loaded again.
        if (requestCode == DETAIL_REQUEST && params.shouldLoadOnInit) viewModel.onRetryClick()
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openDetail(dallatix: Dallatix) {
        current = dallatix
        if (params.isPreachesInsideSeries) {
            // The series screen recounts its progress from the detail's result (its request code).
            DallatixDetailActivity.start(requireActivity(), dallatix.id ?: 0, SERIES_DETAIL_REQUEST)
            return
        }
        // Named by class name, as the other preach lists do: the detail screen lands with the start cycle.
        val intent = Intent().setClassName(requireContext(), DETAIL_ACTIVITY).putExtra(DETAIL_ID, dallatix.id ?: 0)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, DETAIL_REQUEST)
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        private val items = mutableListOf<Dallatix>()

        fun submit(list: List<Dallatix>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DallatixListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setModel(DallatixListModel(items[position], ::openDetail, ItemHeaderModel { parentFragmentManager }))
            holder.binding.executePendingBindings()
        }

        inner class Holder(val binding: DallatixListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val PARAMS = "dallatix_list_params"
        const val DETAIL_REQUEST = 556
        const val SERIES_DETAIL_REQUEST = 555
        private const val DETAIL_ACTIVITY = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity"
        private const val DETAIL_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id"

        fun newInstance(params: DallatixListParams, value: PagedList<Dallatix>? = null) =
            DallatixListFragment().apply {
                arguments = Bundle().apply { putParcelable(PARAMS, params) }
                initialPage = value
            }
    }
}

package br.com.velrerix.presentation.download.fragments.download_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadHomeFragmentBinding
import app.paging.Meta
import app.paging.PagedList
import app.paging.hasNext
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeCallback
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import smallgroup.ui.ItemHeaderModel

/**
 * A list of downloads (search results, a folder's or the home's downloads, related downloads).
 * What it lists and where the data comes from is given by its [DownloadListParams]; a list handed
 * a first page in its arguments (the home's and a folder's) starts from it. Tapping an item opens its detail;
 * its button downloads (or opens) its file and counts the download.
 */
class DownloadListFragment : Fragment(), DownloadListCallbacks, DownloadFileListener {

    companion object {
        const val DOWNLOAD_LIST_PARAMS = "br.com.velrerix.presentation.download.fragments.download_list.download_list_params"
        const val FIRST_PAGING_ITEMS = "FIRST_PAGING_ITEMS"
        private const val DOWNLOAD_FOLDER = "/Downloads/"

        fun newInstance(downloadListParams: DownloadListParams): DownloadListFragment =
            DownloadListFragment().apply { arguments = bundleOf(DOWNLOAD_LIST_PARAMS to downloadListParams) }
    }

    val viewModel: DownloadListViewModel by viewModel {
        parametersOf(arguments?.getSerializable(DOWNLOAD_LIST_PARAMS) as DownloadListParams?)
    }

    private var adapter: DownloadListAdapter? = null
    private var fileManagement: DownloadFileManagement? = null
    private var homeBinding: DownloadHomeFragmentBinding? = null
    private var homeCallback: DownloadHomeCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.download_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = viewModel.params
        fileManagement = DownloadFileManagement(requireActivity(), this, DOWNLOAD_FOLDER)
        adapter = DownloadListAdapter(this, fileManagement!!, params.showResumedItem())

        val title = view.findViewById<TextView>(R.id.download_list_title)!!
        title.setText(viewModel.getTitleResId())
        title.visibility = if (params.hideTitle()) View.GONE else View.VISIBLE

        val list = view.findViewById<PowerfulRecyclerView>(R.id.event_list_recycler_view)!!
        list.setLayoutManager(
            LinearLayoutManager(requireContext(), if (params.isVerticalList()) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        )
        list.setAdapter(adapter)

        viewModel.downloadList.observe(viewLifecycleOwner) { page ->
            page ?: return@observe
            adapter?.showPage(page)
            // The home waits for the list before hiding its progress.
            homeBinding?.homeViewModel?.hideProgress()
        }

        @Suppress("UNCHECKED_CAST")
        val firstItems = arguments?.getSerializable(FIRST_PAGING_ITEMS) as? List<Download>
        if (firstItems != null && savedInstanceState == null) {
            viewModel.updateList(PagedList(Meta(15L, null, 0L, firstItems.size.toLong()), firstItems))
        }
        notifyHome()
    }

    /** The home's binding shows this list's categories and states. */
    fun setHomeBinding(binding: DownloadHomeFragmentBinding) {
        homeBinding = binding
        binding.setListViewModel(viewModel)
    }

    /** The home learns when the list can show its categories and filter by them. */
    fun setDownloadHomeCallback(callback: DownloadHomeCallback) {
        homeCallback = callback
        notifyHome()
    }

    private fun notifyHome() {
        if (view == null) return
        homeCallback?.run {
            onFolderOpened()
            onSearchOpened()
        }
    }

    fun getDownloadListViewModel(): DownloadListViewModel = viewModel

    fun clearList() {
        adapter?.clear()
    }

    /** Asks for the next page while the last one says there is one. */
    fun loadMore() {
        if (viewModel.pagination.value?.hasNext == true && viewModel.loadingMore.value != true) {
            viewModel.loadMore()
        }
    }

    /** Tapping an item opens its detail; its button downloads the file ([isDownloadSelectable]). */
    override fun onDownloadClicked(download: Download) {
        download.id?.let { DownloadDetailActivity.start(requireContext(), it) }
    }

    override fun getItemHeaderModel(): ItemHeaderModel = object : ItemHeaderModel {
        override fun getFragmentManager(): FragmentManager = childFragmentManager
    }

    override fun isDownloadSelectable(download: Download, downloadListModel: DownloadListModel): Boolean {
        val file = download.file ?: return false
        val started = fileManagement?.download(file) == true
        if (started) download.id?.let { viewModel.countDownload(it) }
        return started
    }
}

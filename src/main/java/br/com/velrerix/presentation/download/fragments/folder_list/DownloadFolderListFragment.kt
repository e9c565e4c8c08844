/*
 * Shows download folders in a three-column grid. When arguments carry a serialized folder list,
 * onCreateView pushes it into the shared FolderListViewModel and marks the list as collapsible.
 * onViewCreated then builds the adapter from that flag. The layout binding receives both this
 * fragment and the view model. showAllItems expands the adapter and clears the view model's
 * show-more flag.
 */
package br.com.velrerix.presentation.download.fragments.folder_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadFolderListFragmentBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.DownloadFolder
import decoration.GridSpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DownloadFolderListFragment : Fragment() {

    companion object

    private lateinit var binding: DownloadFolderListFragmentBinding

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there share the
     * same folder state.
     */
    private val viewModel: FolderListViewModel by sharedViewModel()
    private var adapter: DownloadFolderAdapter? = null
    /**
     * Set in onCreateView and read in setupRecyclerView, so the arguments must be handled before
     * the adapter is built.
     */
    private var hasFolderList: Boolean = false

    fun showAllItems() {
        adapter?.showAllItems()
        viewModel.hideShowMore()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DownloadFolderListFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        arguments?.let {
            // If arguments exist but lack this key, casting null to a non-null list throws.
            val folders = it.getSerializable("DOWNLOAD_FOLDER_LIST") as List<DownloadFolder>
            hasFolderList = true
            viewModel.setFolders(folders)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }


    fun setupRecyclerView() {
        // Only a list passed in through arguments gets the collapsed display.
        val download_folder_cols = hasFolderList
        adapter =  DownloadFolderAdapter(download_folder_cols)
        binding.folderList!!.recyclerView.apply {
            layoutManager = GridLayoutManager(
                binding.root.context,
                3,
                RecyclerView.VERTICAL,
                false
            )
            // The qualified this is needed because inside apply the name adapter refers to the
            // RecyclerView's own property.
            adapter = this@DownloadFolderListFragment.adapter
        }
        binding.folderList!!.recyclerView.also {
            // The decoration is given 3 columns to match the GridLayoutManager span count above.
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    it.resources.getDimension(R.dimen.padding_or_margin_small).toInt(), false
                )
            )
        }
    }

}

/*
 * Shows the downloads home screen, either the root or one folder, reading the folder id, path,
 * name and an up-button flag from its arguments. Creating the view asks the shared view model for
 * the folder content. Once that state reports success, a list child fragment and a folder-list
 * child fragment are added and seeded with the fetched downloads and folders. The list fragment
 * then gets this fragment's binding and this fragment as its callback, so onFolderOpened and
 * onSearchOpened can fill and wire the category button. The search menu action opens the search
 * activity scoped to the current folder path.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import base.BaseFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import app.databinding.DownloadHomeFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DownloadHomeFragment : BaseFragment(), HomeProActivity.HomeNavigationFragment, DownloadHomeCallback {

    lateinit var binding: DownloadHomeFragmentBinding

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity share this state.
     */
    private val viewModel: DownloadHomeViewModel by sharedViewModel()
    /**
     * Set only by setupFragments when the list container is empty, so after a restore it stays
     * null and every listFragment?. call below does nothing.
     */
    private var listFragment: DownloadListFragment? = null
    /**
     * Null stands for the root, which is fetched without a folder id.
     */
    private var folderId: Int? = null
    private var folderPath = ""
    private var folderName = ""
    private var homeUpEnabled: Boolean = false

    override val toolbar: Toolbar
        get() = binding.fifthSection.toolbar

    /**
     * Falls back to the generic download label when no folder name was passed, as at the root.
     */
    override val title: String
        get() = folderName.ifEmpty { getString(R.string.option_download) }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadHomeFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            homeViewModel = viewModel
        }
        setHasOptionsMenu(true)

        arguments?.let {
            // getInt returns 0 for a missing key, so 0 is mapped to null; with no id argument the
            // root content is loaded.
            val idFromBundle = it.getInt("DOWNLOAD_FOLDER_CONTENT_ID")
            folderId = if (idFromBundle != 0) idFromBundle else null
            folderPath = it.getString("DOWNLOAD_FOLDER_PATH", "")
            folderName = it.getString("DOWNLOAD_FOLDER_NAME", "")
            homeUpEnabled = it.getBoolean("br.com.velrerix.home_up_enabled_bundle_arg", false)
        }

        // Runs on every view creation, including when the view is recreated.
        viewModel.fetchData(folderId)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_downloads_home_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                requireContext().startActivity(Intent(context, DownloadSearchActivity::class.java).apply {
                    // At the root the path is the empty default, so the search is not scoped to a
                    // folder.
                    putExtra("DOWNLOAD_FOLDER_PATH", folderPath)
                })

                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // A restored child fragment manager brings back its own children, so they are only added
        // on first creation.
        if (savedInstanceState == null) {
            setupFragments()
        }
    }

    override fun onFolderOpened() {
        val defaultCategory = CategoryType(
            id = 0L,
            title = null,
            titleRes = R.string.news_list_filter_all
        )
        // The observer fires on every emission of the list's categories; null emissions are
        // skipped.
        listFragment?.viewModel?.categoryList?.observe(viewLifecycleOwner) { folderListPagedList ->
            folderListPagedList ?: return@observe

            if (folderListPagedList.items.isNotEmpty()) {
                // Add the default "all" category first
                binding.categoryButton.setCategories(listOf(defaultCategory))

                // Category ids are widened from Int to Long, and only a title is set, with no
                // string resource.
                binding.categoryButton.setCategories(folderListPagedList.items.map { category ->
                    CategoryType(
                        id = category.id.toLong(),
                        title = category.title
                    )
                })
            } else {
                // With no categories, nothing will replace the progress indicator, so it is hidden
                // here.
                viewModel.hideProgress()
            }
        }
    }

    override fun onSearchOpened() {
        // Each pick stores the id, then clears the list before refetching, so old rows are not
        // mixed with the new result.
        binding.categoryButton.setOnClickListener { newCategory ->
            viewModel.setSelectedFolderId(newCategory.id)

            listFragment?.clearList()

            // Id 0 stands for the "all" category
            if (newCategory.id == 0L) {
                // For example, id 0 fetches with category null and shows the items, while id 5
                // fetches with category 5 and hides them.
                listFragment?.viewModel?.fetchData(
                    search = null,
                    category = null,
                    folderPath = folderPath
                )
                viewModel.showItems()
            } else {
                listFragment?.viewModel?.fetchData(
                    search = null,
                    category = newCategory.id,
                    folderPath = folderPath
                )

                viewModel.hideItems()
            }
        }
    }

    override fun onNavigationShown() {
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.fifthSection.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // The flag comes from the arguments and defaults to false.
            setHomeButtonEnabled(homeUpEnabled)
        }
        requireActivity().title = title
    }

    private fun setupFragments() {
        // This local copy lets the mutable property be smart-cast to Int inside the check.
        val folderId = folderId
        // A folder loads its list through GET with its id; the root uses RECEIVE and passes no id.
        val listParams: DownloadListParams = if (folderId != null && folderId != 0) {
            DownloadListParams(
                type = DownloadListType.HOME_OR_FOLDER_RELATED_LIST,
                from = DownloadListFrom.GET,
                hasCategories = true,
                folderId = folderId
            )
        } else {
            DownloadListParams(
                type = DownloadListType.HOME_OR_FOLDER_RELATED_LIST,
                from = DownloadListFrom.RECEIVE,
                hasCategories = true
            )
        }

        // Only SUCCESS is handled; other statuses leave the screen as it is.
        viewModel.state.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                // The cast assumes a successful state always carries DownloadFolderContent.
                val downloadFolderContent = response.data as DownloadFolderContent

                // The child fragment manager is used, so the containers are looked up and filled
                // within this fragment's own view.
                val fragmentManager = childFragmentManager
                // The lookup keeps repeated success emissions from adding a second list fragment.
                if (fragmentManager.findFragmentById(R.id.download_home_list_fragment) == null) {
                    listFragment = DownloadListFragment().apply {
                        arguments = bundleOf(
                            "br.com.velrerix.presentation.download.fragments.download_list.download_list_params" to listParams,
                            "FIRST_PAGING_ITEMS" to downloadFolderContent.downloadList
                        )
                    }

                    // commitNow attaches the fragment synchronously, so the binding and callback
                    // calls below reach an added fragment.
                    fragmentManager
                        .beginTransaction()
                        .add(R.id.download_home_list_fragment, listFragment!!)
                        .commitNow()
                }
                if (fragmentManager.findFragmentById(R.id.download_home_folders_fragment) == null) {
                    fragmentManager
                        .beginTransaction()
                        .add(
                            R.id.download_home_folders_fragment,
                            DownloadFolderListFragment::class.java,
                            bundleOf("DOWNLOAD_FOLDER_LIST" to downloadFolderContent.folderList)
                        )
                        .commit()
                }
                // This runs on every success, including when the list fragment already existed.
                listFragment?.setHomeBinding(binding)
                listFragment?.setDownloadHomeCallback(this)

                // A non-empty download list keeps the progress indicator showing until the list
                // takes over, and an empty one hides it at once.
                if (downloadFolderContent.downloadList.isNotEmpty()) {
                    viewModel.showProgress()
                } else {
                    viewModel.hideProgress()
                }
            }
        }
    }
}

/*
 * Download search screen that puts a download list fragment and a search-history fragment in its
 * layout and drives the list's view model from a toolbar SearchView. The view model is not created
 * here. It is taken from the list fragment after that fragment's transaction commits, or after the
 * restored fragment is looked up, and until then every viewModel call is skipped through the safe
 * call. Typing fetches at once and saves the search after a delay, while submitting saves it right
 * away. Choosing a history entry runs the same fetch and writes the query back into the
 * SearchView. Scrolling to the exact bottom asks the list to load more.
 */
package downloadsearch

import analytics.AnalyticsEventBuilder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.widget.NestedScrollView
import base.BaseFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchListener
import br.com.velrerix.presentation.search.SearchParams
import app.databinding.DownloadSearchFragmentBinding
import org.apache.commons.lang.StringUtils
import app.searchhistory.SearchHistoryEntry

/**
 * Implements SearchListener so the SearchFragment it creates can hand chosen history entries back
 * through onSearchSelected.
 */
class DownloadSearchFragment : BaseFragment(), SearchListener {
    private lateinit var binding: DownloadSearchFragmentBinding
    /**
     * Stays null until the menu is created, and updateSearchQuery does nothing before then.
     */
    private var searchView: SearchView? = null

    private var downloadListFragment: DownloadListFragment? = null

    /**
     * Read from the DOWNLOAD_FOLDER_PATH argument and passed to every fetch; it is null when the
     * argument is missing.
     */
    private var folderPath: String? = null

    private val downloadListParams = DownloadListParams(
        DownloadListType.SEARCH_LIST,
        DownloadListFrom.RECEIVE
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DownloadSearchFragmentBinding.inflate(inflater)
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        arguments?.let {
            folderPath = it.getString("DOWNLOAD_FOLDER_PATH", null)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        setupScrollListener()

        setupMenu()

        // After a restore the download list is not added again; the restored one is looked up and
        // bound instead.
        if (savedInstanceState == null) {
            showDownloadList()
        } else {
            // The list was added through the activity's fragment manager, so it is looked up
            // there; if it is missing, the safe cast gives null and viewModel stays null.
            downloadListFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.download_search_download_list_fragment) as? DownloadListFragment
            bindDownloadModel()
        }

        // Runs on every view creation, restore included, and replaces whatever is in the search
        // container.
        showSearchFragment()
    }

    override fun onSearchSelected(search: SearchHistoryEntry) {
        applySearch(search.query)
        updateSearchQuery(search.query)
    }

    private fun showSearchFragment() {
        val searchFragment = SearchFragment(
            SearchParams(
                searchType = SearchType.DOWNLOADS,
                searchItemListener = this@DownloadSearchFragment
            )
        )

        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.download_search_category_fragment, searchFragment)
            .commit()
    }

    private fun updateSearchQuery(query: String) {
        searchView?.run {
            // submit is false, so onQueryTextSubmit and its immediate save are not triggered from
            // here.
            setQuery(query, false)
        }
    }

    private fun setupToolbar() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity

        activity.setSupportActionBar(binding.appBarToolbar.toolbar)

        activity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        requireActivity().title = getString(R.string.download_home_toolbar_search_hint)
    }

    private fun setupScrollListener() {
        binding.scrollView.apply {
            // Fires on every scroll change of the view tree, and each call repeats the bottom
            // check.
            viewTreeObserver.addOnScrollChangedListener {
                onScrollBottom(this)
            }
        }
    }

    private fun setupMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.menu_downloads_search, menu)

                val searchItem = menu.findItem(R.id.action_search)

                setupSearchView(searchItem)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }
        }, viewLifecycleOwner)
    }

    private fun setupSearchView(menuItem: MenuItem) {
        // The cast throws if the menu item's action view is not a SearchView.
        searchView = menuItem.actionView as SearchView

        // Let the search view use the whole toolbar width
        searchView?.maxWidth = Integer.MAX_VALUE

        searchView?.queryHint = getString(R.string.download_home_toolbar_search_hint)

        searchView?.setIconifiedByDefault(true)

        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                item.actionView?.requestFocus()
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(requireView(), InputMethodManager.SHOW_FORCED)
                return true
            }

            // Collapsing the search view closes the whole activity instead of returning to a plain
            // toolbar.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                requireActivity().finish()
                return false
            }
        })

        // Set after the expand listener is attached, so the search field opens expanded at once.
        searchView?.isIconified = false

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView?.clearFocus()
                binding.viewModel?.saveSearch(query)
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Fetches on every keystroke, while the delayed save keeps stored history from
                // following each character.
                applySearch(newText)
                binding.viewModel?.saveSearchAfterDelayTime(newText)
                return false
            }
        })
    }

    private fun applySearch(query: String) {
        // Strip surrounding whitespace from the search query
        val querySafe = StringUtils.trim(query)
        binding.viewModel?.fetchData(querySafe, folderPath = folderPath)
        binding.viewModel?.setLoading(query.isNotEmpty())
    }

    private fun showDownloadList() {
        downloadListFragment =
            DownloadListFragment.newInstance(downloadListParams = downloadListParams)

        // The view model is bound in runOnCommit, so the list fragment is only asked for it after
        // the transaction commits.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.download_search_download_list_fragment,
                downloadListFragment!!
            )
            .runOnCommit {
                bindDownloadModel()
            }
            .commit()
    }

    private fun bindDownloadModel() {
        binding.viewModel = downloadListFragment?.getDownloadListViewModel()
    }

    private fun onScrollBottom(view: NestedScrollView) {
        // grab the last child placed in the ScrollView, we need it to determine
        // the bottom position.
        val viewChild = view.getChildAt(view.childCount - 1)

        // calculate the diff (bottom-most)
        val diff: Int = viewChild.bottom - (view.height + view.scrollY)

        // if diff is zero, then the bottom has been reached
        if (diff == 0) {
            // The test is exact equality, so every scroll event that lands on the bottom calls
            // loadMore again.
            downloadListFragment?.loadMore()
        }
    }

    private fun trackScreenView() {
        // Called from onResume, so each return to this screen logs another screen_view.
        val eventBuilder = AnalyticsEventBuilder()
        eventBuilder.putString("screen_name", "download_search")
        eventBuilder.logEvent(requireContext(), "screen_view")
    }
}

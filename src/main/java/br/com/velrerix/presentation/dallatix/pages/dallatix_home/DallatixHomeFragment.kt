/*
 * Builds a series home screen: a fixed set of tab fragments, plus one list fragment per category
 * that the view model loads, stacked in a content layout and filtered by a category chip list.
 * onViewCreated wires everything in order: retry listeners, then the fixed tab fragments, then the
 * "all" chip, then observers that turn each category list into chips and new containers. A single
 * retry call re-runs only the child requests and the category request whose last status is ERROR.
 * Child load results and the category status feed the same view model counters, through
 * countAttempt on success or empty and showError on error.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.databinding.DallatixHomeFragmentBinding
import app.ui.binding.RetryClickListener
import app.paging.PagedList
import analytics.AnalyticsEventBuilder
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListType
import br.com.velrerix.presentation.dallatix.pages.search.DallatixSeriesSearchActivity
import app.statusbar.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The up-arrow flag lives only in the arguments bundle, so a fragment built with the default false
 * has no arguments at all.
 */
class DallatixHomeFragment(homeAsUpEnabled: Boolean = false) : BaseFragment(), RetryClickListener, HomeProActivity.HomeNavigationFragment, OnErrorView {
    init {
        // Kept in the arguments, which the system gives back to a fragment it rebuilds with the
        // no-argument constructor.
        if (homeAsUpEnabled) arguments = Bundle().apply { putBoolean(HOME_AS_UP_ENABLED, true) }
    }

    /**
     * False both when the flag was never set and when there are no arguments.
     */
    private val homeAsUpEnabled get() = arguments?.getBoolean(HOME_AS_UP_ENABLED) == true

    /**
     * The fragment itself is handed to the Koin factory as a parameter; the view model is created
     * lazily on first access.
     */
    private val viewModel by viewModel<DallatixHomeViewModel> { parametersOf(this) }

    override val title: String get() = getString(R.string.option_dallatix)
    override val toolbar: Toolbar get() = binding.toolbarDefault.toolbar


    /**
     * Each tab carries its own fragment instance; addFragments checks isAdded on it so the same
     * instance is not added twice.
     */
    private val tabs = DallatixHomeTab.createTabs()
    /**
     * Filled in category order, and selectCategoryView relies on that order to show a suffix of
     * it.
     */
    private val containerViews = mutableListOf<FragmentContainerView>()
    /**
     * Gets one entry appended for each category fragment that createCategoryTabs builds.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_dallatix_search, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DallatixHomeFragmentBinding.inflate(inflater).apply {
            // Lets LiveData used in the layout's binding expressions update with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DallatixHomeFragment.viewModel
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.dallatix_series_search -> {
                // Consumes the click by returning true; other items fall through to the default
                // handling.
                DallatixSeriesSearchActivity.start(requireActivity())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * Only fragments in the fixed tabs are checked, not the category fragments created later. A
     * SMALL_GROUP_SELECTION list whose main result is fine still retries when its small-groups
     * result is in ERROR. A null value, meaning no result yet, never counts as an error.
     */
    override fun onRetryClick() {
        tabs.forEach {
            when (val fragment = it.fragment) {
                is DallatixSeriesListFragment -> {
                    val fragmentViewModel = fragment.viewModel

                    if (fragmentViewModel.dallatixListResultLiveData.value?.status == Status.ERROR) {
                        fragmentViewModel.onRetryClick()
                    } else if (fragmentViewModel.params.type == DallatixSeriesListType.SMALL_GROUP_SELECTION) {
                        if (fragmentViewModel.smallGroupsResultLiveData.value?.status == Status.ERROR) {
                            fragmentViewModel.onRetryClick()
                        }
                    }
                }
                is DallatixSeriesHighlightedListFragment -> {
                    val fragmentViewModel = fragment.viewModel

                    if (fragmentViewModel.response.value?.status == Status.ERROR) {
                        fragmentViewModel.onRetryClick()
                    }
                }
            }
        }

        if (viewModel.categories.value?.status == Status.ERROR) {
            viewModel.fetchCategories()
        }
    }

    /**
     * Reports that this screen did not handle the back press.
     */
    override fun handleBackPressed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set before the fragments are added, so a retry button in a child is
        // already wired when it first shows.
        setRetryListeners()
        addFragments()
        // The "all" chip is set before the observers run, so it is on screen before any categories
        // arrive.
        addAllCategory()
        observeCategories()
        observeCategoriesStatus()
        setupCategoriesListener()
        setupToolbar()
    }

    override fun onNavigationShown() {
        // NOTHING TO DO
    }

    private fun addFragments() {
        // Each tab fragment goes into the container with its tabId; fragments kept across a view
        // rebuild are skipped.
        tabs.filterNot { it.fragment.isAdded }.forEach { replaceFragment(it.tabId, it.fragment) }
    }

    private fun addAllCategory() {
        binding.dallatixCategoriesList.setCategories(
            listOf(
                CategoryType(
                    0,
                    null,
                    R.string.news_list_filter_all
                )
            )
        )
    }

    private fun setupToolbar() {
        binding.toolbarDefault.toolbar.title = getString(R.string.dallatix_home_toolbar_title)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarDefault.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
            homeAsUpEnabled
        )
    }

    private fun updateCategories(data: PagedList<DallatixCategory>) {
        binding.dallatixCategoriesList.setCategories(
            data.items.map {
                // A category with no id gets 0, the same id as the "all" chip, so clicking it goes
                // down the show-everything branch.
                CategoryType(it.id?.toLong() ?: 0, it.title)
            }
        )
    }

    /**
     * For each category a container is made and tagged with the category id, then added to the
     * layout before the fragment transaction that targets its id. Each emission of the list
     * appends new containers and fragments.
     */
    private fun createCategoryTabs(data: PagedList<DallatixCategory>) {
        data.items.forEach { category ->
            val container = createContainerView().apply {
                tag = category.id
            }
            containerViews.add(container)
            addContainerView(container)
            val fragment = createCategoryFragment(category)
            fragments.add(fragment)
            replaceFragment(container.id, fragment)
        }
    }

    private fun addContainerView(container: FragmentContainerView) {
        binding.contentLayout.addView(container)
    }

    // Shows the container of the selected category and every container after it
    private fun selectCategoryView(categoryType: CategoryType) {
        // Example: containers tagged 3, 5 and 8, and 5 is selected: 3 is hidden while 5 and 8 are
        // shown. If no tag matches, every container stays hidden, and a null tag never matches.
        var show = false
        containerViews.forEach {
            if (it.tag == categoryType.id.toInt()) {
                show = true
            }
            if (show) {
                it.show()
            } else {
                it.hide()
            }
        }
    }

    /**
     * Adds rather than replaces, and uses the activity's fragment manager; commit is asynchronous.
     */
    private fun replaceFragment(containerId: Int, fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(containerId, fragment).commit()
    }

    private fun observeCategories() {
        // Null emissions are ignored.
        viewModel.getCategoryList().observe(viewLifecycleOwner) {
            it?.let {
                updateCategories(it)
                createCategoryTabs(it)
            }
        }
    }

    private fun observeCategoriesStatus() {
        viewModel.categories.observe(viewLifecycleOwner) {
            // SUCCESS and EMPTY_RESPONSE are treated alike; any other status does nothing.
            when (it.status) {
                Status.SUCCESS -> viewModel.countAttempt()
                Status.EMPTY_RESPONSE -> viewModel.countAttempt()
                Status.ERROR -> viewModel.showError()
                else -> {}
            }
        }
    }

    private fun createContainerView(): FragmentContainerView {
        return FragmentContainerView(requireContext()).apply {
            // Full width with wrap-content height, so the containers stack down the content
            // layout.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A generated id is needed so a fragment transaction can target this container.
            id = ViewCompat.generateViewId()
        }
    }

    private fun trackScreenView() {
        val eventBuilder = AnalyticsEventBuilder()
        // Logged on every onResume, so returning to the screen logs it again.
        eventBuilder.putString("screen_name", "dallatix_home")
        eventBuilder.logEvent(requireContext(), "screen_view")
    }

    private fun setRetryListeners() {
        tabs.forEach {
            // Only these two child types accept a retry listener; other tab fragments are left as
            // they are.
            when (val fragment = it.fragment) {
                is DallatixSeriesListFragment -> fragment.setRetryListener(this)
                is DallatixSeriesHighlightedListFragment -> fragment.setRetryListener(this)
            }
        }
    }

    private fun createCategoryFragment(category: DallatixCategory): Fragment {
        // Category fragments do not get the retry listener and are not reached by onRetryClick.
        return DallatixSeriesListFragment.newInstance(
            DallatixSeriesListParams(DallatixSeriesListType.CATEGORY, category)
        )
    }

    private fun setupCategoriesListener() {
        binding.dallatixCategoriesList.setOnClickListener {
            // Id 0 is the "all" entry added by addAllCategory, so it shows every category
            // container and resets the selected index.
            if (it.id == 0L) {
                containerViews.forEach { container -> container.show() }
                // selectedIndex holds 0 for "all" and otherwise the category id, not a list
                // position.
                viewModel.selectedIndex.value = 0
            } else {
                selectCategoryView(it)
                viewModel.selectedIndex.value = it.id.toInt()
            }
        }
    }

    /**
     * The child's result is observed with this fragment's view lifecycle, so the observation ends
     * when this view is destroyed. Statuses map the same way as in observeCategoriesStatus, and
     * fragments of any other type are ignored.
     */
    override fun bindFragmentLoading(fragment: Any) {
        when (fragment) {
            is DallatixSeriesListFragment -> {
                val fragmentViewModel = fragment.viewModel

                fragmentViewModel.dallatixListResultLiveData.observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> viewModel.countAttempt()
                        Status.EMPTY_RESPONSE -> viewModel.countAttempt()
                        Status.ERROR -> viewModel.showError()
                        else -> {}
                    }
                }
            }
            is DallatixSeriesHighlightedListFragment -> {
                val fragmentViewModel = fragment.viewModel

                fragmentViewModel.response.observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> viewModel.countAttempt()
                        Status.EMPTY_RESPONSE -> viewModel.countAttempt()
                        Status.ERROR -> viewModel.showError()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Set in onCreateView, so toolbar and every binding access fail if used before then.
     */
    private lateinit var binding: DallatixHomeFragmentBinding

    companion object {
        /**
         * Namespaced with the package so it does not clash with other argument keys.
         */
        private const val HOME_AS_UP_ENABLED = "br.com.velrerix.presentation.dallatix.pages.dallatix_home.home_as_up_enabled"
    }
}

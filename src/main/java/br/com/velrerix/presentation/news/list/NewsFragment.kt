/*
 * Shows a paged news list that can be filtered by category, backed by a NewsViewModel shared with
 * the host activity. onViewCreated wires the click listeners first, then the recycler with its
 * adapter and scroll listener, then the LiveData observers, and finally seeds the category filter
 * with a single "all" entry whose id is 0. Category picks and refresh taps call into the view
 * model. Results come back through categoriesLiveData and newsState, and the newsState observer
 * appends each page to the adapter and switches the binding between loading, error and refreshed
 * states.
 */
package br.com.velrerix.presentation.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import app.databinding.FragmentNewsBinding
import decoration.MarginItemDecoration
import decoration.SpacingDecoration
import decoration.SpacingItemDecoration2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.paging.PagedList
import app.paging.hasNext
import scroll.EndlessScrollListener
import app.resources.ProcessState

open class NewsFragment : BaseFragment() {
    companion object {
        fun newInstance(): Fragment = NewsFragment().apply { arguments = Bundle() }
    }

    /**
     * Obtained through Koin scoped to the host activity, so other fragments of that activity get
     * this same instance and its paging state.
     */
    val viewModel: NewsViewModel by sharedViewModel()

    lateinit var binding: FragmentNewsBinding
    private var adapter: NewsAdapter? = null
    private lateinit var pagedScrollListener: EndlessScrollListener

    /**
     * Open so subclasses can change the spacing; each call stacks three more decorations on the
     * recycler, so it should run once per view.
     */
    open fun addItemDecorations() {
        binding.itemsRecycler.recyclerView.addItemDecoration(SpacingItemDecoration2(resources.getDimension(R.dimen.space_2x).toInt(), 0))
        binding.itemsRecycler.recyclerView.addItemDecoration(SpacingDecoration(bottom = resources.getDimension(R.dimen.padding_or_margin_micro).toInt()))
        binding.itemsRecycler.recyclerView.addItemDecoration(MarginItemDecoration(resources.getDimension(R.dimen.padding_or_margin_small).toInt(), true))
    }

    fun setupListeners() {
        binding.categoryButton.setOnClickListener { category ->
            viewModel.resetNextPage()
            // Id 0 is the "all" entry seeded in onViewCreated, and it is sent as a null filter.
            if (category.id != 0L) {
                viewModel.retrieveNews(category)
            } else {
                viewModel.retrieveNews(null)
            }
            // Drops items from the previous filter so the new results are not appended after them.
            adapter?.clearNews()
        }
        // The error view is inflated lazily, so its retry listener can only be attached once that
        // view exists.
        binding.itemsRecycler.setOnErrorInflate { onErrorInflated(it) }
        binding.subtitleText.setOnClickListener { onRefreshClick(it) }
    }

    private fun onErrorInflated(view: View) = view.setOnClickListener { onRetryClick(it) }
    private fun onRetryClick(view: View) { viewModel.refresh() }

    /**
     * Reloads the categories as well as the news, because a tap on the subtitle is also how the
     * user recovers after categoriesLiveData reports an Error.
     */
    private fun onRefreshClick(view: View) {
        binding.hideFilterError()
        viewModel.retrieveNewsCategories()
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupRecyclerView()
        setupObservers()
        // Keeps the filter usable until categories arrive; the categories observer then replaces
        // this list with the full one.
        binding.categoryButton.setCategories(listOf(CategoryType(0L, null, R.string.news_list_filter_all)))
    }

    fun setupObservers() {
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer {
            if (it is ProcessState.Processed) {
                binding.hideFilterError()
                binding.categoryButton.setCategories(it.data as List<CategoryType>)
            } else if (it is ProcessState.Error) binding.showFilterError()
        })

        viewModel.newsState.observe(viewLifecycleOwner, Observer {
            if (it is ProcessState.Processed) {
                binding.itemsRecycler.apply {
                    binding.showRefreshedNews()
                    recyclerView.scheduleLayoutAnimation()
                    // Each Processed page is appended to what the adapter already holds; only the
                    // category listener clears the adapter beforehand.
                    this@NewsFragment.adapter?.addNews((it.data as PagedList<News>).items)

                    // This needs pagedScrollListener to be set, which holds because
                    // setupRecyclerView runs before setupObservers in onViewCreated.
                    if (!(it.data as PagedList<News>).meta.hasNext) {
                        pagedScrollListener.loadingState = false
                    }
                }
            } else if (it is ProcessState.Error) {
                binding.showNews()
            } else if (it is ProcessState.Processing) binding.setLoadingState(viewModel.nextPage)
        })
    }

    fun setupRecyclerView() {
        val onClick = { news: News -> NewsDetailActivity.start(requireActivity(), news.id, news.page.title, news.page.image, news.page.url, news.smallGroupsNames) }
        // The adapter's retry loads the next page instead of refreshing, so a failed page load
        // picks up where it stopped.
        val onRetry = { viewModel.loadNextPage() }
        adapter = NewsAdapter(onClick, onRetry)

        val layoutManager = LinearLayoutManager(requireContext())

        binding.itemsRecycler.run {
            setLayoutManager(layoutManager)
            setAdapter(this@NewsFragment.adapter)

            addItemDecorations()

            // Kept in a field so the newsState observer can clear its loadingState once the last
            // page arrives.
            pagedScrollListener = PagedScrollListener(layoutManager, this@NewsFragment)
            recyclerView.addOnScrollListener(pagedScrollListener)

            setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom))
            setOnEmptyInflate { view ->
                view.findViewById<TextView>(R.id.txt_empty)?.setText(R.string.news_list_empty)
            }
        }
    }

    // Requests the next page unless there is none or one is already loading.
    private inner class PagedScrollListener(manager: LinearLayoutManager, private val fragment: NewsFragment) : EndlessScrollListener(manager) {
        override fun onScrolled(dx: Int, dy: Int) {
            // Both checks run on each onScrolled call, so the Processing check is what keeps
            // repeated scrolling from starting overlapping page loads.
            if (fragment.viewModel.hasNextPage() && fragment.viewModel.newsState.value != ProcessState.Processing()) fragment.viewModel.loadNextPage()
        }
    }
}

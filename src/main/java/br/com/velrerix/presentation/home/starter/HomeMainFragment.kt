/*
 * Drives the home screen from HomeStarterViewModel, which supplies LiveData streams and a feeling
 * flow. The screen has a menu grid, banners, a radio panel, a news list and a feeling button.
 * onCreateView inflates the binding. onViewCreated then wires click listeners, the feeling button,
 * the news list and the observers, and these steps use binding, so they must come after inflation.
 * The messageState observer moves the screen between loading, error and content, and in the
 * content state showHome sets each section's visibility from HomeUiState flags. Menu taps go
 * through MenuActionDispatcher, and news taps open NewsDetailActivity with the tapped item's
 * fields.
 */
package br.com.velrerix.presentation.home.starter

import list.adapter.LiveItemArrayAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.HomeUiState
import br.com.velrerix.presentation.home.pro.HomeProRadioFragment
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import app.databinding.HomeMainFragmentBinding
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import decoration.SpacingItemDecoration2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import app.resources.ProcessState

open class HomeMainFragment : Fragment() {
    companion object {
        /**
         * The Bundle is left empty, so a new instance carries no arguments.
         */
        fun newInstance(): Fragment = HomeMainFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Set in onCreateView and replaced on every new view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeMainFragmentBinding

    // View model shared with the hosting activity
    open val viewModel: HomeStarterViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HomeStarterViewModelProducer(this, null, ActivityProvider(this), null, null)
    )

    /**
     * One dispatcher per fragment instance, reused for every grid tap set up in showMenu.
     */
    private val menuActionDispatcher = MenuActionDispatcher()

    /**
     * The tapped news item's id, title, image, path and tags are forwarded to the detail screen;
     * requireActivity throws if the fragment is detached at tap time.
     */
    internal val newsAdapter = NewsAdapter(onClickListener = {
        NewsDetailActivity.start(
            requireActivity(),
            it.id,
            it.title,
            it.image,
            it.path,
            it.tags
        )
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here; the fragment manager adds the returned root
        // itself.
        binding = HomeMainFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        bindFeeling()
        setupRecyclerView()
        // Observers use viewLifecycleOwner, so they drop with the view and are registered again
        // for each new view.
        bindData()
    }

    fun bindFeeling() {
        // With the has_feeling_notification resource false, the button is hidden and no feeling is
        // loaded; showHome checks the same flag before showing it.
        if (requireContext().resources.getBoolean(R.bool.has_feeling_notification)) {
            viewModel.loadLatestFeeling()
        } else {
            binding.homeMainFeelingButton.hide()
        }
    }

    fun bindData() {
        viewModel.apply {
            // Each emission builds a fresh grid adapter in showMenu, replacing the previous one.
            homeMenu.observe(viewLifecycleOwner) {
                showMenu(it)
            }

            homeData.observe(viewLifecycleOwner) {
                binding.banner.setBanners(it)
            }

            messageState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ProcessState.Processed -> {
                        // The cast assumes messageState only ever emits HomeUiState as the processed
                        // payload; any other type throws ClassCastException here.
                        showHome(state.data as HomeUiState)
                    }
                    is ProcessState.Processing -> {
                        showLoading()
                    }
                    is ProcessState.Error -> {
                        showError(state.message)
                    }
                    is ProcessState.Idle -> Unit
                }
            }

            newsState.observe(viewLifecycleOwner) {
                newsAdapter.submitList(it)
            }

            highlights.observe(viewLifecycleOwner) { items ->
                if (items?.isNotEmpty() == true) {
                    binding.homeRadioFragmentView.show()
                    // The radio fragment is added to this fragment's child manager only when no
                    // instance is present in the container yet.
                    if (childFragmentManager.findFragmentById(R.id.home_radio_fragment_view) == null) {
                        childFragmentManager
                            .beginTransaction()
                            .add(R.id.home_radio_fragment_view, HomeProRadioFragment::class.java, Bundle())
                            .commit()
                    }
                } else {
                    binding.homeRadioFragmentView.hide()
                }
            }

            // This collector is tied to the view lifecycle, so it ends with the binding it writes to.
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels work on an older value once a newer one arrives, so only
                // the newest feeling state is applied.
                feelingFlow.collectLatest {
                    binding.homeMainFeelingButton.setFeelingState(it)
                }
            }
        }
    }

    open fun setupClickListeners() {
        binding.apply {
            homeViewError.container.setOnClickListener {
                // The reload outcome comes back through messageState, which hides the error view
                // on success.
                viewModel.reload()
            }

            homeBtnSeeMore.setOnClickListener {
                NewsListActivity.start(requireActivity())
            }

            homeMainFeelingButton.setAfterFeelingSentAction {
                // The refreshed feeling arrives through feelingFlow, collected in bindData.
                viewModel.refreshFeeling()
            }
        }
    }

    fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With nested scrolling off, the list does not pass nested scroll events to a
            // scrolling parent.
            isNestedScrollingEnabled = false
        }

        // Each call adds three more decorations on top of any already attached.
        setupDecorations()
    }


    open fun setupDecorations() {
        binding.recyclerView.apply {
            // getDimension returns pixels as a float and toInt truncates, e.g. 4.5 becomes 4.
            addItemDecoration(
                SpacingItemDecoration2(resources.getDimension(R.dimen.padding_or_margin_micro).toInt(), 0)
            )
            addItemDecoration(
                PaddingItemDecoration(resources.getDimension(R.dimen.padding_or_margin_micro).toInt())
            )
            addItemDecoration(
                MarginItemDecoration(
                    resources.getDimension(R.dimen.padding_or_margin_small).toInt(),
                    true
                )
            )
        }
    }

    /**
     * Error state hides every content section and the feeling button, then shows the message in
     * the error container, whose tap triggers reload.
     */
    internal fun showError(errorMessage: String) {
        binding.apply {
            homeMainGrpLoadingGroup.hide()
            homeMainGrpHighlightGroup.hide()
            homeMainGrpNewsGroup.hide()
            homeBtnSeeMore.hide()
            homeViewError.container.show()
            homeMainFeelingButton.hide()
            homeViewError.label.text = errorMessage
        }
    }

    /**
     * Only the loading group stays visible; the error view is hidden too, so a reload clears the
     * last error.
     */
    internal fun showLoading() {
        binding.apply {
            homeMainGrpLoadingGroup.show()
            homeViewError.container.hide()
            homeMainGrpHighlightGroup.hide()
            homeMainGrpNewsGroup.hide()
            homeBtnSeeMore.hide()
            homeMainFeelingButton.hide()
        }
    }

    /**
     * Only loading and error views are cleared; section visibility is left for showHome to set.
     */
    fun hideLoading() {
        binding.apply {
            homeMainGrpLoadingGroup.hide()
            homeViewError.container.hide()
        }
    }

    internal fun showMenu(menu: Menu) {
        // filterIsInstance drops entries that are not MenuItem, so every grid position holds a
        // MenuItem and the cast in the click listener holds.
        LiveItemArrayAdapter(
            requireActivity(),
            R.layout.item_home_main_menu,
            menu.items.filterIsInstance<MenuItem>()
        ).also {
            binding.gridView.adapter = it
        }

        binding.gridView.setOnItemClickListener { parent, view, position, id ->
            val menuItem = parent.getItemAtPosition(position) as MenuItem
            menuActionDispatcher.dispatch(menuItem, requireActivity())
        }
    }

    fun updateLiveEnabled(liveEnabled: Boolean) {
        (binding.gridView.adapter as? LiveItemArrayAdapter)?.apply {
            // The adapter is notified only when the flag changes, so repeated identical states do
            // not redraw the grid; with no LiveItemArrayAdapter on the grid yet, nothing happens.
            if (this.liveEnabled != liveEnabled) {
                this.liveEnabled = liveEnabled
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * E.g. hasBanners true, hasNews false and hasMoreNews false show highlights and hide the news
     * list and see-more button; the feeling button is only ever shown here, never hidden.
     */
    open fun showHome(homeUI: HomeUiState) {
        hideLoading()
        if (requireContext().resources.getBoolean(R.bool.has_feeling_notification)) {
            binding.homeMainFeelingButton.show()
        }

        if (homeUI.hasBanners) {
            binding.homeMainGrpHighlightGroup.show()
        } else {
            binding.homeMainGrpHighlightGroup.hide()
        }

        if (homeUI.hasNews) {
            binding.homeMainGrpNewsGroup.show()
        } else {
            binding.homeMainGrpNewsGroup.hide()
        }

        if (homeUI.hasMoreNews) {
            binding.homeBtnSeeMore.show()
        } else {
            binding.homeBtnSeeMore.hide()
        }

        // Has no effect until showMenu has set a LiveItemArrayAdapter on the grid.
        updateLiveEnabled(homeUI.hasLiveNow)
    }
}

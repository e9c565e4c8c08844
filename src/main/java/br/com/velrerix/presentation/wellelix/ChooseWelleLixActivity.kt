/*
 * Lets the user search a paged list of groups and returns the chosen one to the caller as an
 * activity result. Typed text is debounced and passed to the view model, and the view model's
 * paged state decides which of four adapters in one ConcatAdapter is visible: result rows, an
 * empty/retry view, a loader or an error view. A scroll listener asks the view model for further
 * pages. Tapping a row goes to the view model, which emits either an active group, which ends the
 * screen with a result, or an inactive group, which opens a warning or contact dialog chosen by a
 * boolean resource.
 */
package br.com.velrerix.presentation.wellelix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ChooseWelleLixActivityBinding

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.adapters.ErrorStateAdapter
import br.com.velrerix.presentation.base.adapters.LoadingStateAdapter
import br.com.velrerix.presentation.base.extensions.textChanges
import br.com.velrerix.presentation.model.PagedListStateUI

import app.ui.DialogFactory
import app.ui.DrawableUtils
import app.ui.ShareHelper
import app.ui.hideKeyboard

import pagination.EndlessScrollListener

import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import decoration.SpacingItemDecoration2

import list.adapter.ErrorRetryAdapter

import ui.binding.activityBinding

import event.SingleEventObserver

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

open class ChooseWelleLixActivity : BaseActivity() {
    private val binding: ChooseWelleLixActivityBinding by activityBinding(R.layout.choose_tertiary_group_activity)

    private val viewModel: ChooseWelleLixViewModel by viewModel()

    private val loadingAdapter = LoadingStateAdapter()
    private val emptyAdapter = ErrorRetryAdapter(onRetryClick = { viewModel.reload() })
    private val errorAdapter = ErrorStateAdapter()

    private val itemsAdapter = WelleLixSearchAdapter(onItemClick = { viewModel.onGroupSelected(it) })

    /**
     * Adapter order sets vertical order, so the empty, loading and error views always sit below
     * any loaded rows, which lets the bottom loader and bottom error follow the last row.
     */
    private val concatAdapter = ConcatAdapter(itemsAdapter, emptyAdapter, loadingAdapter, errorAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSearchIcon()
        setupListeners()
        setupRecyclerView()
        bindObservables()

        // The first load is requested only after observers, the search listener and the scroll
        // listener are in place.
        viewModel.reload()
    }

    private fun bindObservables() {
        // Each state first hides the helper views it doesn't use and then shows its own; Loaded
        // data is cast to WelleLixSearchUI items before being handed to the row adapter.
        viewModel.pagedState.observe(this) { state ->
            when (state) {
                is PagedListStateUI.Empty -> onPageLoading(state)
                is PagedListStateUI.Loading -> onPageRefresh(state)
                is PagedListStateUI.Loaded -> onGroupsLoaded(state.data as List<WelleLixSearchUI>)
                is PagedListStateUI.Error -> onPageError(state)
            }
        }

        // The boolean resource picks between the three-button contact dialog and the single-button
        // warning; both use the same warning text.
        viewModel.inactiveGroup.observe(this, SingleEventObserver { welleLix ->
            if (resources.getBoolean(R.bool.show_message_tertiary_group_blocked_default)) {
                showContactDialog(welleLix)
            } else {
                showInactiveWarning()
            }
        })

        viewModel.activeGroup.observe(this, SingleEventObserver { welleLix ->
            setResultGroup(welleLix)
        })
    }

    /**
     * Open so a subclass can change how the choice is returned; the launching intent is reused as
     * result data carrying the name and resource URI, and finishing also runs the closing
     * transition.
     */
    open fun setResultGroup(welleLix: WelleLixSearchUI) {
        val data = intent
        data.putExtra("GROUP_NAME_SELECTED", welleLix.name)
        data.putExtra("GROUP_URI_SELECTED", welleLix.resourceURI)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun onGroupsLoaded(list: List<WelleLixSearchUI>) {
        loadingAdapter.hide()
        emptyAdapter.hide()
        errorAdapter.hideError()

        // The list is copied so the row adapter receives a new instance rather than the one inside
        // the state.
        itemsAdapter.submitList(ArrayList(list))
    }

    private fun onPageLoading(pageState: PagedListStateUI.Empty) {
        loadingAdapter.hide()
        errorAdapter.hideError()
        emptyAdapter.show(pageState.message)
    }

    private fun onPageRefresh(pageState: PagedListStateUI.Loading) {
        emptyAdapter.hide()
        errorAdapter.hideError()

        // A first-page load clears the rows and fills the screen with the loader; a later page
        // keeps the rows and adds a loader under them.
        if (pageState.pageType == PagedListStateUI.PageType.FIRST) {
            itemsAdapter.submitList(null)
            loadingAdapter.showFull()
        } else {
            loadingAdapter.showBottom()
        }
    }

    private fun onPageError(pageState: PagedListStateUI.Error) {
        loadingAdapter.hide()
        emptyAdapter.hide()

        // Retrying a failed first page reloads from scratch, while retrying a later page only asks
        // for the next page again, keeping rows already shown.
        if (pageState.pageType == PagedListStateUI.PageType.FIRST) {
            errorAdapter.showFullError(
                newMessage = pageState.message,
                newOnRetryClick = { viewModel.reload() },
            )
        } else {
            errorAdapter.showBottomError(
                newMessage = pageState.message,
                newOnRetryClick = { viewModel.loadNextPage() },
            )
        }
    }

    private fun setupSearchIcon() {
        val iconTint = DrawableUtils.getTintedDrawable(this, R.drawable.ic_search_notes, R.color.on_background)
        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(iconTint, null, null, null)
    }

    private fun setupListeners() {
        // The query is sent only after typing pauses for 300 ms, and a pause that leaves the same
        // text as the last sent query sends nothing; collection is tied to lifecycleScope so it
        // ends with the activity.
        binding.searchInput.textChanges()
            .debounce(300)
            .distinctUntilChanged()
            .onEach {
                viewModel.setQuery(it)
            }.launchIn(
                lifecycleScope,
            )

        // The search icon acts as a close button and leaves without a result.
        binding.searchIcon.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun setupRecyclerView() {
        binding.resultsList.let { recyclerView ->
            recyclerView.adapter = concatAdapter

            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.setHasFixedSize(false)

            // This sets the lateinit field below, which must happen before any code reads it.
            scrollListener = PagingScrollListener(linearLayoutManager)
            recyclerView.addOnScrollListener(scrollListener)

            // getDimension returns a float in pixels, and toInt truncates it, so for example 12.75
            // becomes 12.
            recyclerView.addItemDecoration(
                PaddingItemDecoration(
                    recyclerView.resources.getDimension(
                        R.dimen.padding_or_margin_small,
                    ).toInt(),
                    false,
                ),
            )

            recyclerView.addItemDecoration(
                SpacingItemDecoration2(
                    recyclerView.resources.getDimension(
                        R.dimen.padding_or_margin_medium,
                    ).toInt(),
                    0,
                ),
            )

            recyclerView.addItemDecoration(
                MarginItemDecoration(
                    recyclerView.resources.getDimension(R.dimen.padding_or_margin_normal).toInt(),
                    true,
                ),
            )
        }
    }

    private fun showInactiveWarning() {
        DialogFactory.createTitleMessageDialog(
            this,
            getString(R.string.label_attention),
            getString(R.string.register_warn_church_inactive),
            { dialog, which -> dismissWarningDialog(dialog, which) },
            getString(R.string.ok),
        ).show()
    }

    private fun dismissWarningDialog(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    /**
     * The buttons are "later", which only dismisses, "call", which opens the dialer, and "email",
     * which composes a message about the group.
     */
    private fun showContactDialog(welleLix: WelleLixSearchUI) {
        DialogFactory.createThreeButtonDialog(
            this,
            getString(R.string.label_attention),
            getString(R.string.register_warn_church_inactive),
            { dialog, which -> dismissEmailDialog(dialog, which) },
            getString(R.string.label_later),
            { dialog, which -> callChurch(dialog, which) },
            getString(R.string.label_call),
            { dialog, which -> sendInactiveEmail(welleLix, dialog, which) },
            getString(R.string.label_email),
        ).show()
    }

    private fun sendInactiveEmail(
        welleLix: WelleLixSearchUI,
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()

        // The subject string is formatted with the group's name and the app name as its two
        // arguments.
        val subject =
            getString(
                R.string.register_msg_church_inactive_email_subject,
                welleLix.name,
                getString(R.string.app_name),
            )

        val text = getString(R.string.register_msg_church_inactive_email_text)
        val shareText = getString(R.string.register_msg_church_inactive_email_share_text)

        ShareHelper.shareEmail(this, "contact@company.example", subject, text, shareText)
    }

    private fun dismissEmailDialog(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    private fun callChurch(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent =
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts(
                    "tel",
                    "00000000000",
                    null,
                ),
            )

        startActivity(intent)
    }

    private lateinit var scrollListener: EndlessScrollListener
    /**
     * An inner class so it can reach viewModel for loading pages and reading the current state.
     */
    private inner class PagingScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager, 15) {
        override fun loadNextPage() {
            viewModel.loadNextPage()
        }

        override fun getPagedState(): PagedListStateUI? {
            // Null until the view model has emitted its first state.
            return viewModel.pagedState.value as PagedListStateUI?
        }
    }

    /**
     * Choosing a group and tapping the close icon both end here, so the keyboard is hidden and the
     * top slide animation plays on either path.
     */
    override fun finish() {
        super.finish()

        hideKeyboard()

        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            // 10900 is the request code for the tertiary group selection result
            activity.startActivityForResult(
                Intent(
                    activity,
                    ChooseWelleLixActivity::class.java,
                ),
                10900,
            )

            // The bottom slide on opening pairs with the top slide applied in finish.
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
    }
}

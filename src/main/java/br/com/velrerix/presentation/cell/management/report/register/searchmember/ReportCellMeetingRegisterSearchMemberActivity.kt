/*
 * Lets the user search for a member while registering a cell meeting report and returns the chosen
 * member to the calling screen. The member status and meeting passed in through start() become the
 * view model's constructor parameters. Search text goes to the view model, which feeds a paged
 * list. Navigation events from the view model then show or hide a loading dialog, finish with a
 * result, show a toast or open the add-member screen. A result coming back from that screen is
 * passed on unchanged, under the same extra keys this screen writes its own result with.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.activityBinding
import br.com.velrerix.comuvidaplena.R
import app.databinding.ReportCellMeetingRegisterSearchMemberActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import app.ui.dialog.LoadingDialog
import list.adapter.EndlessScrollListener
import belbevan.CellMeetingPageAdapter
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paging.hasNext
import app.ui.ToastUtils

class ReportCellMeetingRegisterSearchMemberActivity : BaseActivity() {
    private val binding: ReportCellMeetingRegisterSearchMemberActivityBinding by activityBinding(
        R.layout.report_cell_meeting_register_search_member_activity
    )

    /**
     * The safe casts give null when an extra is missing or of another type, so the view model may
     * hold null inputs; the ADD_MEMBER branch checks for that.
     */
    private val viewModel: ReportCellMeetingRegisterSearchMemberViewModel by viewModel {
        parametersOf(
            intent.getParcelableExtra<Parcelable>(MEMBER_STATUS) as? ReportCellMeetingRegisterMemberStatus,
            intent.getParcelableExtra<Parcelable>(CELL_MEETING) as? ReportCellMeetingUI,
        )
    }

    /**
     * Assigned in createLoadingDialog, which onCreate runs before bindNavigation, so the
     * navigation observer never reaches it uninitialised.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    private var adapter: CellMeetingPageAdapter? = null
    private var searchView: SearchView? = null

    private fun bindNavigation() {
        viewModel.navigationLiveData.observe(this) {
            when (it) {
                ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING -> {
                    mLoadingDialog.show()
                }

                // The view model builds the member and its name, and a null name becomes an empty
                // string. If buildCellMemberUI returns null, finishWithResult closes the screen
                // without setting RESULT_OK.
                ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED -> {
                    mLoadingDialog.cancel()

                    val result = viewModel.buildCellMemberUI()
                    val resultStatus = viewModel.getMemberRealName() ?: ""
                    finishWithResult(result, resultStatus)
                }

                ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR -> {
                    mLoadingDialog.cancel()

                    // Shows whatever message errorLiveData currently holds; the dialog is
                    // cancelled first so the toast is not hidden behind it.
                    ToastUtils.showLongCenteredToast(this, viewModel.errorLiveData.value)
                }

                ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER -> {
                    // The add-member screen needs both inputs as non-null arguments, so the event
                    // is ignored when either extra was absent.
                    if (viewModel.memberStatus == null || viewModel.cellMeeting == null) {
                        return@observe
                    }
                    ReportCellMeetingRegisterAddMemberActivity.start(this, REQUEST_CODE, viewModel.memberStatus!!, viewModel.cellMeeting!!)
                }

                else -> {
                }
            }
        }
    }

    private fun initToolbar() {
        val toolbar = binding.toolbarDefault.toolbar
        setupToolbar(toolbar)
        title = getString(R.string.report_cell_meeting_register_search_member_search_hint)
    }

    private fun createLoadingDialog() {
        // Not cancelable, so the user cannot dismiss it while a request is running; only the
        // PROCESSED and ERROR events close it.
        mLoadingDialog = LoadingDialog.LoadingBuilder(this).setCancelable(false).setTitleAndMessageRes(R.string.report_cell_meeting_register_search_member_title_request, R.string.report_cell_meeting_register_search_member_subtitle_request).build()
    }

    private fun setupRecyclerView() {
        adapter = CellMeetingPageAdapter()
        binding.listView.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.listView.recyclerView.setHasFixedSize(true)
        binding.listView.recyclerView.adapter = adapter
        // InfiniteScrollListener casts the layout manager to LinearLayoutManager, so the manager
        // must be set before this line.
        binding.listView.recyclerView.addOnScrollListener(InfiniteScrollListener(binding.listView.recyclerView.layoutManager))
        // The list starts in its loading state until membersLiveData reports a status.
        binding.listView.showLoading()
        binding.listView.setOnEmptyInflate {
            val textView = it.findViewById<View>(R.id.txt_empty) as TextView
            textView.setText(R.string.report_cell_meeting_register_search_member_error_label)
        }

        // Every terminal status (success, empty, error) hides the list's loading indicator; only
        // LOADING shows it again.
        viewModel.membersLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> binding.listView.hideLoading()
                Status.EMPTY_RESPONSE -> binding.listView.hideLoading()
                Status.LOADING -> binding.listView.showLoading()
                Status.ERROR -> binding.listView.hideLoading()
                else -> {
                }
            }
        }
    }

    private fun setupSearchView(item: MenuItem) {
        // The cast requires the menu's search item to declare a SearchView as its action view;
        // otherwise it throws.
        searchView = item.actionView as SearchView
        // Lifts the default width cap so the field can fill the toolbar.
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.queryHint = getString(R.string.report_cell_meeting_register_search_member_search_hint)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke is trimmed and sent to the view model, so searching happens while
                // typing; returning false keeps SearchView's default handling.
                viewModel.searchMember(StringUtils.trim(newText))
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // The search has already run on text change, so submitting only drops focus, which
                // closes the keyboard.
                searchView?.clearFocus()
                return false
            }
        })

        // The search view collapses only when it loses focus and the view model's search field is
        // blank, so a view with an active query stays open.
        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus && StringUtils.isBlank(viewModel.searchField)) {
                searchView?.onActionViewCollapsed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled add-member screen or another request code leaves this screen open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Without a member in the returned data, nothing is forwarded and the screen stays
            // open.
            val newMember = data?.getParcelableExtra<ReportCellMeetingRegisterCellMemberUI>(NEW_MEMBER) ?: return
            val newMemberStatus = data.getStringExtra(NEW_MEMBER_STATUS) ?: ""

            finishWithResult(newMember, newMemberStatus)
        }
    }

    /**
     * When result is null, no result is set, so the caller receives the default cancelled result;
     * either way the screen closes through the base back-press handling.
     */
    private fun finishWithResult(result: ReportCellMeetingRegisterCellMemberUI?, resultStatus: String) {
        if (result != null) {
            val returnIntent = Intent().apply {
                putExtra(NEW_MEMBER, result)
                putExtra(NEW_MEMBER_STATUS, resultStatus)
            }

            setResult(Activity.RESULT_OK, returnIntent)
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The dialog must exist before bindNavigation registers the observer that uses it.
        createLoadingDialog()
        setupRecyclerView()
        bindNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report_cell_meeting_register_search_member_menu, menu)
        // Searching is only possible once the options menu is inflated, since the search view is
        // wired up here.
        setupSearchView(menu.findItem(R.id.action_search))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * An inner class, so it can reach the activity's viewModel and adapter.
     */
    private inner class InfiniteScrollListener(layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener(layoutManager as LinearLayoutManager) {

        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            // The next page is requested only while pagingInfo reports more pages; the adapter
            // shows its loading row until the view model delivers.
            if (viewModel.pagingInfo.hasNext()) {
                adapter?.showLoading()
                viewModel.loadMore()
            }
        }
    }

    companion object {
        /**
         * These keys serve both as incoming extras and as result extras. The add-member result is
         * read under NEW_MEMBER and NEW_MEMBER_STATUS too.
         */
        private const val MEMBER_STATUS: String = "br.com.velrerix.member_status"
        private const val CELL_MEETING: String = "br.com.velrerix.cell_meeting"
        private const val NEW_MEMBER: String = "br.com.velrerix.new_member"
        private const val NEW_MEMBER_STATUS: String = "br.com.velrerix.new_member_status"
        /**
         * Request code for the add-member screen, matched in onActivityResult.
         */
        private const val REQUEST_CODE = 97

        /**
         * The caller gets the member in onActivityResult under its own requestCode. Status is cast
         * to Parcelable to select that putExtra overload, and FLAG_ACTIVITY_CLEAR_TOP reuses an
         * existing instance on the back stack.
         */
        fun start(activity: Activity, requestCode: Int, status: ReportCellMeetingRegisterMemberStatus, cellMeetingUI: ReportCellMeetingUI) {
            Intent(activity, ReportCellMeetingRegisterSearchMemberActivity::class.java).apply {
                putExtra(MEMBER_STATUS, status as Parcelable)
                putExtra(CELL_MEETING, cellMeetingUI)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also { activity.startActivityForResult(it, requestCode) }
        }
    }
}

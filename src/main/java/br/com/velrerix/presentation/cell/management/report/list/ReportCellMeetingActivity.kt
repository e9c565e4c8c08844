/*
 * Shows a paged list of one cell's meeting reports filtered by category, and opens detail, cancel
 * or register screens for a chosen meeting. The cell id, name and category arrive as intent extras
 * and are handed to the view model, which feeds category chips, meeting pages, the selected
 * category and loading and error flags back through live data. Results from the child screens
 * patch the adapter at the remembered position and are also passed to the view model. onCreate
 * must run setupMeetings before bindData, because the observers use the lateinit adapter and
 * scroll listener. On back, the count of reports done for past meetings is returned to the caller.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportCellMeetingActivityBinding
import app.ui.SnackbarUtils
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelActivity
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import app.ui2.ErrorStateBinder
import app.ui2.PagedScrollListener
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import decoration.SpacingItemDecoration2
import event.SingleEventObserver
import ui.binding.activityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Calendar
import br.com.velrerix.comuvidaplena.R

class ReportCellMeetingActivity : BaseActivity() {

    internal val binding: ReportCellMeetingActivityBinding by activityBinding(R.layout.report_cell_meeting_activity)
    /**
     * Missing extras fall back to 0L and an empty name. The category is passed as an enum ordinal:
     * when extras exist but hold no category, Bundle.getInt yields 0, and when there are no extras
     * at all it is null.
     */
    internal val viewModel: ReportCellMeetingViewModel by viewModel {
        parametersOf(
            intent.extras?.getLong(CELL_ID_PARAM) ?: 0L,
            intent.extras?.getString(CELL_NAME_PARAM) ?: "",
            intent.extras?.getInt(CATEGORY_SELECTED_PARAM)
        )
    }

    internal lateinit var mAdapter: CellMeetingReportAdapter
    internal lateinit var pagedScrollListener: PagedScrollListener

    /**
     * Position of the item whose child screen is open. While it is NO_POSITION, the result
     * handlers leave the adapter and the view model untouched.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Set when a cancel or register screen opens. It decides whether a successful result counts
     * toward reportsDone.
     */
    private var isPastMeeting = true

    // Reports filled for past meetings, handed back to the caller on back press
    private var reportsDone = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupFilter()
        setupMeetings()
        bindData()
        bindEvents()
    }

    /**
     * Request codes 100, 101 and 102 match those passed by startCancelMeeting,
     * startRegisterMeeting and startMeetingDetail. Only RESULT_OK is handled. A detail result
     * never counts as a report done and shows no snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    incrementReportsDone()
                    handleCancelResult(data)
                }
            }
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    incrementReportsDone()
                    handleRegisterResult(data, true)
                }
            }
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleRegisterResult(data, false)
                }
            }
        }
    }

    /**
     * The result is set only when at least one report was done; otherwise the caller gets the
     * platform's default canceled result with no data.
     */
    override fun onBackPressed() {
        if (reportsDone != 0) {
            val result = Intent()
            result.putExtra("MEETING_REPORTS_DONE", reportsDone)
            setResult(Activity.RESULT_OK, result)
        }

        super.onBackPressed()
    }

    /**
     * The category is saved as its ordinal, with ALL used when none is selected.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(CELL_ID_PARAM, viewModel.cellId)
        outState.putString(CELL_NAME_PARAM, viewModel.mCellName)
        outState.putInt(CATEGORY_SELECTED_PARAM, viewModel.selectedCategory?.ordinal
            ?: ReportCellMeetingCategoryUI.ALL.ordinal)
    }

    private fun setupFilter() {
        binding.categoryButton.setOnClickListener { viewModel.selectCategory(it.id) }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar.toolbar)
        // The toolbar title is the format string filled with the cell name.
        title = getString(R.string.report_cell_meeting_title, viewModel.mCellName)
    }

    private fun incrementReportsDone() {
        if (isPastMeeting) {
            reportsDone++
        }
    }

    /**
     * Builds the adapter from action objects created around this activity and the view model, then
     * configures the list. It must run before bindData, since the observers there read mAdapter
     * and pagedScrollListener.
     */
    private fun setupMeetings() {
        mAdapter = CellMeetingReportAdapter(
            StartMeetingDetailAction(this),
            StartCancelMeetingAction(this),
            StartRegisterMeetingAction(this),
            ReloadCellMeetingsAction(viewModel)
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // The error state's retry button asks the view model to reload the meetings.
            setOnErrorInflate(
                ErrorStateBinder(getString(R.string.report_cell_meeting_msg_error)) {
                    viewModel.reloadCellMeetings()
                }
            )
            // Decorations go on the inner RecyclerView: a normal vertical margin, a small
            // horizontal padding and small spacing.
            recyclerView.apply {
                val marginResource = resources.getDimensionPixelSize(R.dimen.padding_or_margin_normal)
                addItemDecoration(MarginItemDecoration(marginResource, isVertical = true))
                val paddingResource = resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)
                addItemDecoration(PaddingItemDecoration(paddingResource, isVertical = false))
                val spacingResource = resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)
                addItemDecoration(SpacingItemDecoration2(spacingResource, 0))

                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_from_bottom
                )
                // Kept in a field so bindData can read the current page and reset paging when the
                // category changes.
                pagedScrollListener = EndlessScrollListener(
                    this@ReportCellMeetingActivity,
                    layoutManager
                )
                addOnScrollListener(pagedScrollListener)
            }
        }
    }

    /**
     * Both flags are observed through SingleEventObserver, and each true or false value is turned
     * into a call on the list view.
     */
    private fun bindEvents() {
        viewModel.loadingLiveData.observe(this, SingleEventObserver { loading: Boolean ->
            if (loading) {
                binding.recyclerView.s()
            } else {
                binding.recyclerView.f()
            }
        })
        viewModel.errorLiveData.observe(this, SingleEventObserver { error: Boolean ->
            if (error) {
                binding.recyclerView.r()
            } else {
                binding.recyclerView.e()
            }
        })
    }

    private fun bindData() {
        // Chips are only updated when the category list is non-empty, so an empty emission keeps
        // the chips already shown.
        viewModel.categoryChipsLiveData.observe(this, { (categories, selectedCategory) ->
            if (!categories.isNullOrEmpty()) {
                binding.categoryButton.setCategories(categories, selectedCategory)
            }
        })
        viewModel.selectedMeetingsLiveData.observe(this, {
            // Page 0 is the first page after a reset. Only then is the entry animation replayed
            // and the choice made between the list and the empty-state text. Later pages are just
            // appended through setPage.
            if (pagedScrollListener.getCurrentPage() == 0) {
                binding.recyclerView.recyclerView.scheduleLayoutAnimation()
                if (it.items.isEmpty()) {
                    binding.recyclerView.hide()
                    binding.titleText.show()
                } else {
                    binding.recyclerView.show()
                    binding.titleText.hide()
                }
            }
            mAdapter.setPage(it)
        })
        // On each category change, the adapter is cleared and paging is reset. The meetings are
        // fetched with a loading state only when the current page meta has offset 0L. A null meta
        // or any other offset takes the else branch instead, which publishes the selection without
        // a fresh load. The list is shown and the empty text hidden until selectedMeetingsLiveData
        // decides which to show.
        viewModel.selectedCategoryLiveData?.observe(this, {
            mAdapter.clear()
            pagedScrollListener.reset()

            if (viewModel.selectedPageMeta?.offset == 0L) {
                viewModel.showLoading()
                viewModel.loadCellMeetings()
            } else {
                binding.recyclerView.e()
                viewModel.publishSelection()
            }

            binding.titleText.hide()
            binding.recyclerView.show()

            when (it) {
                ReportCellMeetingCategoryUI.PENDING -> {
                    binding.titleText.setText(R.string.report_cell_meeting_msg_empty_pending)
                }
                ReportCellMeetingCategoryUI.FILLED -> {
                    binding.titleText.setText(R.string.report_cell_meeting_msg_empty_filled)
                }
                else -> binding.titleText.setText(R.string.report_cell_meeting_msg_empty)
            }
        })
    }

    internal fun startCancelMeeting(meeting: ReportCellMeetingUI, id: Int) {
        selectedPosition = id
        // A meeting whose realDate is before the current time is treated as past. Only past
        // meetings add to reportsDone on success.
        isPastMeeting = meeting.realDate.before(Calendar.getInstance())
        ReportCellMeetingCancelActivity.start(this, 100, meeting)
    }

    internal fun startRegisterMeeting(meeting: ReportCellMeetingUI, id: Int) {
        selectedPosition = id
        isPastMeeting = meeting.realDate.before(Calendar.getInstance())
        ReportCellMeetingRegisterActivity.start(this, 101, meeting)
    }

    /**
     * isPastMeeting is left unchanged here, since a detail result never increments reportsDone.
     */
    internal fun startMeetingDetail(meeting: ReportCellMeetingUI, id: Int) {
        selectedPosition = id
        ReportCellMeetingDetailActivity.start(this, 102, meeting)
    }

    /**
     * If the result carries no meeting, nothing happens, not even the snackbar. Under ALL the item
     * is updated in place, and under PENDING it is removed because it is no longer pending. Under
     * any other category the adapter is left as is, but the view model is still updated. The
     * snackbar is shown even when no position was remembered.
     */
    private fun handleCancelResult(data: Intent?) {
        val meeting = data?.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")
        meeting?.let { meetingUpdated ->
            if (selectedPosition != RecyclerView.NO_POSITION) {
                when (viewModel.selectedCategory?.ordinal) {
                    ReportCellMeetingCategoryUI.ALL.ordinal -> {
                        mAdapter.updateItem(meetingUpdated, selectedPosition)
                    }
                    ReportCellMeetingCategoryUI.PENDING.ordinal -> {
                        mAdapter.removeItem(selectedPosition)
                    }
                }
                viewModel.updateMeeting(meetingUpdated, selectedPosition)
            }
            SnackbarUtils.showShortMessage(
                applicationContext,
                binding.coordinatorLayout,
                R.string.report_cell_meeting_cancel_success
            )
        }
    }

    /**
     * This works like handleCancelResult, but any category other than PENDING updates the item in
     * place. showMessage is false for detail results, so those update silently.
     */
    private fun handleRegisterResult(data: Intent?, showMessage: Boolean) {
        val meeting = data?.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")
        meeting?.let { meetingUpdated ->
            if (selectedPosition != RecyclerView.NO_POSITION) {
                val selectedCategory = viewModel.selectedCategory?.ordinal
                when (selectedCategory) {
                    ReportCellMeetingCategoryUI.ALL.ordinal -> {
                        mAdapter.updateItem(meetingUpdated, selectedPosition)
                    }
                    ReportCellMeetingCategoryUI.PENDING.ordinal -> {
                        mAdapter.removeItem(selectedPosition)
                    }
                    else -> mAdapter.updateItem(meetingUpdated, selectedPosition)
                }
                viewModel.updateMeeting(meetingUpdated, selectedPosition)
            }
            if (showMessage) {
                SnackbarUtils.showShortMessage(
                    applicationContext,
                    binding.coordinatorLayout,
                    R.string.report_cell_meeting_register_success
                )
            }
        }
    }

    companion object {

        /**
         * Opens the screen with the ALL category preselected.
         */
        fun launchAll(activity: Activity, requestCode: Int, cellId: Long, cellName: String) {
            launch(activity, requestCode, cellId, cellName, ReportCellMeetingCategoryUI.ALL.ordinal)
        }

        /**
         * Opens the screen with the PENDING category preselected.
         */
        fun launchPending(activity: Activity, requestCode: Int, cellId: Long, cellName: String) {
            launch(
                activity,
                requestCode,
                cellId,
                cellName,
                ReportCellMeetingCategoryUI.PENDING.ordinal
            )
        }

        /**
         * Started for a result, so the caller's onActivityResult receives requestCode together
         * with the MEETING_REPORTS_DONE extra set in onBackPressed.
         */
        private fun launch(
            activity: Activity,
            requestCode: Int,
            cellId: Long,
            cellName: String,
            selectedCategory: Int
        ) {
            val intent = Intent(activity, ReportCellMeetingActivity::class.java)
            intent.putExtra(CELL_ID_PARAM, cellId)
            intent.putExtra(CELL_NAME_PARAM, cellName)
            intent.putExtra(CATEGORY_SELECTED_PARAM, selectedCategory)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * These keys are shared by the launch intent extras and the saved instance state.
         */
        private const val CELL_ID_PARAM = "CELL_ID_PARAM"
        private const val CELL_NAME_PARAM = "CELL_NAME_PARAM"
        private const val CATEGORY_SELECTED_PARAM = "CATEGORY_SELECTED_PARAM"
    }
}

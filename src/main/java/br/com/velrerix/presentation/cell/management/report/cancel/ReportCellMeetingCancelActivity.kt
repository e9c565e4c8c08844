/*
 * Lets the user cancel a cell meeting report that arrives as a parcelable extra and is handed to
 * the view model. The reason dropdown is filled from the model's reason names, and the screen
 * reacts to the view model's navigation state. While processing, it shows a loading dialog that
 * cannot be cancelled. On success it closes the dialog and returns the report from uiState with
 * RESULT_OK. On error it closes the dialog and shows a short toast. Callers open it through start
 * with a request code.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ArrayAdapter
import android.widget.Toast
import br.com.velrerix.comuvidaplena.R
import app.databinding.ReportCellMeetingCancelActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import ui.binding.activityBinding
import app.ui.dialog.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportCellMeetingCancelActivity : BaseActivity() {

    private val binding: ReportCellMeetingCancelActivityBinding by activityBinding(R.layout.report_cell_meeting_cancel_activity)

    // The meeting report passed in the intent is handed to the view model
    private val viewModel: ReportCellMeetingCancelViewModel by viewModel {
        // as? yields null when the extra is missing or is not a ReportCellMeetingUI, so the view
        // model can receive a null report.
        parametersOf(intent.getParcelableExtra<Parcelable>("br.com.velrerix.meeting_report") as? ReportCellMeetingUI)
    }

    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = this

        setupToolbar()
        createLoadingDialog()

        bindCancelReasons()
        bindNavigation()
    }

    /**
     * The dialog is built once and then shown or cancelled by the navigation observer, so it has
     * to exist before bindNavigation starts observing.
     */
    private fun createLoadingDialog() {
        mLoadingDialog =
            LoadingDialog.LoadingBuilder(this)
                .setCancelable(false)
                .setTitleAndMessageRes(
                    R.string.report_cell_meeting_cancel_sending_cancel_title_request,
                    R.string.report_cell_meeting_cancel_sending_cancel_subtitle_request
                )
                .build()
    }

    private fun bindCancelReasons() {
        // Each new list of reason names replaces the dropdown's adapter, and the items use the
        // autocomplete row layout.
        viewModel.model.reasonNames.observe(this) { reasons ->

            val adapter =
                ArrayAdapter(
                    applicationContext,
                    R.layout.report_cell_meeting_cancel_autocomplete_textview_item,
                    reasons
                )
            val autocompleteTextView = binding.reasonDropdown

            autocompleteTextView.setAdapter(adapter)
            // When the suggestion list opens, the first reason is selected.
            autocompleteTextView.setListSelection(0)
        }
    }

    private fun bindNavigation() {
        viewModel.navigationState.observe(this) { navigationOption ->
            when (navigationOption) {
                // IDLE is the resting state and changes nothing on screen.
                ReportCellMeetingCancelNavigationOption.IDLE -> Unit
                ReportCellMeetingCancelNavigationOption.BACK -> super.onBackPressed()
                ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING -> {
                    mLoadingDialog.show()
                }
                // On success the dialog is closed and the report is handed back to the caller.
                ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED -> {
                    mLoadingDialog.cancel()
                    finishWithResult()
                    super.onBackPressed()
                }
                // On failure the dialog is closed and the user stays on this screen after the
                // toast.
                ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_ERROR -> {
                    mLoadingDialog.cancel()
                    showCancelFailure()
                }
            }
        }
    }

    private fun showCancelFailure() {
        Toast.makeText(
            applicationContext, getString(R.string.report_cell_meeting_cancel_fail), Toast.LENGTH_SHORT
        ).apply {
            show()
        }
    }

    private fun finishWithResult() {
        val resultIntent = Intent()
        // The report is returned as it stands in uiState, under the same extra key that start
        // uses, so the caller reads it back the same way.
        resultIntent.putExtra("br.com.velrerix.meeting_report", viewModel.uiState.value)
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setupToolbar(toolbar)
        // The title is formatted with the report's date and read from uiState only once, so a
        // later change to the date does not update it.
        title = getString(
            R.string.report_cell_meeting_cancel_toolbar_title,
            viewModel.uiState.value?.formattedDate
        )
    }

    companion object {
        /**
         * The requestCode is delivered back to the calling activity together with the result.
         */
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingCancelActivity::class.java).apply {
                putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

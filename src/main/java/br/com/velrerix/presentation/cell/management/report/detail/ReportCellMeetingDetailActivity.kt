/*
 * Shows one meeting report passed in the launch Intent and returns it to the caller if it was
 * edited. Launcher.start puts the ReportCellMeetingUI under a fixed extra key, and the same extra
 * feeds the view model through Koin parameters. Navigation options posted by the view model are
 * observed here to go back, open the register screen with request code 99, or open the material.
 * When that screen returns RESULT_OK with an updated meeting under the same key, the view model
 * stores it and marks itself edited. onBackPressed then hands that meeting back with RESULT_OK.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.BelbeVanDetailBinding
import app.ui.SnackbarUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.activityBinding

class ReportCellMeetingDetailActivity : BaseActivity() {
    private val binding by activityBinding<BelbeVanDetailBinding>(
        R.layout.report_cell_meeting_detail_activity
    )

    /**
     * A missing extra, or one of another type, gives the view model null.
     */
    private val viewModel: ReportCellMeetingDetailViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<Parcelable>("br.com.velrerix.meeting_report") as? ReportCellMeetingUI)
    }

    companion object Launcher {
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingDetailActivity::class.java).apply {
                putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Applies the view model's current values right away, before the toolbar and lists are set
        // up.
        binding.executePendingBindings()

        initToolbar()
        setupRecyclerViews()
        observeNavigation()
    }

    private fun initToolbar() {
        setupToolbar(binding.toolbar.toolbar)
        // The title is chosen once, from the meeting held at creation. A null meeting falls into
        // the canceled title with a null date argument.
        val uiModel = viewModel.meetingState.value
        title = if (uiModel != null && !uiModel.isCanceled) {
            getString(
                R.string.report_cell_meeting_detail_normal_toolbar_title,
                uiModel.formattedDate
            )
        } else {
            getString(
                R.string.report_cell_meeting_detail_canceled_toolbar_title,
                uiModel?.formattedDate
            )
        }
    }

    private fun setupRecyclerViews() {
        // Each RecyclerView needs its own LayoutManager, so two are made, and each list also gets
        // its own adapter instance. Both lay rows out in two columns.
        val membersLayoutManager = GridLayoutManager(this, 2)
        val visitorsLayoutManager = GridLayoutManager(this, 2)

        binding.attendeesList.layoutManager = membersLayoutManager
        binding.attendeesList.adapter = ReportCellMeetingMemberAdapter()

        binding.choicesList.layoutManager = visitorsLayoutManager
        binding.choicesList.adapter = ReportCellMeetingMemberAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 99 is the request code used when the register screen is opened for EDIT_REPORT, and
        // other results are ignored.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            handleEditResult(data)
        }
    }

    private fun handleEditResult(data: Intent?) {
        val updatedMeeting = data?.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")
        // A result without the meeting extra changes nothing and shows no message.
        if (updatedMeeting != null) {
            SnackbarUtils.showShortMessage(applicationContext, binding.root, R.string.report_cell_meeting_register_edit_success)
            viewModel.updateMeeting(updatedMeeting)
        }
    }

    override fun onBackPressed() {
        val uiModel = viewModel.meetingState.value
        // The current meeting is returned with RESULT_OK only after an edit. Otherwise the default
        // result is left for the caller.
        if (viewModel.isEdited() && uiModel != null) {
            val intent = Intent().apply {
                putExtra("br.com.velrerix.meeting_report", uiModel)
            }
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun observeNavigation() {
        viewModel.navigationState.observe(this) {
            when (it) {
                // BACK goes through onBackPressed, so the edited result is set the same way as for
                // the system back action.
                ReportCellMeetingDetailNavigationOption.BACK -> onBackPressed()
                ReportCellMeetingDetailNavigationOption.EDIT_REPORT -> {
                    val uiModel = viewModel.meetingState.value
                    uiModel?.let { meeting ->
                        ReportCellMeetingRegisterActivity.start(
                            this,
                            99,
                            meeting
                        )
                    }
                }
                ReportCellMeetingDetailNavigationOption.VIEW_MATERIAL -> {
                    // The !! requires the meeting to have material with a resourceUri, and it
                    // throws otherwise.
                    val resourceUri = viewModel.meetingState.value?.material?.resourceUri!!
                    val cellName = viewModel.meetingState.value?.cellName ?: ""
                    MaterialCellDetailActivity.launchWithResourceUri(this, resourceUri, cellName)
                }
                else -> {}
            }
        }
    }
}

/*
 * Shows the participants of the cell meeting report being registered, and lets the user remove one
 * after confirming in a dialog. The view model is shared with the host activity, so the list and
 * the removal call work on the same state as the other screens of this flow. Tapping a member
 * opens the confirmation dialog. Confirming calls removeCellMembership, and the observer on
 * participantRemovalState then shows a blocking loading dialog, followed by a snackbar on success
 * or a toast on error. onViewCreated must build the loading dialog before it starts observing,
 * because the observer uses that dialog.
 */
package br.com.velrerix.presentation.cell.management.report.register.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReportCellMeetingRegisterParticipantsFragmentBinding
import app.ui.SnackbarUtils
import app.ui.ToastUtils
import belbevan.CellMemberAdapter
import app.ui.dialog.CustomDialog
import app.ui.dialog.LoadingDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberListener
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReportCellMeetingRegisterParticipantsFragment(
    onNextClick: ((ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null
) : Fragment(), ReportCellMeetingRegisterCellMemberListener {
    // Rebuilt by the system with the no-argument constructor, the fragment navigates through its host.
    private val onNextClick = onNextClick ?: { option -> (requireActivity() as ReportCellMeetingRegisterActivity).onNextClick(option) }
    /**
     * sharedViewModel scopes the view model to the activity, so every fragment of the register
     * flow sees the same instance.
     */
    private val viewModel: ReportCellMeetingRegisterViewModel by sharedViewModel()
    private lateinit var binding: ReportCellMeetingRegisterParticipantsFragmentBinding
    /**
     * Stays unset until createLoadingDialog runs, and the removal observer reads it, so that call
     * must come first.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ReportCellMeetingRegisterParticipantsFragmentBinding.inflate(inflater).apply {
                executePendingBindings()
                // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
                lifecycleOwner = this@ReportCellMeetingRegisterParticipantsFragment
                setViewModel(this@ReportCellMeetingRegisterParticipantsFragment.viewModel)
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            // Cancelling hands the PARTICIPANTS option to onNextClick, which by default forwards
            // it to the host activity.
            onNextClick(ReportCellMeetingRegisterFragmentNavigationOption.PARTICIPANTS)
        }

        setupRecyclerView()
        createLoadingDialog()
        observeRemoveCellMembership()
    }

    private fun observeRemoveCellMembership() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding and dialog are not touched after that.
        viewModel.participantRemovalState.observe(viewLifecycleOwner) { result ->
            when (result.take()?.status) {
                Status.LOADING -> loadingDialog.show()
                Status.SUCCESS -> {
                    loadingDialog.cancel()
                    showResponseMessage(
                        R.string.report_cell_meeting_register_participants_remove_success
                    )
                }
                Status.ERROR -> {
                    loadingDialog.cancel()
                    showErrorMessage(
                        R.string.report_cell_meeting_register_participants_remove_error
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it while the removal request is
     * still running.
     */
    private fun createLoadingDialog() {
        loadingDialog =
            LoadingDialog
                .LoadingBuilder(requireContext())
                .setCancelable(false)
                .setTitleAndMessageRes(
                    R.string.report_cell_meeting_register_participants_remove_title_request,
                    R.string.report_cell_meeting_register_participants_remove_subtitle_request
                ).build()
    }

    private fun setupRecyclerView() {
        val adapter =
            CellMemberAdapter(this, ReportCellMeetingRegisterMemberStatus.PARTICIPANT)

        binding.participantsList.run {
            // When the list shows its empty or error layout, its txt_empty view, if the layout has
            // one, gets the no-members text.
            setOnErrorInflate {
                it.findViewById<TextView>(R.id.txt_empty)
                    ?.setText(R.string.report_cell_meeting_register_participants_no_members)
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * A tap never removes a member directly; it only opens the confirmation dialog.
     */
    override fun onMemberSelected(
        member: ReportCellMeetingRegisterCellMemberUI,
        position: Int
    ) = showRemoveConfirmation(member, position)

    override fun onMemberRemoved(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        // Only the view model's list entry at this position is replaced; no removal request is
        // sent.
        viewModel.replaceMemberAt(member, position)
    }

    private fun showRemoveConfirmation(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        val builder =
            CustomDialog.CustomDialogBuilder(context).apply {
                // The user has to pick one of the buttons, because tapping outside the dialog does
                // not close it.
                setCancelable(false)

                setTitleAndMessageRes(
                    R.string.report_cell_meeting_register_participants_remove_title_dialog,
                    R.string.report_cell_meeting_register_participants_remove_subtitle_dialog
                )

                setPositiveButton(
                    getString(
                        R.string.report_cell_meeting_register_participants_remove_positive_button_dialog
                    )
                ) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog closes before the request starts, so only the loading dialog is
                    // visible during it. The position lets the view model update that list entry.
                    viewModel.removeCellMembership(member, position)
                }

                setNegativeButton(
                    getString(
                        R.string.report_cell_meeting_register_participants_remove_negative_button_dialog
                    )
                ) { dialog, _ ->
                    dialog.dismiss()
                }
            }

        builder.build().show()
    }

    private fun showResponseMessage(textResponse: Int) {
        // Success uses a short snackbar anchored to the fragment's root view.
        SnackbarUtils.showShortMessage(
            requireContext(),
            binding.root,
            textResponse
        )
    }

    private fun showErrorMessage(textResponse: Int) {
        // Errors use a long, centered toast on the activity, which stays visible longer than the
        // success snackbar.
        ToastUtils.showLongCenteredToast(
            requireActivity(),
            getString(textResponse)
        )
    }
}

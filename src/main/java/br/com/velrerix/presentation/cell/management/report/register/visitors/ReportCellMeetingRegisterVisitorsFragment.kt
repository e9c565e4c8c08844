/*
 * Shows the visitors step of the cell meeting report register as a list of visitor members, backed
 * by a view model that is scoped to the activity and shared with the other steps. Tapping a member
 * opens a confirmation dialog. Confirming asks the view model to remove the membership, and the
 * fragment follows the removal state: a non-cancelable loading dialog while it runs, then an error
 * toast or a success snackbar. onViewCreated must create the loading dialog before observing,
 * because the observer uses it. The add button and the title navigate forward and back with the
 * VISITORS option.
 */
package br.com.velrerix.presentation.cell.management.report.register.visitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReportCellMeetingRegisterVisitorsFragmentBinding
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

class ReportCellMeetingRegisterVisitorsFragment(
    onNextClick: ((ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null,
    onBackClick: ((ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null
) : Fragment(),
    ReportCellMeetingRegisterCellMemberListener {
    // Rebuilt by the system with the no-argument constructor, the fragment navigates through its host.
    private val onNextClick = onNextClick ?: { option -> (requireActivity() as ReportCellMeetingRegisterActivity).onNextClick(option) }
    private val onBackClick = onBackClick ?: { option -> (requireActivity() as ReportCellMeetingRegisterActivity).onBackClick(option) }
    private lateinit var binding: ReportCellMeetingRegisterVisitorsFragmentBinding
    /**
     * Scoped to the activity, so this fragment reads and writes the same register state as the
     * other steps.
     */
    private val viewModel by sharedViewModel<ReportCellMeetingRegisterViewModel>(owner = { requireActivity() })
    /**
     * Assigned in onViewCreated, and any use before that throws because the property is lateinit.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * The adapter calls this when a visitor row is chosen; nothing is removed unless the dialog is
     * confirmed.
     */
    override fun onMemberSelected(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        showRemoveDialog(member, position)
    }

    /**
     * Forwards the member and its list position unchanged to the view model.
     */
    override fun onMemberRemoved(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        viewModel.replaceMemberAt(member, position)
    }

    private fun observeRemoveMembership() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed; if
        // take() yields null, the else branch ignores the event.
        viewModel.visitorRemovalState.observe(viewLifecycleOwner) { event ->
            when (event.take()?.status) {
                Status.LOADING -> {
                    // The dialog is non-cancelable, so it stays up until an ERROR or SUCCESS state
                    // cancels it.
                    loadingDialog.show()
                }
                Status.ERROR -> {
                    loadingDialog.cancel()
                    ToastUtils.showLongCenteredToast(
                        requireActivity(),
                        getString(R.string.report_cell_meeting_register_visitors_remove_error)
                    )
                }
                Status.SUCCESS -> {
                    loadingDialog.cancel()
                    SnackbarUtils.showShortMessage(
                        context = requireContext(),
                        view = binding.root,
                        message = R.string.report_cell_meeting_register_visitors_remove_success
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun createLoadingDialog() {
        // Built once per view and reused for every removal request.
        loadingDialog = LoadingDialog.LoadingBuilder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_visitors_remove_title_request,
                R.string.report_cell_meeting_register_visitors_remove_subtitle_request
            )
            .build()
    }

    private fun setupRecyclerView() {
        // Passing this fragment as actions routes row callbacks to onMemberSelected and
        // onMemberRemoved, and the VISITOR status marks the list's members as visitors.
        val cellMemberAdapter = CellMemberAdapter(
            actions = this,
            status = ReportCellMeetingRegisterMemberStatus.VISITOR
        )
        // Runs when the list inflates its empty or error view, and fills its txt_empty text only
        // if that view has one.
        binding.visitorsRecycler.setOnErrorInflate { view ->
            view.findViewById<TextView>(R.id.txt_empty)
                ?.setText(R.string.report_cell_meeting_register_visitors_no_members)
        }
        binding.visitorsRecycler.recyclerView.adapter = cellMemberAdapter
        binding.visitorsRecycler.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun showRemoveDialog(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        CustomDialog.CustomDialogBuilder(context)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_visitors_remove_title_dialog,
                R.string.report_cell_meeting_register_visitors_remove_subtitle_dialog
            )
            .setPositiveButton(getString(R.string.report_cell_meeting_register_visitors_remove_positive_button_dialog)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Uses the member and position captured when the row was tapped, after the dialog
                // is dismissed.
                viewModel.removeCellMembership(member, position)
            }
            .setNegativeButton(getString(R.string.report_cell_meeting_register_visitors_remove_negative_button_dialog)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .build()
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportCellMeetingRegisterVisitorsFragmentBinding.inflate(inflater).apply {
            // Flushes any pending bindings right after inflation.
            executePendingBindings()
            lifecycleOwner = this@ReportCellMeetingRegisterVisitorsFragment
            // Gives the layout's binding expressions the shared view model.
            setViewModel(this@ReportCellMeetingRegisterVisitorsFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list and loading dialog are set up first, because the removal observer can fire as
        // soon as it is registered and uses the dialog.
        setupRecyclerView()
        createLoadingDialog()
        observeRemoveMembership()

        binding.addButton.setOnClickListener {
            // VISITORS tells the host which step the forward navigation starts from.
            onNextClick.invoke(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS)
        }

        binding.titleText.setOnClickListener {
            // Tapping the title goes back, again naming VISITORS as the current step.
            onBackClick.invoke(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS)
        }
    }
}

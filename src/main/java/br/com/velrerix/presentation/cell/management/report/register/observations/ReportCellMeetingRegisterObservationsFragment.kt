/*
 * Shows the observations step of registering a cell meeting report by inflating a data-bound
 * layout that reads from the view model shared with the host activity. Back navigation goes
 * through the callback passed to the constructor or, when none was given, through the host
 * activity.
 */
package br.com.velrerix.presentation.cell.management.report.register.observations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ReportCellMeetingRegisterObservationFragmentBinding
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReportCellMeetingRegisterObservationsFragment(
    private val onNextClick: ((option: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null,
    onBackClick: ((option: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit)? = null,
) : Fragment() {
    // Rebuilt by the system with the no-argument constructor, the fragment navigates through its host.
    private val onBackClick = onBackClick ?: { option -> (requireActivity() as ReportCellMeetingRegisterActivity).onBackClick(option) }
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so every register step
     * reads and writes the same report state.
     */
    private val viewModel: ReportCellMeetingRegisterViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportCellMeetingRegisterObservationFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportCellMeetingRegisterObservationFragmentBinding.inflate(inflater).apply {
            // The lifecycle owner lets LiveData expressions in the layout refresh only while this
            // fragment's view is alive.
            lifecycleOwner = this@ReportCellMeetingRegisterObservationsFragment
        }

        binding.bindViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the title navigates back from this step
        binding.textLabel.setOnClickListener { handleBackClick(it) }
    }

    private fun handleBackClick(view: View) {
        // OBSERVATION tells the handler which step is being left, so it can pick the previous one.
        onBackClick(ReportCellMeetingRegisterFragmentNavigationOption.OBSERVATION)
    }
}

/*
 * Function object that, when invoked, makes the view model reload cell meetings.
 */
package br.com.velrerix.presentation.cell.management.report.list

internal class ReloadCellMeetingsAction(private val viewModel: ReportCellMeetingViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.reloadCellMeetings()
    }
}

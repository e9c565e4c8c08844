/*
 * Wraps a receiver as a one-argument function that passes each member UI item to the view model's
 * updateMember.
 */
package br.com.velrerix.presentation.cell.management.report.register.observations

import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI

internal class ReportCellMeetingRegisterObservationsFragmentSetupRecyclerViewAdapterClosure(private val receiver: Any) : Function1<ReportCellMeetingRegisterCellMemberUI, Unit> {
    override fun invoke(p0: ReportCellMeetingRegisterCellMemberUI): Unit =
        (receiver as ReportCellMeetingRegisterViewModel).updateMember(p0)
}

/*
 * Builds the add-member view model of a cell meeting report for Koin. The member status and the
 * meeting come from the caller's parameters by position, and the application and the
 * add-new-member use case are resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportCellMeetingRegisterAddMemberViewModelDefinition :
    Function2<Scope, ParametersHolder, ReportCellMeetingRegisterAddMemberViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ReportCellMeetingRegisterAddMemberViewModel {
        // The caller must pass the status first and the meeting second. elementAt reads by index,
        // so swapping them at the call site asks each slot for the wrong type.
        val status: ReportCellMeetingRegisterMemberStatus =
            parameters.elementAt(0, ReportCellMeetingRegisterMemberStatus::class)
        val meetingTransactionUi: ReportCellMeetingUI = parameters.elementAt(1, ReportCellMeetingUI::class)

        return ReportCellMeetingRegisterAddMemberViewModel(
            application = scope.get(),
            memberStatus = status,
            cellMeeting = meetingTransactionUi,
            addNewMemberToCell = scope.get(),
        )
    }

}

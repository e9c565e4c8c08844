/*
 * Koin factory for the search-member view model of a cell meeting report. It combines the status
 * and meeting passed by the caller with a member search use case and an add-existing-member use
 * case from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportCellMeetingRegisterSearchMemberViewModelDefinition :
    Function2<Scope, ParametersHolder, ReportCellMeetingRegisterSearchMemberViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ReportCellMeetingRegisterSearchMemberViewModel {
        val status: ReportCellMeetingRegisterMemberStatus =
            parameters.elementAt(0, ReportCellMeetingRegisterMemberStatus::class)
        // Unlike the status, the meeting is typed as nullable here, which matches the view model's
        // cellMeeting parameter. As in the add-member factory, the status must be at index 0 and
        // the meeting at index 1.
        val meetingTransactionUi: ReportCellMeetingUI? = parameters.elementAt(1, ReportCellMeetingUI::class)

        return ReportCellMeetingRegisterSearchMemberViewModel(
            memberStatus = status,
            cellMeeting = meetingTransactionUi,
            searchMemberUseCase = scope.get(),
            addExistingMemberToCellUseCase = scope.get(),
        )
    }
}

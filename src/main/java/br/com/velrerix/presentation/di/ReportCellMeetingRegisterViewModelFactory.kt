/*
 * Builds a ReportCellMeetingRegisterViewModel from two caller-supplied values, four use cases and
 * the Application, with the use cases and Application resolved from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ReportCellMeetingRegisterViewModel].
 */
internal object ReportCellMeetingRegisterViewModelFactory :
    Function2<Scope, ParametersHolder, ReportCellMeetingRegisterViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportCellMeetingRegisterViewModel {
        // Callers must pass the meeting from the list at index 0 and an Int meeting id at index 1,
        // in that order. The scope lookups then run in the order listed.
        return ReportCellMeetingRegisterViewModel(
            meetingFromList = parameters.elementAt(0, ReportCellMeetingUI::class),
            meetingId = parameters.elementAt(1, Int::class),
            viewCellUseCase = scope.get(),
            reportCellMeetingUseCase = scope.get(),
            viewCellMeetingUseCase = scope.get(),
            removeCellMembershipUseCase = scope.get(),
            application = scope.get()
        )
    }
}

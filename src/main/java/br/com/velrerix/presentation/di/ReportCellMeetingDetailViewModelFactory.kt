/*
 * Builds a ReportCellMeetingDetailViewModel whose only input is the ReportCellMeetingUI passed in
 * by the caller. Nothing is resolved from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ReportCellMeetingDetailViewModel].
 */
internal object ReportCellMeetingDetailViewModelFactory :
    Function2<Scope, ParametersHolder, ReportCellMeetingDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportCellMeetingDetailViewModel {
        // Index 0 is always read, so calling the factory with no parameters fails.
        return ReportCellMeetingDetailViewModel(
            ui = parameters.elementAt(0, ReportCellMeetingUI::class)
        )
    }
}

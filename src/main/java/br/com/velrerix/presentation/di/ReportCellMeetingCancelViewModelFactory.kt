/*
 * Builds a ReportCellMeetingCancelViewModel from a meeting passed in by the caller, plus a context
 * and a cancel use case taken from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ReportCellMeetingCancelViewModel].
 */
internal object ReportCellMeetingCancelViewModelFactory :
    Function2<Scope, ParametersHolder, ReportCellMeetingCancelViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportCellMeetingCancelViewModel {
        // The caller must pass the ReportCellMeetingUI as the first parameter. The context is
        // resolved by the constructor's declared type.
        return ReportCellMeetingCancelViewModel(
            context = scope.get(),
            ui = parameters.elementAt(0, ReportCellMeetingUI::class),
            cancelCellMeetingUseCase = scope.get()
        )
    }
}

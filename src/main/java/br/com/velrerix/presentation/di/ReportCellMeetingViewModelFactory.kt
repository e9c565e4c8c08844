/*
 * Builds a ReportCellMeetingViewModel from three positional caller parameters, together with the
 * Application and three meeting list use cases resolved from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ReportCellMeetingViewModel].
 */
internal object ReportCellMeetingViewModelFactory : Function2<Scope, ParametersHolder, ReportCellMeetingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportCellMeetingViewModel {
        // Parameters are read as index 0 Long, index 1 String and index 2 Int. For example,
        // parametersOf(5L, "A", 1) gives cellId 5, mCellName "A" and initialCategoryIndex 1.
        val cellMeetingId: Long = parameters.elementAt(0, Long::class)
        val cellMeetingWeek: String = parameters.elementAt(1, String::class)
        val cellTab: Int = parameters.elementAt(2, Int::class)

        return ReportCellMeetingViewModel(
            application = scope.get(),
            cellId = cellMeetingId,
            mCellName = cellMeetingWeek,
            initialCategoryIndex = cellTab,
            viewCellMeetingAllListUseCase = scope.get(),
            viewCellMeetingPendingListUseCase = scope.get(),
            viewCellMeetingFilledListUseCase = scope.get()
        )
    }
}

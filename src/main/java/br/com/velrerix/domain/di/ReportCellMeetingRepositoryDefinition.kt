/*
 * Koin factory for ReportCellMeetingRepository, built from one dependency taken from scope p1 by
 * the constructor's parameter type; p2 is ignored.
 */
package br.com.velrerix.domain.di

import usecase.ReportCellMeetingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportCellMeetingRepositoryDefinition : (Scope, ParametersHolder) -> ReportCellMeetingRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReportCellMeetingRepository {
        return ReportCellMeetingRepository(p1.get())
    }
}

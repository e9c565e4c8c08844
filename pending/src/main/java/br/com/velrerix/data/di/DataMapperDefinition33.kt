/*
 * Koin definition that returns a new ReportMapper, taking nothing from the scope or the supplied
 * parameters.
 */
package br.com.velrerix.data.di

import kids.ReportMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition33 : Function2<Scope, ParametersHolder, ReportMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ReportMapper {
        return ReportMapper()
    }
}

/*
 * Koin definition that hands out RelativesRequestMapper; invoke reads neither the scope nor the
 * parameters, so it resolves without any other bindings.
 */
package br.com.velrerix.data.di

import app.kids.mapper.RelativesRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No dependencies; each call constructs a fresh instance.
 */
internal object RelativesRequestMapperDefinition : Function2<Scope, ParametersHolder, RelativesRequestMapper> {
    /**
     * Parameters given at injection time are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RelativesRequestMapper {
        return RelativesRequestMapper()
    }
}

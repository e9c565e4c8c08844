/*
 * Koin definition that hands out RelativesChangeRequestMapper; invoke ignores both the scope and
 * the parameters holder, so it resolves without any other bindings registered.
 */
package br.com.velrerix.data.di

import app.kids.mapper.RelativesChangeRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No dependencies; each call constructs a fresh instance.
 */
internal object RelativesChangeRequestMapperDefinition : Function2<Scope, ParametersHolder, RelativesChangeRequestMapper> {
    /**
     * Neither argument is read, so injection parameters passed at resolution have no effect on the
     * mapper.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RelativesChangeRequestMapper {
        return RelativesChangeRequestMapper()
    }
}

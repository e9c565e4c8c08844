/*
 * Koin definition that hands out ReservationRequestMapper; invoke reads neither the scope nor the
 * parameters, so it resolves without any other bindings registered.
 */
package br.com.velrerix.data.di

import app.kids.mapper.ReservationRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No constructor dependencies; each call returns a new instance.
 */
internal object ReservationRequestMapperDefinition : Function2<Scope, ParametersHolder, ReservationRequestMapper> {
    /**
     * Any injection parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ReservationRequestMapper {
        return ReservationRequestMapper()
    }
}

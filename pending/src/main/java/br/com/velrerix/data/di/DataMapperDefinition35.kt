/*
 * Koin definition that returns a new PlaceMapper, taking nothing from the scope or the supplied
 * parameters.
 */
package br.com.velrerix.data.di

import kids.PlaceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition35 : Function2<Scope, ParametersHolder, PlaceMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PlaceMapper {
        return PlaceMapper()
    }
}

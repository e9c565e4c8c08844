/*
 * Supplies the Koin factory for JourneyStepMapper, built with no dependencies.
 */
package br.com.velrerix.data.di

import journey.mapper.JourneyStepMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val JourneyStepMapperDefinition = { _: Scope, _: ParametersHolder ->
    JourneyStepMapper()
}

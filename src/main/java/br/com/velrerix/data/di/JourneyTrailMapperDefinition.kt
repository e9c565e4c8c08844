/*
 * Builds a JourneyTrailMapper whose stage mapper is the scope's JourneyStageMapper wrapped in a
 * NullableListMapper created when this definition runs.
 */
package br.com.velrerix.data.di

import journey.mapper.JourneyStageMapper
import journey.mapper.JourneyTrailMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val JourneyTrailMapperDefinition = { scope: Scope, _: ParametersHolder ->
    JourneyTrailMapper(
        journeyStageToEntityMapper = NullableListMapper(modelMapper = scope.get<JourneyStageMapper>()),
    )
}

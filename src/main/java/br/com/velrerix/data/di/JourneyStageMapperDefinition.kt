/*
 * Builds a JourneyStageMapper from the JourneyStageResponsibleMapper in the Koin scope and the
 * scope's JourneyStepMapper wrapped in a new NullableListMapper; only the wrapped mapper, not the
 * wrapper, comes from the scope.
 */
package br.com.velrerix.data.di

import journey.mapper.JourneyStageMapper
import journey.mapper.JourneyStageResponsibleMapper
import journey.mapper.JourneyStepMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val JourneyStageMapperDefinition = { scope: Scope, _: ParametersHolder ->
    JourneyStageMapper(
        journeyStepResponseToEntityMapper = NullableListMapper(modelMapper = scope.get<JourneyStepMapper>()),
        journeyStageResponsibleToEntityMapper = scope.get<JourneyStageResponsibleMapper>(),
    )
}

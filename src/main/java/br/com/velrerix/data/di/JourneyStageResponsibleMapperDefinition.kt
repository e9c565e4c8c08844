/*
 * Supplies the Koin factory for JourneyStageResponsibleMapper, which needs no scope lookups or
 * parameters.
 */
package br.com.velrerix.data.di

import journey.mapper.JourneyStageResponsibleMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val JourneyStageResponsibleMapperDefinition =
    { _: Scope, _: ParametersHolder ->
        JourneyStageResponsibleMapper()
    }

/*
 * Builds a LatestFeelingResponseMapper around the FeelingRecordResponseMapper resolved from the
 * Koin scope, reusing that registered instance.
 */
package br.com.velrerix.data.di

import app.feeling.mapper.FeelingRecordResponseMapper
import app.feeling.mapper.LatestFeelingResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LatestFeelingResponseMapperDefinition = { scope: Scope, _: ParametersHolder ->
    LatestFeelingResponseMapper(
        lastFeelingSentResponseToEntityMapper = scope.get<FeelingRecordResponseMapper>(),
    )
}

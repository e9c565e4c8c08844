/*
 * Supplies the Koin factory for FeelingRecordResponseMapper, built without dependencies or
 * parameters.
 */
package br.com.velrerix.data.di

import app.feeling.mapper.FeelingRecordResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FeelingRecordResponseMapperDefinition = { _: Scope, _: ParametersHolder ->
    FeelingRecordResponseMapper()
}

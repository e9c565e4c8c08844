/*
 * Supplies the Koin factory for TestimonyResponseMapper, built without dependencies or parameters.
 */
package br.com.velrerix.data.di

import app.feeling.mapper.TestimonyResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TestimonyResponseMapperDefinition =
    { _: Scope, _: ParametersHolder ->
        TestimonyResponseMapper()
    }

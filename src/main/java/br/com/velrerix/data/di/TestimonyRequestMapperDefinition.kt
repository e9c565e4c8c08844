/*
 * Supplies the Koin factory for TestimonyRequestMapper, built without dependencies or parameters.
 */
package br.com.velrerix.data.di

import app.feeling.mapper.TestimonyRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TestimonyRequestMapperDefinition =
    { _: Scope, _: ParametersHolder ->
        TestimonyRequestMapper()
    }

/*
 * Builds a FeelingResponseMapper from the PrayerRequestResponseMapper and TestimonyResponseMapper
 * resolved from the Koin scope, so it shares those registered instances instead of creating its
 * own.
 */
package br.com.velrerix.data.di

import app.feeling.mapper.FeelingResponseMapper
import app.feeling.mapper.TestimonyResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prayer.mapper.PrayerRequestResponseMapper

internal val FeelingResponseMapperDefinition = { scope: Scope, _: ParametersHolder ->
    FeelingResponseMapper(
        prayerRequestResponseToEntityMapper = scope.get<PrayerRequestResponseMapper>(),
        testimonyResponseToEntityMapper = scope.get<TestimonyResponseMapper>(),
    )
}

/*
 * Builds a FeelingRequestMapper from the PrayerRequestMapper and TestimonyRequestMapper resolved
 * from the Koin scope; resolution fails if either type has no definition.
 */
package br.com.velrerix.data.di

import app.feeling.mapper.FeelingRequestMapper
import app.feeling.mapper.TestimonyRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prayer.mapper.PrayerRequestMapper

internal val FeelingRequestMapperDefinition = { scope: Scope, _: ParametersHolder ->
    FeelingRequestMapper(
        prayerRequestToRequestMapper = scope.get<PrayerRequestMapper>(),
        testimonyToRequestMapper = scope.get<TestimonyRequestMapper>(),
    )
}

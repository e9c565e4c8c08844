/*
 * Supplies the Koin factory for PrayerRequestMapper, built with no dependencies.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prayer.mapper.PrayerRequestMapper

internal val PrayerRequestMapperDefinition = { _: Scope, _: ParametersHolder ->
    PrayerRequestMapper()
}

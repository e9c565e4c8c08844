/*
 * Supplies the Koin factory for PrayerRequestResponseMapper, which needs no scope lookups or
 * parameters.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prayer.mapper.PrayerRequestResponseMapper

internal val PrayerRequestResponseMapperDefinition =
    { _: Scope, _: ParametersHolder ->
        PrayerRequestResponseMapper()
    }

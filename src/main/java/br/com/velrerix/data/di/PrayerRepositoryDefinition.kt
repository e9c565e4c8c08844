/*
 * Supplies PrayerRepository to Koin as RequestPrayerRepositoryImpl. That implementation uses the
 * scope's GeneralService directly, with no separate data source, and maps through
 * RequestPrayerMapper.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prayer.mapping.RequestPrayerMapper
import app.api.PrayerRepository

internal object PrayerRepositoryDefinition : Function2<Scope, ParametersHolder, PrayerRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PrayerRepository {
        // The params argument is ignored, and a new RequestPrayerMapper is made on every call.
        return RequestPrayerRepositoryImpl(
            service = scope.get<GeneralService>(),
            requestPrayerMapper = RequestPrayerMapper(),
        )
    }
}

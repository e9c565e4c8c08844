/*
 * Builds the event data source for Koin by wrapping an EventService resolved from the same scope
 * in EventRemoteDataSourceImpl.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl
import br.com.velrerix.data.network.service.EventService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition file for EventRemoteDataSource.
 *
 * Koin definition.
 */
internal object EventDataSourceDefinition : (Scope, ParametersHolder) -> EventDataSource {
    /**
     * Resolution fails here if no EventService is declared in the scope, and the passed parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventDataSource =
        EventRemoteDataSourceImpl(
            service = scope.get<EventService>(),
        )
}

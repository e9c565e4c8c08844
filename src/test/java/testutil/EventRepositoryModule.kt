package testutil

import app.api.EventRepository
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.di.EventDataSourceDefinition
import br.com.velrerix.data.di.EventRepositoryDefinition
import org.koin.dsl.module

/** The event data source and repository as the app's repository module binds them (that module still waits in pending/). */
val eventRepositoryModule = module {
    single<EventDataSource>(definition = EventDataSourceDefinition)
    single<EventRepository>(definition = EventRepositoryDefinition)
}

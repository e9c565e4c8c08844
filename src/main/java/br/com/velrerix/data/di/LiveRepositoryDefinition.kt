/*
 * Builds LiveRepository for Koin. LiveRepositoryImpl receives the scope's GeneralService directly,
 * alongside a remote data source over LiveService. LiveTransmissionsMapper combines a nullable
 * list of transmission mappers, each carrying a nullable LiveItemMapper, with a paged list of live
 * items. A second PagedListMapper of the same shape is passed on its own, and LiveMapper handles a
 * single live.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.repository.LiveRepositoryImpl
import livemapping.LiveItemMapper
import livemapping.LiveMapper
import livemapping.LiveTransmissionMapper
import livemapping.LiveTransmissionsMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveRepository

/**
 * Has the Koin definition shape, taking the scope and call parameters.
 */
internal object LiveRepositoryDefinition : Function2<Scope, ParametersHolder, LiveRepository> {
    /**
     * The params argument is ignored, and every call builds its own mapper objects.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LiveRepository {
        // Held in a local only to be passed first. The data source gets LiveService, not this
        // service.
        val generalService = scope.get<GeneralService>()
        // The outer arguments are positional and must follow the constructor order. Each
        // LiveItemMapper here is a separate instance.
        return LiveRepositoryImpl(
            generalService,
            LiveRemoteDataSourceImpl(scope.get<LiveService>()),
            LiveTransmissionsMapper(
                videoItemListMapper = NullableListMapper(
                    LiveTransmissionMapper(
                        liveItemMapper = NullableMapper(LiveItemMapper()),
                    ),
                ),
                pagedVideoItemListMapper = PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper = NullableListMapper(LiveItemMapper()),
                ),
            ),
            PagedListMapper(
                metaMapper = MetaMapper(),
                listMapper = NullableListMapper(LiveItemMapper()),
            ),
            LiveMapper(),
        )
    }
}

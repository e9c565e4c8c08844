package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import livemapping.LiveItemMapper
import livemapping.LiveReactionListMapper
import livemapping.LiveReactionMapper
import livemapping.LiveReactionSummaryMapper
import app.mapper.ListMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LiveReactionRepository

/**
 * Koin factory binding LiveReactionRepositoryImpl to LiveReactionRepository. The summary mapper combines a
 * list of reactions with an optional live item, and the last argument maps a list of reaction
 * lists.
 */
internal object LiveReactionRepositoryDefinition : Function2<Scope, ParametersHolder, LiveReactionRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveReactionRepository {
        return LiveReactionRepositoryImpl(
            LiveReactionRemoteDataSourceImpl(scope.get<GeneralService>()),
            LiveReactionSummaryMapper(
                ListMapper(LiveReactionMapper()),
                NullableMapper(LiveItemMapper()),
            ),
            ListMapper(
                LiveReactionListMapper(),
            ),
        )
    }
}

package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import br.com.velrerix.data.repository.JourneyRepositoryImpl
import journey.mapper.JourneyTrailMapper
import app.mapper.NullableListMapper
import networkmappers.ListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.JourneyRepository

/** Koin definition that builds the [JourneyRepository]. */
internal object RepositoryModuleRepositoryModulesClosure1x29 : (Scope, ParametersHolder) -> JourneyRepository {
    /**
     * ListMapper here is imported from networkmappers, not mapper. It wraps a NullableListMapper
     * over the resolved JourneyTrailMapper, so a list of lists is mapped, with the inner lists
     * tolerating absence.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyRepository =
        JourneyRepositoryImpl(
            remoteDataSource = JourneyRemoteDataSourceImpl(journeyService = scope.get()),
            journeyTrailListMapper = ListMapper(
                baseMapper = NullableListMapper(
                    nullableMapper = scope.get<JourneyTrailMapper>()
                )
            )
        )
}

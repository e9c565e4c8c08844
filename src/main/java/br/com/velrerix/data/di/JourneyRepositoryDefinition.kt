package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import br.com.velrerix.data.repository.JourneyRepositoryImpl
import journey.mapper.JourneyTrailMapper
import app.mapper.NullableListMapper
import networkmappers.JourneyTrailResponseListToEntityListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.JourneyRepository

/** Koin definition that builds the [JourneyRepository]. */
internal object JourneyRepositoryDefinition : (Scope, ParametersHolder) -> JourneyRepository {
    /**
     * JourneyTrailResponseListToEntityListMapper wraps a NullableListMapper
     * over the resolved JourneyTrailMapper, so a list of lists is mapped, with the inner lists
     * tolerating absence.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyRepository =
        JourneyRepositoryImpl(
            journeyRemoteDataSource = JourneyRemoteDataSourceImpl(service = scope.get()),
            journeyTrailMapper = JourneyTrailResponseListToEntityListMapper(
                NullableListMapper(
                    modelMapper = scope.get<JourneyTrailMapper>()
                )
            )
        )
}

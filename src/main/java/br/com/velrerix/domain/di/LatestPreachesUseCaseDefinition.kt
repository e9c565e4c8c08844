package br.com.velrerix.domain.di

import app.coroutine.LatestPreachesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.HomeRepository

/**
 * Koin factory that builds a LatestPreachesUseCase; the count comes from a Koin property rather
 * than from the call parameters.
 */
internal object LatestPreachesUseCaseDefinition : (Scope, ParametersHolder) -> LatestPreachesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LatestPreachesUseCase {
        // How many of the latest preaches the home screen shows, taken from the Koin properties
        val totalLatestPreaches = scope.getProperty("home.pro.totalLastPreaches", "0").toInt()
        // A missing property falls back to "0", giving zero; a non-numeric value makes toInt throw
        // NumberFormatException.
        return LatestPreachesUseCase(
            scope.get<HomeRepository>(),
            totalLatestPreaches
        )
    }
}

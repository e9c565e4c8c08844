package br.com.velrerix.data.di

import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.LordeViaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.ConfigRepository

/**
 * Koin factory binding LordeViaRepositoryImpl to ConfigRepository. Callers that ask for
 * ConfigRepository receive this implementation, which needs only GeneralService.
 */
internal object ConfigRepositoryDefinition : Function2<Scope, ParametersHolder, ConfigRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigRepository {
        return LordeViaRepositoryImpl(
            serviceService = scope.get<GeneralService>(),
        )
    }
}

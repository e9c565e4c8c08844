/*
 * Builds the user repository from a remote data source wrapping a service resolved from the Koin
 * scope.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.UserRepository

/** Koin definition that builds the [UserRepository]. */
internal object UserRepositoryDefinition : (Scope, ParametersHolder) -> UserRepository {
    /**
     * The service type is inferred from the data source's constructor parameter, so the scope must
     * define that exact type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository =
        UserRepositoryImpl(
            userRemoteDataSource = UserRemoteDataSourceImpl(
                service = scope.get()
            )
        )
}

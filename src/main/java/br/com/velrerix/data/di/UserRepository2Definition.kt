package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.UserRepository2

/** Koin definition that builds the [UserRepository2]. */
internal object UserRepository2Definition : (Scope, ParametersHolder) -> UserRepository2 {
    /**
     * Only the user service is resolved from the scope; the remote data source is created fresh on
     * every call. There are no mappers here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository2 =
        UserRepositoryImpl(
            userRemoteDataSource = UserRemoteDataSourceImpl(
                service = scope.get()
            )
        )
}

/*
 * Koin definition that constructs a new RemoteDataSource on each call, ignoring both the scope and
 * the parameters.
 */
package br.com.velrerix.data.di

import datasource.RemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperModuleDataMapperModulesClosure1x7 : (Scope, ParametersHolder) -> RemoteDataSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteDataSource {
        return RemoteDataSource()
    }
}

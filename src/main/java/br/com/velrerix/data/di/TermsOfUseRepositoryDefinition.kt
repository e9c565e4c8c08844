/*
 * Builds the terms of use repository from a data source over a service resolved from the Koin
 * scope, with Dispatchers.IO as its dispatcher.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.TermsOfUseRepository

/** Koin definition that builds the [TermsOfUseRepository]. */
internal object TermsOfUseRepositoryDefinition : (Scope, ParametersHolder) -> TermsOfUseRepository {
    /**
     * The dispatcher is fixed here rather than resolved, so every repository built by this
     * definition gets Dispatchers.IO.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsOfUseRepository =
        TermsOfUseRepositoryImpl(
            dataSource = TermsOfUseDataSourceImpl(service = scope.get()),
            dispatcher = Dispatchers.IO
        )
}

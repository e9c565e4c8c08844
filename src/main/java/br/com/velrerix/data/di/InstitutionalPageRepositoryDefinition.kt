/*
 * Builds the institutional page repository directly on a service resolved from the Koin scope,
 * with no data source or mapper in between.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.repository.InstitutionalPageRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.InstitutionalPageRepository

/** Koin definition that builds the [InstitutionalPageRepository]. */
internal object InstitutionalPageRepositoryDefinition : (Scope, ParametersHolder) -> InstitutionalPageRepository {
    /**
     * The service type is inferred from the constructor parameter, so the scope must define that
     * type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalPageRepository =
        InstitutionalPageRepositoryImpl(generalService = scope.get())
}

/*
 * Provides TermsOfUseService by resolving the unqualified RetrofitClient from the Koin scope and
 * calling createService; any passed parameters are ignored.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TermsOfUseServiceDefinition : (Scope, ParametersHolder) -> TermsOfUseService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsOfUseService =
        scope.get<RetrofitClient>().createService(TermsOfUseService::class.java)
}

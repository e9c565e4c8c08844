/*
 * Supplies MemberDocumentService by resolving the default, unqualified RetrofitClient from the
 * Koin scope and calling its createService; parameters are ignored.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MemberDocumentServiceDefinition : (Scope, ParametersHolder) -> MemberDocumentService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MemberDocumentService =
        scope.get<RetrofitClient>().createService(MemberDocumentService::class.java)
}

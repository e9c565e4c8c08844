/*
 * Creates MemberProfileService from the RetrofitClient bound to serializeNullsQualifier, not the
 * default one, so Koin fails to resolve it unless that qualified client exists.
 */
package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MemberProfileServiceDefinition : (Scope, ParametersHolder) -> MemberProfileService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MemberProfileService =
        scope.get<RetrofitClient>(
            serializeNullsQualifier,
        ).createService(MemberProfileService::class.java)
}

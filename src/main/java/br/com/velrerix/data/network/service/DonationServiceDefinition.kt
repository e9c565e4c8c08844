package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition: builds DonationService from the shared RetrofitClient
internal object DonationServiceDefinition : (Scope, ParametersHolder) -> DonationService {
    /**
     * Injection-time parameters are unused, and resolution throws when RetrofitClient has no
     * definition in this Koin scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DonationService = scope.get<RetrofitClient>().create(DonationService::class.java)
}

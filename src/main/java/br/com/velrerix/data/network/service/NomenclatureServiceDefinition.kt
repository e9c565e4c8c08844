package br.com.velrerix.data.network.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition: builds NomenclatureService from the shared RetrofitClient
internal object NomenclatureServiceDefinition : (Scope, ParametersHolder) -> NomenclatureService {
    /**
     * Nothing from the parameters holder is read, and a missing RetrofitClient definition makes
     * this resolution throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): NomenclatureService = scope.get<RetrofitClient>().create(NomenclatureService::class.java)
}

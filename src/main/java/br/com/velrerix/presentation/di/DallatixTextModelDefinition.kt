package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DallatixTextModelDefinition : Function2<Scope, ParametersHolder, DallatixTextModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DallatixTextModel {
        // The preach comes positionally from the caller's parameters, so it must be supplied.
        return DallatixTextModel(
            params.component1()
        )
    }
}

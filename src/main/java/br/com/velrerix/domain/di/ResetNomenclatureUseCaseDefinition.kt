/*
 * Builds ResetNomenclatureUseCase with its single argument resolved from scope p1 by the
 * constructor parameter's type; p2, the parameters holder, is unused.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.nomenclature.ResetNomenclatureUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetNomenclatureUseCaseDefinition : (Scope, ParametersHolder) -> ResetNomenclatureUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ResetNomenclatureUseCase {
        return ResetNomenclatureUseCase(p1.get())
    }
}

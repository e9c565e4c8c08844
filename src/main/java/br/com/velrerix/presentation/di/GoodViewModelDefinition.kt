/*
 * Creates GoodViewModel for Koin from the FeelingTypePresentation the caller must pass as
 * parameter 0; no scope lookups are made, and a missing value fails at resolution.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.good.GoodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoodViewModelDefinition : Function2<Scope, ParametersHolder, GoodViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GoodViewModel =
        GoodViewModel(
            p2.elementAt(
                0,
                FeelingTypePresentation::class
            )
        )
}

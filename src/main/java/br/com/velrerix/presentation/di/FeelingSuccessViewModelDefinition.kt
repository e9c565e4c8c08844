/*
 * Creates FeelingSuccessViewModel for Koin from the FeelingSuccessPresentation the caller passes
 * at index 0; nothing is resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeelingSuccessViewModelDefinition :
    Function2<Scope, ParametersHolder, FeelingSuccessViewModel> {
    /**
     * A missing or mistyped parameter 0 makes elementAt fail, so callers must always supply the
     * presentation.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FeelingSuccessViewModel =
        FeelingSuccessViewModel(
            feelingSuccessPresentation =
                p2.elementAt(0, FeelingSuccessPresentation::class)
        )
}

/*
 * Creates ContentViewModel for Koin from the FeelingTypePresentation the caller must pass as
 * parameter 0; nothing comes from the scope, and a missing or mistyped parameter fails at
 * resolution.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.content.ContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentViewModelDefinition : Function2<Scope, ParametersHolder, ContentViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContentViewModel =
        ContentViewModel(
            p2.elementAt(
                0,
                FeelingTypePresentation::class
            )
        )
}

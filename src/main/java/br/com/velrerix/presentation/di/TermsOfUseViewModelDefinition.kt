/*
 * Builds TermsOfUseViewModel for Koin. Both positional arguments are resolved from the scope by
 * the constructor's types at those positions, and the passed params are unused.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TermsOfUseViewModelDefinition : Function2<Scope, ParametersHolder, TermsOfUseViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TermsOfUseViewModel {
        return TermsOfUseViewModel(
            scope.get(),
            scope.get()
        )
    }
}

/*
 * Builds an InstitutionalPageViewModel from a menu use case and the Application, both resolved
 * from the Koin scope by the constructor's parameter types. Parameters passed by the caller are
 * not used.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [InstitutionalPageViewModel].
 */
internal object InstitutionalPageViewModelFactory : Function2<Scope, ParametersHolder, InstitutionalPageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalPageViewModel {
        return InstitutionalPageViewModel(
            menuUseCase = scope.get(),
            application = scope.get()
        )
    }
}

/*
 * Builds a BaseSplashViewModel for Koin from the "login.required" property and a dependency taken
 * from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelModuleViewModelModulesClosure1x73 : (Scope, ParametersHolder) -> BaseSplashViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BaseSplashViewModel {
        // A missing property counts as "true"; any value other than "true" in any case, such as
        // "yes", gives false.
        val loginRequired = scope.getProperty("login.required", "true").toBoolean()
        return BaseSplashViewModel(loginRequired, scope.get())
    }
}

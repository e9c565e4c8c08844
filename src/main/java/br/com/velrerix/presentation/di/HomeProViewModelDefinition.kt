/*
 * Builds HomeProViewModel for Koin. Four dependencies are resolved from the scope by type, and the
 * app update manager is made here by AppUpdateManagerFactory from the scope's Context.
 */
package br.com.velrerix.presentation.di

import android.content.Context
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeProViewModelDefinition : Function2<Scope, ParametersHolder, HomeProViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeProViewModel {
        // The scope needs a Context binding, not an update manager binding, because the manager is
        // created on each call.
        return HomeProViewModel(
            homeUseCase = scope.get(),
            shareUseCase = scope.get(),
            updateUserUseCase = scope.get(),
            appUpdateManager = AppUpdateManagerFactory.create(scope.get<Context>()),
            application = scope.get(),
        )
    }
}

/*
 * Assembles a HomeStarterViewModel from the Koin scope. It resolves the shared use cases, picks
 * two different HomeMenuUseCase bindings by qualifier, and creates a Play Core AppUpdateManager
 * from the scope's Context. Each dependency is first resolved into a local and then passed by
 * name, so the lookups run in the order written and the first missing definition stops
 * construction. Parameters are not read.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import app.sharing.ShareUseCase
import br.com.velrerix.domain.di.menuDrawerDefaultUseCaseQualifier
import br.com.velrerix.domain.di.menuHomeDefaultUseCaseQualifier
import br.com.velrerix.domain.usecase.home.menu.HomeMenuUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.home.starter.HomeStarterViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import feeling.usecase.LoadFeelingUseCase
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.coroutine.PreachesUseCase

/**
 * Factory for [HomeStarterViewModel].
 */
internal object HomeStarterViewModelFactory : Function2<Scope, ParametersHolder, HomeStarterViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeStarterViewModel {
        val preachesUseCase: PreachesUseCase = scope.get()
        val authUseCase: ShareUseCase = scope.get()
        // Both menu use cases have the same type, so only the qualifier separates the home binding
        // here from the drawer binding on the next line.
        val feelingHomeMenuUseCase: HomeMenuUseCase = scope.get(menuHomeDefaultUseCaseQualifier)
        val feelingDrawerMenuUseCase: HomeMenuUseCase = scope.get(menuDrawerDefaultUseCaseQualifier)
        val updateUserUseCase: UpdateUserUseCase = scope.get()
        // The argument type is inferred as Context, so the scope must hold a Context definition.
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(scope.get())
        val feelingUseCase: LoadFeelingUseCase = scope.get()
        val application: Application = scope.get()

        return HomeStarterViewModel(
            homeUseCase = preachesUseCase,
            shareUseCase = authUseCase,
            homeMenuUseCase = feelingHomeMenuUseCase,
            drawerMenuUseCase = feelingDrawerMenuUseCase,
            feelingUseCase = feelingUseCase,
            updateUserUseCase = updateUserUseCase,
            appUpdateManager = appUpdateManager,
            application = application
        )
    }
}

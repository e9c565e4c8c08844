package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.home.pro.HomeProViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs only the feeling-loading use case from the scope; parameters are unused.
 */
internal object HomeProViewModel2Definition : Function2<Scope, ParametersHolder, HomeProViewModel2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeProViewModel2 {
        return HomeProViewModel2(feelingUseCase = scope.get())
    }
}

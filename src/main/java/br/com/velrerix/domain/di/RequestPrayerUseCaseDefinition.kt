/*
 * Public Koin definition that creates RequestPrayerUseCase from one dependency inferred from its
 * constructor; the parameters holder is ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestPrayerUseCaseDefinition : Function2<Scope, ParametersHolder, RequestPrayerUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RequestPrayerUseCase(scope.get())
}

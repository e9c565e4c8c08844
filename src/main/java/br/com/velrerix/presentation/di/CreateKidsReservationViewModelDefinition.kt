/*
 * Creates CreateKidsReservationViewModel for Koin with three dependencies, each resolved from the
 * scope by the type at its constructor position; call parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateKidsReservationViewModelDefinition : (Scope, ParametersHolder) -> CreateKidsReservationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateKidsReservationViewModel {
        return CreateKidsReservationViewModel(scope.get(), scope.get(), scope.get())
    }
}

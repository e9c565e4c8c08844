/*
 * Koin factory for KidsCheckInViewModel that resolves three kids use cases from the scope by their
 * declared types and passes them to the constructor by position.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.KidCheckInUseCase
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsCheckInViewModelDefinition : (Scope, ParametersHolder) -> KidsCheckInViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsCheckInViewModel {
        val byDateUseCase: GetKidAvailableClassroomsUseCase = scope.get()
        val reportUseCase: GetKidsReservationListUseCase = scope.get()
        val checkInUseCase: KidCheckInUseCase = scope.get()
        // The constructor takes the reservation list use case first and the classroom one second,
        // the reverse of the order in which they are resolved. The typed locals keep these
        // positional arguments from being swapped.
        return KidsCheckInViewModel(reportUseCase, byDateUseCase, checkInUseCase)
    }
}

/*
 * Koin factory for KidsReservationViewModel that resolves the application and two kids reservation
 * use cases from the scope by their declared types.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsReservationViewModelDefinition : (Scope, ParametersHolder) -> KidsReservationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsReservationViewModel {
        val application: Application = scope.get()
        val reportUseCase: GetKidsReservationListUseCase = scope.get()
        val syncUseCase: CancelKidsReservationUseCase = scope.get()
        // The constructor takes the list use case, then the cancel use case, then the application.
        // That order differs from the order in which they are resolved, so the named locals carry
        // the mapping.
        return KidsReservationViewModel(reportUseCase, syncUseCase, application)
    }
}

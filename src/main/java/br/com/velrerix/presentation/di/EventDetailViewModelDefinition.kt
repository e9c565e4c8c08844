/*
 * Creates EventDetailViewModel for Koin from an event id the caller passes and four dependencies
 * resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, EventDetailViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventDetailViewModel {
        // eventId is parameter 0 read as an Int, so opening the view model without it fails at
        // resolution.
        return EventDetailViewModel(
            eventId = it.elementAt(0, Int::class),
            viewEventUseCase = scope.get(),
            getUserUseCase = scope.get(),
            passEventToPurchaseUseCase = scope.get(),
            shareUseCase = scope.get(),
        )
    }
}

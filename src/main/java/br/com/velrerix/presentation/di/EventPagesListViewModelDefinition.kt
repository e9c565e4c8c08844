/*
 * Gives Koin a factory that creates the event pages list view model through its no-argument
 * constructor.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.list.EventPagesListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; any parameters passed in are ignored.
 */
internal object EventPagesListViewModelDefinition :
    Function2<Scope, ParametersHolder, EventPagesListViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventPagesListViewModel {
        // Neither argument is read, so each call yields a new, independent instance.
        return EventPagesListViewModel()
    }
}

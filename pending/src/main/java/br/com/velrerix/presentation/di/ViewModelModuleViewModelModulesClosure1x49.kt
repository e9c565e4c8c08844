package br.com.velrerix.presentation.di

import search.ObserveSearchUseCase
import app.search.SearchSyncUseCase
import br.com.velrerix.presentation.search.SearchParams
import br.com.velrerix.presentation.search.SearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for SearchViewModel. Parameter 0 must be a SearchParams, or elementAt fails when
 * the view model is created.
 */
internal object ViewModelModuleViewModelModulesClosure1x49 : Function2<Scope, ParametersHolder, SearchViewModel> {
    /**
     * This ObserveSearchUseCase is the search package type, which is distinct from the dallatix one.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchViewModel =
        SearchViewModel(
            params =
                p2.elementAt(
                    0,
                    SearchParams::class
                ),
            observeSearchUseCase = p1.get<ObserveSearchUseCase>(),
            searchSyncUseCase = p1.get<SearchSyncUseCase>()
        )
}

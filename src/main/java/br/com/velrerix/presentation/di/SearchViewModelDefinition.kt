/*
 * Builds SearchViewModel for Koin. The search params are read from the caller's first parameter,
 * and the list use case and the history-clearing SearchSyncUseCase are resolved from the scope
 * with explicit types, so the right same-named class is chosen.
 */
package br.com.velrerix.presentation.di

import app.search.GetSearchListUseCase
import app.search.SearchSyncUseCase
import br.com.velrerix.presentation.search.SearchParams
import br.com.velrerix.presentation.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    /**
     * This GetSearchListUseCase is the search package type, which is distinct from the dallatix one.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchViewModel =
        SearchViewModel(
            searchParams =
                p2.elementAt(
                    0,
                    SearchParams::class
                ),
            getSearchListUseCase = p1.get<GetSearchListUseCase>(),
            clearHistoryUseCase = p1.get<SearchSyncUseCase>()
        )
}

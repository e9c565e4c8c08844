package br.com.velrerix.presentation.di

import android.app.Application
import app.usecase2.ListPreachesUseCase
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for DallatixSeriesHighlightedListViewModel. It takes no call parameters, and every
 * dependency is resolved from the scope.
 */
internal object DallatixSeriesHighlightedListViewModelDefinition :
    Function2<Scope, ParametersHolder, DallatixSeriesHighlightedListViewModel> {
    /**
     * ListPreachesUseCase here is the one from the dallatix package, not the search package used by
     * SearchViewModel.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DallatixSeriesHighlightedListViewModel =
        DallatixSeriesHighlightedListViewModel(
            listPreachesUseCase =
                p1.get<
                        ListPreachesUseCase
                    >(),
            application = p1.get<Application>(),
        )
}

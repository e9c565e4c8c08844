package br.com.velrerix.presentation.di

import app.search.SearchPageUseCase
import app.usecase2.GetDallatixFilterListUseCase
import app.usecase2.SaveFiltersUseCase
import br.com.velrerix.presentation.dallatix.pages.search.DallatixSeriesSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for DallatixSeriesSearchViewModel. All three use cases are resolved from the scope,
 * and any parameters passed by the caller are ignored.
 */
internal object DallatixSeriesSearchViewModelDefinition :
    Function2<Scope, ParametersHolder, DallatixSeriesSearchViewModel> {
    /**
     * GetDallatixFilterListUseCase comes from the dallatix package, which is a different type from the download
     * one used by DownloadLimitViewModel.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DallatixSeriesSearchViewModel =
        DallatixSeriesSearchViewModel(
            getDallatixFilterListUseCase =
                p1.get<
                        GetDallatixFilterListUseCase
                    >(),
            saveDallatixFilterListUseCase = p1.get<SaveFiltersUseCase>(),
            saveSearchUseCase = p1.get<SearchPageUseCase>()
        )
}

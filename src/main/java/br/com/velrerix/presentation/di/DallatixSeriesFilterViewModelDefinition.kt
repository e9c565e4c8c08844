package br.com.velrerix.presentation.di

import app.usecase2.GetDallatixFilterListUseCase
import app.usecase2.ListDallatixCategoriesUseCase
import app.usecase2.SaveFiltersUseCase
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for DallatixSeriesFilterViewModel. It shares GetDallatixFilterListUseCase, SaveFiltersUseCase
 * and ListDallatixCategoriesUseCase types with the search and home factories, and how many instances
 * exist depends on their definitions.
 */
internal object DallatixSeriesFilterViewModelDefinition :
    Function2<Scope, ParametersHolder, DallatixSeriesFilterViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DallatixSeriesFilterViewModel =
        DallatixSeriesFilterViewModel(
            listDallatixSeriesCategoryUseCase =
                p1.get<
                        ListDallatixCategoriesUseCase
                    >(),
            getDallatixFilterListUseCase = p1.get<GetDallatixFilterListUseCase>(),
            saveDallatixFilterListUseCase = p1.get<SaveFiltersUseCase>()
        )
}

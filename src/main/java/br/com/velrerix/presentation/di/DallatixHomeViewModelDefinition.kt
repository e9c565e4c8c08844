package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.OnErrorView
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel
import app.usecase2.ListDallatixCategoriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for DallatixHomeViewModel. The caller must pass its OnErrorView (the screen) as
 * parameter 0. The other dependencies come from the scope, so a missing definition fails at
 * resolution.
 */
internal object DallatixHomeViewModelDefinition : Function2<Scope, ParametersHolder, DallatixHomeViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DallatixHomeViewModel =
        DallatixHomeViewModel(
            onErrorView =
                p2.elementAt(
                    0,
                    OnErrorView::class
                ),
            listDallatixCategoriesUseCase =
                p1.get<
                        ListDallatixCategoriesUseCase
                    >(),
            application = p1.get<Application>()
        )
}

package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [MaterialCellDetailViewModel].
 */
internal object MaterialCellDetailViewModelFactory : Function2<Scope, ParametersHolder, MaterialCellDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaterialCellDetailViewModel {
        return MaterialCellDetailViewModel(
            materialCellUI = parameters.elementAt(0, MaterialCellUI::class),
            assetLinkHost = parameters.elementAt(1, String::class),
            assetLinkFirebasePath = parameters.elementAt(2, String::class),
            cellMaterialsUseCase = scope.get(),
            getNomenclatureValueUseCase = scope.get(),
            application = scope.get()
        )
    }
}

/*
 * Builds a MaterialCellDetailViewModel from three caller-supplied values and three dependencies
 * resolved from the scope. Callers must pass, in order, a MaterialCellUI, the resource URI string
 * and the cell name string. A shorter parameter list makes elementAt fail.
 */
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
        // Indices 1 and 2 are both Strings, so arguments passed in swapped order go unnoticed and
        // mix up the URI and the name.
        return MaterialCellDetailViewModel(
            ui = parameters.elementAt(0, MaterialCellUI::class),
            materialCellResourceUri = parameters.elementAt(1, String::class),
            cellName = parameters.elementAt(2, String::class),
            viewMaterialCellMaterialUseCase = scope.get(),
            getNomenclatureValueUseCase = scope.get(),
            application = scope.get()
        )
    }
}

/*
 * Builds a MaterialCellViewModel from three material list use cases, a nomenclature use case and
 * the Application resolved from Koin, plus a list mapper built here. Caller parameters are
 * ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import app.cell.mapper.MaterialCellMapper
import kotlin.Function2
import app.mapper.ListMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [MaterialCellViewModel].
 */
internal object MaterialCellViewModelFactory : Function2<Scope, ParametersHolder, MaterialCellViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaterialCellViewModel {
        // The mapper reads Resources from the Context registered through androidContext, so Koin
        // must have been started with one. A new mapper is created for each view model.
        return MaterialCellViewModel(
            viewCellMaterialUseCase = scope.get(),
            viewCellMaterialNextListUseCase = scope.get(),
            viewCellMaterialPreviousListUseCase = scope.get(),
            toCellMaterialsUIMapper = ListMapper(MaterialCellMapper(scope.androidContext().resources)),
            getNomenclatureValueUseCase = scope.get(),
            application = scope.get()
        )
    }
}

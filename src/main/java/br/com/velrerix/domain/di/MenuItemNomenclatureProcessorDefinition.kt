/*
 * Public Koin definition that builds MenuItemNomenclatureProcessor from one dependency, whose type
 * Koin infers from the constructor; the parameters holder is not read.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.home.menu.MenuItemNomenclatureProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MenuItemNomenclatureProcessorDefinition :
    Function2<Scope, ParametersHolder, MenuItemNomenclatureProcessor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MenuItemNomenclatureProcessor(scope.get())
}

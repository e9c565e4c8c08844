/*
 * Creates CheckInWithPrinterViewModel for Koin with one dependency, resolved from the scope by the
 * constructor's parameter type; call parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckInWithPrinterViewModelDefinition : (Scope, ParametersHolder) -> CheckInWithPrinterViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckInWithPrinterViewModel {
        return CheckInWithPrinterViewModel(scope.get())
    }
}

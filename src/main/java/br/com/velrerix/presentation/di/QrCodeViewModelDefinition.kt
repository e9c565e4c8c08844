/*
 * Koin factory for QrCodeViewModel that ignores the scope and the parameters and calls the
 * no-argument constructor.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.qr_code.QrCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrCodeViewModelDefinition : (Scope, ParametersHolder) -> QrCodeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QrCodeViewModel {
        return QrCodeViewModel()
    }
}

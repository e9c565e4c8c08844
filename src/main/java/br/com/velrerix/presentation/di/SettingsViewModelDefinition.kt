/*
 * Koin factory for SettingsViewModel that resolves the application and the settings menu use case
 * from the scope by type and ignores the parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.settings.home.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SettingsViewModel =
        SettingsViewModel(
            application = p1.get(),
            getSettingsMenuUseCase = p1.get(),
        )
}

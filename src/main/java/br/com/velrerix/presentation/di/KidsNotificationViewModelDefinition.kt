/*
 * Builds KidsNotificationViewModel for Koin by resolving its only constructor argument from the
 * scope by type; the parameters holder goes unread.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.kids.screens.notification.KidsNotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsNotificationViewModelDefinition : (Scope, ParametersHolder) -> KidsNotificationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsNotificationViewModel {
        return KidsNotificationViewModel(scope.get())
    }
}

/*
 * Creates ChangeEmailViewModel for Koin by resolving Application, EmailValidator and
 * ChangeEmailUseCase from the scope; call parameters are not read.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import app.auth.ChangeEmailUseCase
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.validation.EmailValidator

internal object ChangeEmailViewModelDefinition : Function2<Scope, ParametersHolder, ChangeEmailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangeEmailViewModel {
        // Each lookup throws during resolution if the scope has no definition for that type,
        // before any view model exists.
        val application = p1.get<Application>()
        val emailValidator = p1.get<EmailValidator>()
        val emailStatusUseCase = p1.get<ChangeEmailUseCase>()

        // Named arguments tie each resolved value to its constructor parameter, so the order of
        // the lookups above does not matter.
        return ChangeEmailViewModel(
            localEmailValidation = emailValidator,
            changeEmailUseCase = emailStatusUseCase,
            application = application,
        )
    }
}

/*
 * Creates FeelingDialogViewModel for Koin from the application and SubmitFeelingUseCase in the
 * scope, plus a FeelingTypeMapper built on each call.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import app.feeling.FeelingTypeMapper
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import feeling.usecase.SubmitFeelingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeelingDialogViewModelDefinition : Function2<Scope, ParametersHolder, FeelingDialogViewModel> {
    /**
     * The mapper is constructed here rather than resolved, so every view model holds its own
     * FeelingTypeMapper instance.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FeelingDialogViewModel =
        FeelingDialogViewModel(
            application = p1.get<Application>(),
            sendFeelingUseCase = p1.get<SubmitFeelingUseCase>(),
            feelingTypePresentationToFeelingTypeMapper = FeelingTypeMapper()
        )
}

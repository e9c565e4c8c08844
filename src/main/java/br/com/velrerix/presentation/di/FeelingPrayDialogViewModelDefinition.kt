/*
 * Creates FeelingPrayDialogViewModel for Koin from two caller parameters, a SubmitFeelingUseCase
 * resolved from the scope and a FeelingTypeMapper built on each call.
 */
package br.com.velrerix.presentation.di

import app.feeling.FeelingTypeMapper
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import feeling.usecase.SubmitFeelingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeelingPrayDialogViewModelDefinition :
    Function2<Scope, ParametersHolder, FeelingPrayDialogViewModel> {
    /**
     * Callers must pass the feeling id as an Int at index 0 and the FeelingTypePresentation at
     * index 1; swapping them or leaving one out fails in elementAt before the view model is built.
     * The mapper is created per call rather than taken from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FeelingPrayDialogViewModel =
        FeelingPrayDialogViewModel(
            feelingId = p2.elementAt(0, Int::class),
            feelingType =
                p2.elementAt(
                    1,
                    FeelingTypePresentation::class
                ),
            sendFeelingUseCase =
                p1.get<
                        SubmitFeelingUseCase
                    >(),
            feelingTypePresentationToFeelingTypeMapper =
                FeelingTypeMapper()
        )
}

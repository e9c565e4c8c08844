/*
 * Creates FeelingTestimonyViewModel for Koin from two caller parameters, a SubmitFeelingUseCase
 * resolved from the scope and a FeelingTypeMapper built on each call.
 */
package br.com.velrerix.presentation.di

import app.feeling.FeelingTypeMapper
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import feeling.usecase.SubmitFeelingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeelingTestimonyViewModelDefinition :
    Function2<Scope, ParametersHolder, FeelingTestimonyViewModel> {
    /**
     * The caller's Int id must be at index 0 and the FeelingTypePresentation at index 1, the same
     * order as the pray dialog; another order or a missing value fails in elementAt. The mapper is
     * constructed per call rather than resolved.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FeelingTestimonyViewModel =
        FeelingTestimonyViewModel(
            feelingId = p2.elementAt(0, Int::class),
            feelingPresentation =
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

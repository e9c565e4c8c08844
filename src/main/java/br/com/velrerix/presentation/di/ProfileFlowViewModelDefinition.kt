package br.com.velrerix.presentation.di

import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for ProfileFlowViewModel. Callers must pass exactly three parameters in order:
 * ProfileFlow, String start step, Boolean sequential.
 */
internal object ProfileFlowViewModelDefinition : Function2<Scope, ParametersHolder, ProfileFlowViewModel> {
    /**
     * elementAt checks each position's type, so a reordered or missing argument fails at creation
     * rather than producing a wrong value.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileFlowViewModel {
        // Positional parameters are read before the scope dependencies are resolved
        return ProfileFlowViewModel(
            flow = parameters.elementAt(0, ProfileFlow::class),
            flowInfoStartStep = parameters.elementAt(1, String::class),
            sequential = parameters.elementAt(2, Boolean::class),
            application = scope.get(),
            updateMemberProfileUseCase = scope.get(),
            updateDocumentFileUseCase = scope.get(),
            createDocumentFileUseCase = scope.get(),
        )
    }
}

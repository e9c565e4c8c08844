package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.member.SendContestationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SendContestationUseCase; the argument type is inferred from the
 * constructor signature.
 */
internal object SendContestationUseCaseDefinition : (Scope, ParametersHolder) -> SendContestationUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = SendContestationUseCase(scope.get())
}

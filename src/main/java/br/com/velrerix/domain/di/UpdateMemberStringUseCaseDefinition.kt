package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.member.UpdateMemberStringUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for UpdateMemberStringUseCase; the argument type is inferred from the
 * constructor signature.
 */
internal object UpdateMemberStringUseCaseDefinition : (Scope, ParametersHolder) -> UpdateMemberStringUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = UpdateMemberStringUseCase(scope.get())
}
